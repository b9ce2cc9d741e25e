/*
 * Declares the typed handle for one finished work order list row: public final fields for the
 * row's id'd views plus a nullable WorkOrderViewModel that supplies their content. The static
 * inflate and bind methods build or wrap views from R.layout.work_order_finished_list_item through
 * ViewDataBinding and cast the result to this type. getViewModel returns whatever mViewModel
 * holds. setViewModel is abstract, so storing the model and marking the row for rebinding happen
 * in the subclass.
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

public abstract class WorkOrderFinishedListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final AppCompatTextView endValue;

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
  public final AppCompatTextView workOrder;

  /**
   * Protected so the subclass's setViewModel can store the model and its executeBindings can read
   * it. Null until the first setViewModel call.
   */
  protected WorkOrderViewModel mViewModel;

  /**
   * Arguments must be given in parameter order. Neighbours such as durationLabel and durationValue
   * share a type, so swapping them would still compile.
   */
  protected WorkOrderFinishedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView durationLabel, AppCompatTextView durationValue,
      AppCompatTextView endLabel, AppCompatTextView endValue, AppCompatImageView infoIcon,
      LinearLayoutCompat layout, AppCompatTextView machine, AppCompatImageView priorityIcon,
      AppCompatTextView product, AppCompatTextView statusLabel, LinearLayoutCompat tableLayout,
      AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationLabel = durationLabel;
    this.durationValue = durationValue;
    this.endLabel = endLabel;
    this.endValue = endValue;
    this.infoIcon = infoIcon;
    this.layout = layout;
    this.machine = machine;
    this.priorityIcon = priorityIcon;
    this.product = product;
    this.statusLabel = statusLabel;
    this.tableLayout = tableLayout;
    this.workOrder = workOrder;
  }

  @NonNull
  public static WorkOrderFinishedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderFinishedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned row's view model is null until setViewModel is called.
    return (WorkOrderFinishedListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_finished_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderFinishedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderFinishedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller places the row. LayoutInflater ignores the root
    // element's layout parameters in this case.
    return (WorkOrderFinishedListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_finished_list_item, null, false, component);
  }

  public static WorkOrderFinishedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderFinishedListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row inflated from this layout, because the layout id selects
    // which binding class is built.
    return (WorkOrderFinishedListItemBinding)ViewDataBinding.bind(component, view, R.layout.work_order_finished_list_item);
  }

  @Nullable
  public WorkOrderViewModel getViewModel() {
    // Returns the stored reference only. It does not start a binding pass.
    return mViewModel;
  }

  /**
   * The implementation stores the model in mViewModel, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable WorkOrderViewModel viewModel);
}
