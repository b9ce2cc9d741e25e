/*
 * Gives typed access to the work_order_fragment views as public final fields: an app bar, a
 * toolbar, a back button, a workOrder text view, a tab strip and a ViewPager2. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument only supply
 * DataBindingUtil's default one. The constructor is protected, so instances come from these
 * factories, and WorkOrderFragmentBindingImpl locates the views and passes them in.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlalia.digipro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class WorkOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView workOrder;

  protected WorkOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageButton back, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager, AppCompatTextView workOrder) {
    // _localFieldCount sizes the base class's table of observed fields, and
    // WorkOrderFragmentBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.workOrder = workOrder;
  }

  @NonNull
  public static WorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for work_order_fragment is a
    // WorkOrderFragmentBinding, and root and attachToRoot behave as in LayoutInflater.inflate.
    return (WorkOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, so the caller must add the returned root view to a
    // container itself.
    return (WorkOrderFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_fragment, null, false, component);
  }

  public static WorkOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from work_order_fragment instead of inflating a new one.
    return (WorkOrderFragmentBinding)ViewDataBinding.bind(component, view, R.layout.work_order_fragment);
  }
}
