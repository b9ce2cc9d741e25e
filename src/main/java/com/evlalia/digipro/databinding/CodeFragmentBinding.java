/*
 * Base binding for code_fragment that exposes its back button and code text view, set once by the
 * subclass constructor. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.code_fragment, using the default component unless one is passed.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public abstract class CodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatTextView code;

  /**
   * The subclass supplies the views, already cast from its binding slots.
   */
  protected CodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, AppCompatTextView code) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.code = code;
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can supply layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeFragmentBinding>inflateInternal(inflater, R.layout.code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from one.
    return ViewDataBinding.<CodeFragmentBinding>inflateInternal(inflater, R.layout.code_fragment, null, false, component);
  }

  public static CodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can choose the binding class for view.
    return (CodeFragmentBinding)bind(component, view, R.layout.code_fragment);
  }
}
