/*
 * Concrete binding for stat_list_item that copies a StatsViewModel's label, line drawable and
 * value into two text views and an image view. No view ids are mapped, so mapBindings fills a
 * 4-slot array with slot 0 holding the CardView root. setViewModel, or setVariable with id 1,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, calls the three getters once and passes the values through the
 * standard binding adapters.
 */
package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatListItemBindingImpl extends StatListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StatListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 counts the CardView root plus the label, line and value views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on each mapped view, and setRootTag then links root to this binding.
        this.label.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and invalidateAll narrows it to 0x2, so the first
        // executeBindings fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It is kept separate from the viewModel bit 0x1 so
                // both can be pending, and both fall inside the 0x3 mask in executeBindings.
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
        // Any id other than 1 is rejected with false. Under id 1, an object that is not a
        // StatsViewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.StatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.StatsViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by this call reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable uses for viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model itself is not observed. Changes inside it appear only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside one lock means a setViewModel that arrives
        // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        // Reading the model into a local once makes all three getters come from the same object,
        // even if setViewModel replaces the field mid-pass.
        com.evlalia.digipro.database.viewmodels.StatsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLine = null;
        java.lang.String viewModelValue = null;

        // The mask 0x3 covers both the viewModel bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the views are set to null text
                // and no drawable.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.line
                    viewModelLine = viewModel.getLine();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        // Uses the same mask as the read step, so any pass that read values also writes them,
        // including nulls from an absent model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.line, viewModelLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
