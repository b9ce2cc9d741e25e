/*
 * Binds one row of the operator_list_item layout, made of three text views for the operator name,
 * a date and a status, fed from an OperatorViewModel. OperatorListItemBindingImpl stores the model
 * passed to setViewModel in mViewModel, marks itself dirty and requests a rebind. On the next
 * executeBindings() it reads getOperatorName(), getDate() and getStatus() and writes them into
 * name, date and statusLabel, or writes null to all three when no model is set. The static
 * factories create or attach the binding.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.OperatorViewModel;

public abstract class OperatorListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView statusLabel;

  /**
   * The Impl writes this before raising its dirty flag; it stays null until a model is set.
   */
  protected OperatorViewModel mViewModel;

  /**
   * The Impl passes slot 2 for date, 1 for name and 3 for statusLabel, with the root in slot 0.
   */
  protected OperatorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatTextView name, AppCompatTextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.name = name;
    this.statusLabel = statusLabel;
  }

  /**
   * The new model shows only after the next executeBindings() pass; a null model blanks all three
   * texts on that pass.
   */
  public abstract void setViewModel(@Nullable OperatorViewModel viewModel);

  @Nullable
  public OperatorViewModel getViewModel() {
    return mViewModel;
  }

  public static OperatorListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding made for this layout id is not this type.
   */
  @Deprecated
  public static OperatorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an existing view to this layout
    return (OperatorListItemBinding)ViewDataBinding.bind(component, view, R.layout.operator_list_item);
  }

  @Deprecated
  @NonNull
  public static OperatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (OperatorListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operator_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false return a detached row view, which a list adapter would
   * then attach itself.
   */
  @Deprecated
  @NonNull
  public static OperatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OperatorListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operator_list_item, null, false, component);
  }
}
