/*
 * Binds a MachineViewModel to the active machine list item by writing its machine name, product
 * name, status and work order label into four text views. setViewModel or setVariable stores the
 * model and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the object lock and, if either bit was set, reads all four values from the model and
 * writes them. The icon view is exposed but never written here.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlalia.digipro.R;

public class MachineActiveListItemBindingImpl extends MachineActiveListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is found by id, at slot 5; the root and the four text views in slots 0–4
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MachineActiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root 0, machine 1, statusLabel 2, workOrder 3, product 4 and icon
        // 5, and the casts in the private constructor must use the same indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MachineActiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on the tag-located views, and the icon, found by id, is left as it
        // is.
        this.machine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.product.setTag(null);
        this.statusLabel.setTag(null);
        this.workOrder.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so it replaces the all-ones initial flags and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings(), so every text view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; another type throws ClassCastException, and other ids
        // return false.
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.MachineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.MachineViewModel ViewModel) {
        // For example, a fresh binding holds 0x2; this makes it 0x3, and the next executeBindings
        // rewrites all four texts from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so edits inside the model need a new
        // setViewModel or invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setViewModel arriving after this
            // point sets a new bit and triggers its own pass.
            mDirtyFlags = 0;
        }
        com.evlalia.digipro.database.viewmodels.MachineViewModel viewModel = mViewModel;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelMachineName = null;
        // The work order label is read as a CharSequence and the other three as String, and
        // TextViewBindingAdapter.setText takes either.
        java.lang.CharSequence viewModelWorkOrderNrLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null, and each text view is emptied.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.machineName
                    viewModelMachineName = viewModel.getMachineName();
                    // read viewModel.workOrderNrLabel
                    viewModelWorkOrderNrLabel = viewModel.getWorkOrderNrLabel();
                }
        }
        // There is no bit per field, so any change rewrites all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.machine, viewModelMachineName);
            TextViewBindingAdapter.setText(this.product, viewModelProductName);
            TextViewBindingAdapter.setText(this.statusLabel, viewModelStatus);
            TextViewBindingAdapter.setText(this.workOrder, viewModelWorkOrderNrLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
