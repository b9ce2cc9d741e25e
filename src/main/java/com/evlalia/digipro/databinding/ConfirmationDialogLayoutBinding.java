/*
 * Exposes the confirmation dialog layout's two buttons and its description text as final fields,
 * and provides the ways to obtain them. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.confirmation_dialog_layout. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id, and the concrete subclass that fills the
 * fields is chosen there. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public abstract class ConfirmationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton declineButton;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Fields are assigned in parameter order, so a subclass must match each argument to the right
   * view. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ConfirmationDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, AppCompatButton declineButton,
      AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.confirmation_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.confirmation_dialog_layout, null, false, component);
  }

  public static ConfirmationDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from confirmation_dialog_layout, because the binding
    // returned is looked up by that layout id.
    return (ConfirmationDialogLayoutBinding)bind(component, view, R.layout.confirmation_dialog_layout);
  }
}
