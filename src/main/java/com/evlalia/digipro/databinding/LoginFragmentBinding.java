/*
 * Holds typed references to the nine views of the login_fragment layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.login_fragment, and both bind
 * overloads end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place. The class declares no variables, so it only
 * gives access to views.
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

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final PlainTextInput inputPassword;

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

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, AppCompatTextView forgotPassword, PlainTextInput inputPassword,
      AppCompatButton loginButton, NestedScrollView scrollView, AppCompatTextView termsAndCond,
      AppCompatCheckedTextView termsCheckbox, LinearLayoutCompat termsCheckboxLayout,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forgotPassword = forgotPassword;
    this.inputPassword = inputPassword;
    this.loginButton = loginButton;
    this.scrollView = scrollView;
    this.termsAndCond = termsAndCond;
    this.termsCheckbox = termsCheckbox;
    this.termsCheckboxLayout = termsCheckboxLayout;
    this.title = title;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default binding component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root; attachToParent true also adds the
    // inflated root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is handed through unchanged, and a null parent is allowed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the root gets no layout parameters
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // This wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to come
    // from login_fragment.
    return (LoginFragmentBinding)ViewDataBinding.bind(component, view, R.layout.login_fragment);
  }
}
