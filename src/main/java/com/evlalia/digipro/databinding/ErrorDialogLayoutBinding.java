/*
 * Exposes the error dialog layout's description text and done button, and supplies inflate and
 * bind entry points for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.error_dialog_layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind goes through ViewDataBinding.bind with the same
 * layout id and casts the result.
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

public abstract class ErrorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton done;

  /**
   * Subclasses pass the views in this order, description first and done second, whatever their
   * array slots are.
   */
  protected ErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatButton done) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.done = done;
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is marked deprecated, yet it is the one every non-deprecated
    // inflate here that takes a parent reaches.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.error_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.error_dialog_layout, null, false, component);
  }

  public static ErrorDialogLayoutBinding bind(@NonNull View view) {
    // Uses the default component; call this only on a view inflated from error_dialog_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorDialogLayoutBinding)bind(component, view, R.layout.error_dialog_layout);
  }
}
