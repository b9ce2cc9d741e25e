/*
 * Binds a MachineViewModel to the inactive machine list item, placing its machine name, product
 * name, status and work order label into four text views. Setting the model through setViewModel
 * or setVariable marks bit 0x1, and invalidateAll marks 0x2. executeBindings takes and clears the
 * bits under the object lock, and when either was set it reads all four values from the model and
 * writes them. The icon view is held for callers but not written here.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlalia.digipro.R;

public class MachineInactiveListItemBindingImpl extends MachineInactiveListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon alone is located by id, at slot 5, while the root and the text views in slots
        // 0–4 are located by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MachineInactiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: root 0, machine 1, statusLabel 2, workOrder 3, product 4 and icon
        // 5; the constructor's casts depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MachineInactiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the tag-located views have their tags cleared, and the icon, found by id, is not
        // touched.
        this.machine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.product.setTag(null);
        this.statusLabel.setTag(null);
        this.workOrder.setTag(null);
        setRootTag(root);
        // Placed after all assignments, this overwrites the all-ones starting flags and asks for
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone satisfies the 0x3 mask in executeBindings(), so all four text views are
                // rewritten.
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
        // Only id 1 is handled; a value of another type throws ClassCastException, and any other
        // id yields false.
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
        // For example, right after construction the flags are 0x2; this turns them into 0x3, so
        // the next pass reads all four texts from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observable fields are watched, so changes inside the model
        // appear only after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock keeps a setViewModel that lands
            // afterwards from being lost; its bit stays for the next pass.
            mDirtyFlags = 0;
        }
        com.evlalia.digipro.database.viewmodels.MachineViewModel viewModel = mViewModel;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelMachineName = null;
        // The work order label is read as a CharSequence, and the other values are plain Strings.
        java.lang.CharSequence viewModelWorkOrderNrLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, so all four text views are emptied.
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
        // No bit exists per property, so any dirty state rewrites every text view at once.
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
