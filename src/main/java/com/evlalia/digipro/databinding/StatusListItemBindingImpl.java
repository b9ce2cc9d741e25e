/*
 * Keeps the icon and label of a status list row in step with a StatusViewModel. setViewModel
 * stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the bits under the lock and, if either is set, copies the
 * model's icon drawable and label text into the views.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class StatusListItemBindingImpl extends StatusListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only checkmark is found by id; mapBindings places icon, label and the root in slots 1, 2
        // and 0 from the tags they carry in the layout.
        sViewsWithIds.put(R.id.checkmark, 3);
    }

    public StatusListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Resets the tags mapBindings read on these three views; checkmark is skipped because it
        // was found by id.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and nothing is stored.
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.StatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind is not lost when the
            // model changes before it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that lands after this point
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlalia.digipro.database.viewmodels.StatusViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the icon and label are set to null
                // as well.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        // For example, after setViewModel the flags are 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
    }
    // flag 0x1: viewModel changed, flag 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
