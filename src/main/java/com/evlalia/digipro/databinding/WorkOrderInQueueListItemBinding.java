/*
 * Holds the fifteen view references of work_order_in_queue_list_item together with the
 * WorkOrderViewModel that feeds them, and offers the static inflate and bind factories for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, with the shorter ones supplying DataBindingUtil's default
 * component. The model is read through getViewModel and replaced through the abstract
 * setViewModel. The views are rewritten only when the pending binding pass runs in
 * WorkOrderInQueueListItemBindingImpl.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.WorkOrderViewModel;

public abstract class WorkOrderInQueueListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView assignedLabel;

  @NonNull
  public final AppCompatTextView assignedValue;

  @NonNull
  public final AppCompatTextView createdLabel;

  @NonNull
  public final AppCompatTextView createdValue;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView machine;

  @NonNull
  public final AppCompatImageView priorityIcon;

  @NonNull
  public final AppCompatTextView product;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final LinearLayoutCompat tableLayout;

  @NonNull
  public final AppCompatTextView taskLabel;

  @NonNull
  public final LinearLayoutCompat taskLayout;

  @NonNull
  public final AppCompatTextView taskValue;

  @NonNull
  public final AppCompatTextView workOrder;

  /**
   * Null until setViewModel runs, and the subclass assigns it directly and reads it at the start
   * of each binding pass.
   */
  protected WorkOrderViewModel mViewModel;

  /**
   * The view parameters come in the fields' alphabetical order rather than layout order, and the
   * subclass maps each one to its slot in the bindings array.
   */
  protected WorkOrderInQueueListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView assignedLabel, AppCompatTextView assignedValue,
      AppCompatTextView createdLabel, AppCompatTextView createdValue,
      AppCompatImageView infoIcon, LinearLayoutCompat layout, AppCompatTextView machine,
      AppCompatImageView priorityIcon, AppCompatTextView product,
      AppCompatTextView statusLabel, LinearLayoutCompat tableLayout, AppCompatTextView taskLabel,
      LinearLayoutCompat taskLayout, AppCompatTextView taskValue, AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedLabel = assignedLabel;
    this.assignedValue = assignedValue;
    this.createdLabel = createdLabel;
    this.createdValue = createdValue;
    this.infoIcon = infoIcon;
    this.layout = layout;
    this.machine = machine;
    this.priorityIcon = priorityIcon;
    this.product = product;
    this.statusLabel = statusLabel;
    this.tableLayout = tableLayout;
    this.taskLabel = taskLabel;
    this.taskLayout = taskLayout;
    this.taskValue = taskValue;
    this.workOrder = workOrder;
  }

  @NonNull
  public static WorkOrderInQueueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderInQueueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for work_order_in_queue_list_item is a
    // WorkOrderInQueueListItemBinding, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (WorkOrderInQueueListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_in_queue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderInQueueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderInQueueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, so the caller must add the returned root view to a
    // container itself.
    return (WorkOrderInQueueListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_in_queue_list_item, null, false, component);
  }

  public static WorkOrderInQueueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderInQueueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item view instead of inflating a new one.
    return (WorkOrderInQueueListItemBinding)ViewDataBinding.bind(component, view, R.layout.work_order_in_queue_list_item);
  }

  @Nullable
  public WorkOrderViewModel getViewModel() {
    // Returns the last model passed to setViewModel, even when the views have not yet been
    // refreshed from it.
    return mViewModel;
  }

  /**
   * WorkOrderInQueueListItemBindingImpl stores the model, sets dirty bit 0x1 and requests a
   * rebind, so the views change on the next pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable WorkOrderViewModel viewModel);
}
