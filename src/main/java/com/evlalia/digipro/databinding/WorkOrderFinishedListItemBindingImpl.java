package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

/**
 * Row binding with one variable. Bit 0x1 tracks viewModel and bit 0x2 is set by invalidateAll. executeBindings()
 * rebinds every view when either bit is set (mask 0x3).
 */
public class WorkOrderFinishedListItemBindingImpl extends WorkOrderFinishedListItemBinding  {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, and values are slot indexes in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 are looked up by id. Slots 0 to 8 are the nine views that executeBindings() writes to
        // and have no entry here.
        sViewsWithIds.put(R.id.tableLayout, 9);
        sViewsWithIds.put(R.id.durationLabel, 10);
        sViewsWithIds.put(R.id.endLabel, 11);
    }

    public WorkOrderFinishedListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 to 11. Slot 11, endLabel, is the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Private, and called only from the public constructor with the array mapBindings has just
     * filled.
     */
    private WorkOrderFinishedListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the view model is held as a plain variable and is not observed.
        // Changes inside the model reach the views only when setViewModel or invalidateAll runs
        // again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on exactly the nine views that executeBindings() fills.
        this.durationValue.setTag(null);
        this.endValue.setTag(null);
        this.infoIcon.setTag(null);
        this.layout.setTag(null);
        this.machine.setTag(null);
        this.priorityIcon.setTag(null);
        this.product.setTag(null);
        this.statusLabel.setTag(null);
        this.workOrder.setTag(null);
        // Attaches this binding to root so it can be found from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first pass. With mViewModel still null, that pass writes the default
        // values (null text, false, 0) into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping any pending 0x1. Either bit alone passes the 0x3 test in
                // executeBindings(), so the result is a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass completes, and true again after any setViewModel
            // or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a WorkOrderViewModel. A null
            // value passes and clears the model.
            setViewModel((com.evlalia.digipro.database.viewmodels.WorkOrderViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.WorkOrderViewModel ViewModel) {
        // Stored before the flag is set under the lock, so a pass that sees bit 0x1 also sees this
        // model. The new model is not compared with the old one, so setting the same object again
        // still causes a full rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that property id 1, the viewModel, has
        // changed. This happens before the rebind is requested.
        notifyPropertyChanged(1);
        // Example: after the constructor the flags are 0x2. This call makes them 0x3, and the next
        // pass computes 0x3 & 0x3 = 3, which is non-zero, so every view is rewritten.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A setViewModel that arrives while the
        // views are being written sets a fresh bit and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all ten values below come from the same model even if
        // setViewModel replaces it during the pass.
        com.evlalia.digipro.database.viewmodels.WorkOrderViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null strings and
        // drawables, false for infoVisible and 0 for background.
        boolean viewModelInfoVisible = false;
        java.lang.String viewModelDurationTs = null;
        java.lang.String viewModelFinishedTs = null;
        java.lang.String viewModelMachineName = null;
        int viewModelBackground = 0;
        android.graphics.drawable.Drawable viewModelStatusColor = null;
        android.graphics.drawable.Drawable viewModelPriorityIcon = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelWorkOrderName = null;
        java.lang.String viewModelStatusLabel = null;

        // Every path that marks the row dirty sets bit 0x1 or 0x2, so a non-zero snapshot passes
        // this test. A pass with flags of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model no getter is called, so a null viewModel does not throw here.
                if (viewModel != null) {
                    // read viewModel.infoVisible
                    viewModelInfoVisible = viewModel.getInfoVisible();
                    // read viewModel.durationTs
                    viewModelDurationTs = viewModel.getDurationTs();
                    // read viewModel.finishedTs
                    viewModelFinishedTs = viewModel.getFinishedTs();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.machineName
                    viewModelMachineName = viewModel.getMachineName();
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                    // read viewModel.priorityIcon
                    viewModelPriorityIcon = viewModel.getPriorityIcon();
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                    // read viewModel.workOrderName
                    viewModelWorkOrderName = viewModel.getWorkOrderName();
                    // read viewModel.statusLabel
                    viewModelStatusLabel = viewModel.getStatusLabel();
                }
        }
        // Same mask as above, so the ten view writes below happen together and never as a subset.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, viewModelDurationTs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endValue, viewModelFinishedTs);
            // infoVisible and background go unchanged to the app's own binding helpers in the misc
            // package.
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.infoIcon, viewModelInfoVisible);
            com.evlalia.digipro.misc.BindingUtilsKt.bindDrawableWithColor(this.layout, viewModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machine, viewModelMachineName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.priorityIcon, viewModelPriorityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.product, viewModelProductName);
            // statusLabel takes a background drawable from statusColor here and, on the next line,
            // its text from the model's statusLabel.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, viewModelStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workOrder, viewModelWorkOrderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
