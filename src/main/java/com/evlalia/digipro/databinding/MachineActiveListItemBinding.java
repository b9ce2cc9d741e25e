/*
 * Gives typed access to the five views of the machine_active_list_item layout and to the
 * MachineViewModel shown in it. Static inflate and bind overloads create an instance for that
 * layout, using DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses
 * implement setViewModel and store the model in mViewModel, which getViewModel returns.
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

public abstract class MachineActiveListItemBinding extends ViewDataBinding {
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
   * This holds the last model given to setViewModel and is null until then; the views read from it
   * only when bindings run.
   */
  protected MachineViewModel mViewModel;

  /**
   * Each view reference is final and is assigned once from the subclass's lookup.
   */
  protected MachineActiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView machine, AppCompatTextView product,
      AppCompatTextView statusLabel, AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.machine = machine;
    this.product = product;
    this.statusLabel = statusLabel;
    this.workOrder = workOrder;
  }

  @NonNull
  public static MachineActiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MachineActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, and attachToParent decides whether the root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MachineActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.machine_active_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MachineActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.machine_active_list_item, null, false, component);
  }

  public static MachineActiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachineActiveListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from machine_active_list_item.
    return (MachineActiveListItemBinding)ViewDataBinding.bind(component, view, R.layout.machine_active_list_item);
  }

  /**
   * The implementation in this document stores the model, marks it dirty and requests a rebind,
   * and a null model clears the bound texts.
   */
  public abstract void setViewModel(@Nullable MachineViewModel viewModel);

  @Nullable
  public MachineViewModel getViewModel() {
    // This returns the stored reference itself, and later changes inside the model are not
    // observed until another rebind.
    return mViewModel;
  }
}
