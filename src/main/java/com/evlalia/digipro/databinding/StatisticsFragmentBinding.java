/*
 * Gives typed access to the tab bar and the ViewPager2 of the statistics_fragment layout. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * defer to their deprecated versions. Those versions inflate or bind R.layout.statistics_fragment
 * through ViewDataBinding and cast the result to this abstract type. The concrete subclass
 * supplies the two views once, through the protected constructor.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlalia.digipro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class StatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the two views handed over by the subclass. Both fields are final and never change after
   * construction.
   */
  protected StatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller adds it to a hierarchy.
    return (StatisticsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistics_fragment, null, false, component);
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent. Otherwise parent only supplies
    // layout parameters.
    return (StatisticsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistics_fragment, parent, attachToParent, component);
  }

  public static StatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from statistics_fragment rather than inflating a new one.
    return (StatisticsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.statistics_fragment);
  }
}
