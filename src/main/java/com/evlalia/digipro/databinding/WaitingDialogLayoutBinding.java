/*
 * Exposes the waiting dialog layout's description text view and the ways to get a binding for it:
 * inflating waiting_dialog_layout, or binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * one, which do the work through ViewDataBinding.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public abstract class WaitingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  /**
   * Subclasses pass the views they found; the field is set once here and never reassigned.
   */
  protected WaitingDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaitingDialogLayoutBinding>inflateInternal(inflater, R.layout.waiting_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<WaitingDialogLayoutBinding>inflateInternal(inflater, R.layout.waiting_dialog_layout, null, false, component);
  }

  public static WaitingDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitingDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate methods, the bind methods carry no @NonNull on their result.
    return (WaitingDialogLayoutBinding)bind(component, view, R.layout.waiting_dialog_layout);
  }
}
