/*
 * Feeds a WorkOrderViewModel into the work_order_in_queue_list_item views. The constructor pulls
 * fifteen views out of the inflated tree by slot, clears the tags of the eleven it writes and
 * calls invalidateAll. setViewModel or setVariable with id 1 stores a model and raises dirty bit
 * 0x1. When the pending pass runs, executeBindings takes and clears the flags under the lock,
 * reads all twelve model properties once, and pushes them into the views through the library text,
 * image and background adapters and the BindingUtilsKt helpers. No property is observed, so a
 * changed model value reaches the views only after another setViewModel or invalidateAll.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class WorkOrderInQueueListItemBindingImpl extends WorkOrderInQueueListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll. The starting -1 has both bits
   * set, so the first executeBindings pass binds everything.
   */
  private long mDirtyFlags = -1L;

  static {
    // Only the four views that executeBindings never writes (slots 11–14) are listed by id. Slots 0–10 are the
    // bound views, and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tableLayout, 11);
    sViewsWithIds.put(R.id.taskLabel, 12);
    sViewsWithIds.put(R.id.assignedLabel, 13);
    sViewsWithIds.put(R.id.createdLabel, 14);
  }

  public WorkOrderInQueueListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private WorkOrderInQueueListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base class's alphabetical parameter order, so the slots jump
    // around: assignedLabel is slot 13, assignedValue is slot 9 and workOrder is slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // These tags served only to locate the eleven bound views, and the id-only views in slots 11
    // to 14 are left as they are.
    this.assignedValue.setTag(null);
    this.createdValue.setTag(null);
    this.infoIcon.setTag(null);
    this.layout.setTag(null);
    this.machine.setTag(null);
    this.priorityIcon.setTag(null);
    this.product.setTag(null);
    this.statusLabel.setTag(null);
    this.taskLayout.setTag(null);
    this.taskValue.setTag(null);
    this.workOrder.setTag(null);
    setRootTag(root);
    // Leaves a full pass pending, so a fresh item is written even if no model is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, which can drop bit 0x1. That loses nothing, because executeBindings
        // refreshes every view for either bit.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset in one locked step, so a setViewModel that arrives during the
    // pass sets a bit the next pass sees, rather than one this reset wipes out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the model is null: null text and drawables, background 0
    // and both visibility flags false.
    java.lang.String viewModelGeneratedTs = null;
    java.lang.String viewModelTask = null;
    android.graphics.drawable.Drawable viewModelPriorityIcon = null;
    int viewModelBackground = 0;
    java.lang.String viewModelProductName = null;
    java.lang.String viewModelMachineName = null;
    boolean viewModelInfoVisible = false;
    boolean viewModelTaskVisible = false;
    java.lang.String viewModelWorkOrderName = null;
    android.graphics.drawable.Drawable viewModelStatusColor = null;
    java.lang.String viewModelStatusLabel = null;
    java.lang.String viewModelAssignedTo = null;
    // Read once into a local, so every property in this pass comes from the same model even if
    // setViewModel swaps it meanwhile.
    com.evlalia.digipro.database.viewmodels.WorkOrderViewModel viewModel = mViewModel;

    // After setViewModel on a clean binding the flags are 0x1, and 0x1 & 0x3 = 1, so the block
    // runs, while a value of 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.generatedTs
          viewModelGeneratedTs = viewModel.getGeneratedTs();
          // read viewModel.task
          viewModelTask = viewModel.getTask();
          // read viewModel.priorityIcon
          viewModelPriorityIcon = viewModel.getPriorityIcon();
          // read viewModel.background
          viewModelBackground = viewModel.getBackground();
          // read viewModel.productName
          viewModelProductName = viewModel.getProductName();
          // read viewModel.machineName
          viewModelMachineName = viewModel.getMachineName();
          // read viewModel.infoVisible
          viewModelInfoVisible = viewModel.getInfoVisible();
          // read viewModel.taskVisible
          viewModelTaskVisible = viewModel.getTaskVisible();
          // read viewModel.workOrderName
          viewModelWorkOrderName = viewModel.getWorkOrderName();
          // read viewModel.statusColor
          viewModelStatusColor = viewModel.getStatusColor();
          // read viewModel.statusLabel
          viewModelStatusLabel = viewModel.getStatusLabel();
          // read viewModel.assignedTo
          viewModelAssignedTo = viewModel.getAssignedTo();
        }
    }
    // The same test without the null check, so a null model still clears every view to the
    // defaults above.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedValue, viewModelAssignedTo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdValue, viewModelGeneratedTs);
      // Visibility goes through the app's bindIsVisible helper, with infoIcon here and taskLayout
      // below each following one boolean from the model.
      com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.infoIcon, viewModelInfoVisible);
      // The root layout's background goes through the app helper as an int, while the status label
      // below takes a ready Drawable.
      com.evlalia.digipro.misc.BindingUtilsKt.bindDrawableWithColor(this.layout, viewModelBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machine, viewModelMachineName);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.priorityIcon, viewModelPriorityIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.product, viewModelProductName);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, viewModelStatusColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatusLabel);
      com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.taskLayout, viewModelTaskVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskValue, viewModelTask);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workOrder, viewModelWorkOrderName);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id but 1, telling the caller that the variable was not consumed. For
    // id 1, a non-null value that is not a WorkOrderViewModel throws ClassCastException.
    boolean variableSet = true;
      // variable id 1 is the view model
      if (1 == variableId) {
        setViewModel((com.evlalia.digipro.database.viewmodels.WorkOrderViewModel) variable);
      }
      else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.WorkOrderViewModel viewModel) {
    // Stored before the flag is raised, so a pass that sees bit 0x1 also finds this model.
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORed in, unlike in invalidateAll, so a pending 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 1 changed and then schedules the pass, so the views update
    // later rather than within this call.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }
}
