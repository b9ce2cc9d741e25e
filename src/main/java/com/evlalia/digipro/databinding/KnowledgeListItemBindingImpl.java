/*
 * Binds a KnowledgeViewModel to a card list item by copying its description, icon and label into
 * two text views and an image view. A caller sets the model through setViewModel or setVariable,
 * which stores it, sets dirty bit 0x1 and requests a rebind. The data binding library later runs
 * executeBindings, which takes and clears the dirty bits under the object lock and then reads the
 * model into the views. The dirty-bit field is the state shared between the setters and
 * executeBindings.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KnowledgeListItemBindingImpl extends KnowledgeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds every bound view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public KnowledgeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root card, 1 the icon, 2 the description and 3 the label,
        // and the casts in the private constructor read these same indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KnowledgeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // This clears the tags that mapBindings used to locate each view once the reference is
        // held.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so it replaces the all-ones starting
        // flags and requests the first rebind; with no model set yet, that pass writes nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings() tests the mask 0x3, so this one bit is enough to
                // write all three views again.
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
        // Id 1 is the only variable routed here; an object of another type throws
        // ClassCastException, and any other id returns false to show it was not handled.
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.KnowledgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.KnowledgeViewModel ViewModel) {
        // For example, a fresh binding holds 0x2; this makes it 0x3, so the next executeBindings
        // passes the 0x3 test and rewrites all three views from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setViewModel arriving
            // afterwards sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlalia.digipro.database.viewmodels.KnowledgeViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null, which empties both texts and
                // removes the image.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        // There is no bit per property, so any change to the model rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelDescription);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
