/*
 * Exposes the five views of the machine_inactive_list_item layout along with the MachineViewModel
 * they display. The inflate and bind overloads produce an instance for that layout and substitute
 * DataBindingUtil.getDefaultComponent() when no component is supplied. A subclass implements
 * setViewModel and keeps the model in mViewModel, which getViewModel hands back.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.MachineViewModel;

public abstract class MachineInactiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView machine;

  @NonNull
  public final AppCompatTextView product;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final AppCompatTextView workOrder;

  /**
   * This is null until setViewModel is first called; the views read it only during a bindings
   * pass.
   */
  protected MachineViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, and each final field is assigned exactly once.
   */
  protected MachineInactiveListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView machine,
      AppCompatTextView product, AppCompatTextView statusLabel, AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.machine = machine;
    this.product = product;
    this.statusLabel = statusLabel;
    this.workOrder = workOrder;
  }

  @NonNull
  public static MachineInactiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MachineInactiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true, in which case the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MachineInactiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.machine_inactive_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MachineInactiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root keeps no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.machine_inactive_list_item, null, false, component);
  }

  public static MachineInactiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineInactiveListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from machine_inactive_list_item.
    return (MachineInactiveListItemBinding)ViewDataBinding.bind(component, view, R.layout.machine_inactive_list_item);
  }

  /**
   * The implementation shown here stores the model, marks it dirty and requests a rebind, and a
   * null model empties the four texts.
   */
  public abstract void setViewModel(@Nullable MachineViewModel viewModel);

  @Nullable
  public MachineViewModel getViewModel() {
    // This returns the same reference that was stored, not a snapshot of it.
    return mViewModel;
  }
}
