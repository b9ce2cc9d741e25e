/*
 * Holds the TabLayout and ViewPager2 of the operators_fragment layout. The static bind and inflate
 * factories return instances, using DataBindingUtil's default component unless one is passed.
 * OperatorsFragmentBindingImpl puts tabLayout in slot 1 and viewPager in slot 2, with a
 * LinearLayoutCompat root in slot 0, and binds no variables. Linking the tabs to the pager's pages
 * is left to callers.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlalia.digipro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class OperatorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected OperatorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // The Impl passes slot 1 for tabLayout and slot 2 for viewPager.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, so the call ends in the deprecated overload below.
   */
  public static OperatorsFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperatorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding produced for this layout id is not this
   * type.
   */
  @Deprecated
  public static OperatorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an existing view to this layout
    return (OperatorsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.operators_fragment);
  }

  @Deprecated
  @NonNull
  public static OperatorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (OperatorsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operators_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false return a detached root view.
   */
  @Deprecated
  @NonNull
  public static OperatorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OperatorsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operators_fragment, null, false, component);
  }
}
