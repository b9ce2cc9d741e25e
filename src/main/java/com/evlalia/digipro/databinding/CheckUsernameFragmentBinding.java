/*
 * Base binding for the check_username_fragment layout, exposing its back button, username input
 * and continue button as fields set once by the subclass constructor. Every static inflate and
 * bind overload uses the default component unless one is passed, and ends in inflateInternal or
 * bind with R.layout.check_username_fragment.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.PlainTextInput;

public abstract class CheckUsernameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final PlainTextInput inputUsername;

  /**
   * The view order differs from the field order: the subclass passes back, continueButton and
   * inputUsername from binding slots 1, 3 and 2.
   */
  protected CheckUsernameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, AppCompatButton continueButton, PlainTextInput inputUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.continueButton = continueButton;
    this.inputUsername = inputUsername;
  }

  @NonNull
  public static CheckUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<CheckUsernameFragmentBinding>inflateInternal(inflater, R.layout.check_username_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckUsernameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<CheckUsernameFragmentBinding>inflateInternal(inflater, R.layout.check_username_fragment, null, false, component);
  }

  public static CheckUsernameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckUsernameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view.
    return (CheckUsernameFragmentBinding)bind(component, view, R.layout.check_username_fragment);
  }
}
