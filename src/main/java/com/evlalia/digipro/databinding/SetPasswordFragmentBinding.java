/*
 * Holds typed references to the views of the set_password_fragment layout and provides static
 * entry points that inflate or bind that layout. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * does the real work through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.set_password_fragment, then casts the result to this abstract type. The concrete
 * subclass fills every final view field once, through the protected constructor, so callers read
 * the views directly instead of looking them up.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.PlainTextInput;

public abstract class SetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final PlainTextInput inputPassword;

  /**
   * inputPassword, inputPassword1 and inputPin share the PlainTextInput type, so a cast cannot
   * catch a mix-up between them; only the constructor argument order keeps each field on its own
   * view.
   */
  @NonNull
  public final PlainTextInput inputPassword1;

  @NonNull
  public final PlainTextInput inputPin;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView termsAndCond;

  @NonNull
  public final AppCompatCheckedTextView termsCheckbox;

  @NonNull
  public final LinearLayoutCompat termsCheckboxLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views the subclass already found. _localFieldCount is passed to ViewDataBinding
   * unchanged. The parameter order must match the casts in the subclass constructor, or same-typed
   * views end up in the wrong fields.
   */
  protected SetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, PlainTextInput inputPassword, PlainTextInput inputPassword1,
      PlainTextInput inputPin, AppCompatButton loginButton, NestedScrollView scrollView,
      AppCompatTextView termsAndCond, AppCompatCheckedTextView termsCheckbox,
      LinearLayoutCompat termsCheckboxLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.inputPassword = inputPassword;
    this.inputPassword1 = inputPassword1;
    this.inputPin = inputPin;
    this.loginButton = loginButton;
    this.scrollView = scrollView;
    this.termsAndCond = termsAndCond;
    this.termsCheckbox = termsCheckbox;
    this.termsCheckboxLayout = termsCheckboxLayout;
    this.title = title;
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached, and the caller
    // must add it to a view hierarchy itself.
    return (SetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_password_fragment, null, false, component);
  }

  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // is only used for layout parameters and the root stays detached.
    return (SetPasswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.set_password_fragment, parent, attachToParent, component);
  }

  public static SetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from set_password_fragment instead of inflating a new
    // one, and casts the result to this type.
    return (SetPasswordFragmentBinding) ViewDataBinding.bind(component, view, R.layout.set_password_fragment);
  }
}
