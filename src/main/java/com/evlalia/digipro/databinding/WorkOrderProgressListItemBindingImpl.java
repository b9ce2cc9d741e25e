/*
 * Implements the row binding by reading every value from a WorkOrderViewModel and pushing it into
 * the row's views. Setting the model or invalidating only raises bits in mDirtyFlags and asks for
 * a rebind, and the actual view updates happen later in executeBindings. That method takes a
 * snapshot of the flags, clears them and, if either known bit was set, reads all fourteen getters
 * at once. It then applies them through stock and project binding adapters. No field-level
 * observation exists, so a change inside the model shows only after setViewModel or invalidateAll
 * is called again.
 */
package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlalia.digipro.R;

public class WorkOrderProgressListItemBindingImpl extends WorkOrderProgressListItemBinding {

    /**
     * No included sub-layouts exist in this row, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, with the array slot each one gets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 13 go to views that carry binding tags, so these two views take 14 and 15,
        // which makes 16 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.oherLabel, 15);
    }

    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 16-element array, indexed by the tag numbers and
     * by the slots in sViewsWithIds.
     */
    public WorkOrderProgressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index is cast into the matching constructor argument, for example index 0 is the
     * root LinearLayoutCompat and 14 is the CardView. The 0 for local fields matches onFieldChange
     * never tracking anything.
     */
    private WorkOrderProgressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Views were found by their marker tags during mapping, and clearing those tags afterward
        // leaves each view's tag unused by the binding.
        this.infoIcon.setTag(null);
        this.layout.setTag(null);
        this.machine.setTag(null);
        this.otherLayout.setTag(null);
        this.otherValue.setTag(null);
        this.pausedLabel.setTag(null);
        this.priorityIcon.setTag(null);
        this.product.setTag(null);
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        this.progressValue.setTag(null);
        this.statusLabel.setTag(null);
        this.timeLeft.setTag(null);
        this.workOrder.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass so the row shows defaults even before any model arrives.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. That bit lies inside the 0x3 mask in
     * executeBindings, so every view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that executeBindings uses to clear them, so a pass
        // that has already taken its snapshot reports no pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the view model. Any other id leaves the binding untouched and returns
     * false, so callers can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.WorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, so the next executeBindings reads the new
     * reference. The views themselves change only when the scheduled rebind runs.
     */
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.WorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered, so no field change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel that lands during this
        // pass sets its bit again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null text and
        // drawables, 0 for the background and false for visibility flags.
        java.lang.String viewModelProgress = null;
        int viewModelBackground = 0;
        java.lang.String viewModelMachineName = null;
        boolean notViewModelProgressVisible = false;
        android.graphics.drawable.Drawable viewModelStatusColor = null;
        java.lang.String viewModelTask = null;
        android.graphics.drawable.Drawable viewModelPriorityIcon = null;
        java.lang.String viewModelTimeLeft = null;
        java.lang.String viewModelWorkOrderName = null;
        java.lang.String viewModelProductName = null;
        boolean viewModelProgressVisible = false;
        java.lang.String viewModelStatusLabel = null;
        android.graphics.drawable.Drawable viewModelProgressColor = null;
        boolean viewModelInfoVisible = false;
        // Reads the field once, so the whole pass uses one consistent model even if it is replaced
        // meanwhile.
        com.evlalia.digipro.database.viewmodels.WorkOrderViewModel viewModel = mViewModel;
        boolean viewModelPausedVisible = false;

        // Either bit forces a full re-read; no bit selects a subset of the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, progressVisible stays false, so notViewModelProgressVisible
                // becomes true: otherLayout is shown and progressLayout is hidden.
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.timeLeft
                    viewModelTimeLeft = viewModel.getTimeLeft();
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.priorityIcon
                    viewModelPriorityIcon = viewModel.getPriorityIcon();
                    // read viewModel.workOrderName
                    viewModelWorkOrderName = viewModel.getWorkOrderName();
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                    // read viewModel.infoVisible
                    viewModelInfoVisible = viewModel.getInfoVisible();
                    // read viewModel.machineName
                    viewModelMachineName = viewModel.getMachineName();
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                    // read viewModel.statusLabel
                    viewModelStatusLabel = viewModel.getStatusLabel();
                    // read viewModel.progressColor
                    viewModelProgressColor = viewModel.getProgressColor();
                    // read viewModel.pausedVisible
                    viewModelPausedVisible = viewModel.getPausedVisible();
                }


                // read !viewModel.progressVisible
                notViewModelProgressVisible = !viewModelProgressVisible;
        }
        // Applies every value on each pass. statusLabel gets both a background drawable and its
        // text, and progressLayout and otherLayout always get opposite visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.infoIcon, viewModelInfoVisible);
            com.evlalia.digipro.misc.BindingUtilsKt.bindDrawableWithColor(this.layout, viewModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machine, viewModelMachineName);
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.otherLayout, notViewModelProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherValue, viewModelTask);
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.pausedLabel, viewModelPausedVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.priorityIcon, viewModelPriorityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.product, viewModelProductName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.progressBar, viewModelProgressColor);
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.progressLayout, viewModelProgressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressValue, viewModelProgress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, viewModelStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeft, viewModelTimeLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workOrder, viewModelWorkOrderName);
        }
    }
}
