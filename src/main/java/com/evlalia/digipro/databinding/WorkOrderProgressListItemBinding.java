/*
 * Provides typed access to the views of the work order progress list item layout, and inflates or
 * binds that layout. Each public final view field is filled once by the constructor, so after
 * creation a caller can reach every labelled, iconed or coloured part of a row directly. Callers
 * get an instance from an inflate or bind overload, then hand it a WorkOrderViewModel through
 * setViewModel. The concrete subclass copies that model's values into these views. Every overload
 * ends in the same layout resource, so one instance always matches one row of that layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.WorkOrderViewModel;

/**
 * Abstract so that the concrete subclass supplies setViewModel and the binding logic, while this
 * class fixes the public view fields and the creation entry points.
 */
public abstract class WorkOrderProgressListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView machine;

  /**
   * Kept under this name as given; the subclass never writes to it, so it shows whatever the
   * layout itself defines.
   */
  @NonNull
  public final AppCompatTextView oherLabel;

  @NonNull
  public final LinearLayoutCompat otherLayout;

  @NonNull
  public final AppCompatTextView otherValue;

  @NonNull
  public final AppCompatTextView pausedLabel;

  @NonNull
  public final AppCompatImageView priorityIcon;

  @NonNull
  public final AppCompatTextView product;

  @NonNull
  public final CardView progress;

  @NonNull
  public final View progressBar;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final AppCompatTextView progressValue;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView timeLeft;

  @NonNull
  public final AppCompatTextView workOrder;

  /**
   * Holds the last model passed to setViewModel and stays null until one is set; the subclass
   * reads it when it refreshes the views.
   */
  protected WorkOrderViewModel mViewModel;

  /**
   * Expects the views already located in the inflated layout; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected WorkOrderProgressListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView infoIcon, LinearLayoutCompat layout,
      AppCompatTextView machine, AppCompatTextView oherLabel, LinearLayoutCompat otherLayout,
      AppCompatTextView otherValue, AppCompatTextView pausedLabel, AppCompatImageView priorityIcon,
      AppCompatTextView product, CardView progress, View progressBar,
      LinearLayoutCompat progressLayout, AppCompatTextView progressValue,
      AppCompatTextView statusLabel, AppCompatTextView timeLeft, AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIcon = infoIcon;
    this.layout = layout;
    this.machine = machine;
    this.oherLabel = oherLabel;
    this.otherLayout = otherLayout;
    this.otherValue = otherValue;
    this.pausedLabel = pausedLabel;
    this.priorityIcon = priorityIcon;
    this.product = product;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressValue = progressValue;
    this.statusLabel = statusLabel;
    this.timeLeft = timeLeft;
    this.workOrder = workOrder;
  }

  /**
   * Implementations store the model and schedule a refresh of the views instead of writing them
   * inline.
   */
  public abstract void setViewModel(@Nullable WorkOrderViewModel viewModel);

  @Nullable
  public WorkOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkOrderProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // using component for any custom adapters.
    return ViewDataBinding.<WorkOrderProgressListItemBinding>inflateInternal(inflater, R.layout.work_order_progress_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkOrderProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<WorkOrderProgressListItemBinding>inflateInternal(inflater, R.layout.work_order_progress_list_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled row, this avoids inflating it
   * again.
   */
  public static WorkOrderProgressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderProgressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (WorkOrderProgressListItemBinding)bind(component, view, R.layout.work_order_progress_list_item);
  }
}
