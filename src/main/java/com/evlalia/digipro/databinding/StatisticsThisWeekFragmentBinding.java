/*
 * Holds typed references to the SwipeRefreshLayout, its RecyclerView, and the emptyImage and
 * emptyText views of the statistics_this_week_fragment layout. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts inflate
 * through ViewDataBinding.inflateInternal or bind through ViewDataBinding.bind with
 * R.layout.statistics_this_week_fragment, then cast the result. The four final fields are set once
 * by the protected constructor that the concrete subclass calls, and no binding variables are
 * declared.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlalia.digipro.R;

public abstract class StatisticsThisWeekFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The parameter order must match the casts in the subclass constructor. Each view here has a
   * different type, so a mismatch fails with a ClassCastException rather than going unnoticed.
   */
  protected StatisticsThisWeekFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static StatisticsThisWeekFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsThisWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and must be attached by the caller.
    return (StatisticsThisWeekFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistics_this_week_fragment, null, false, component);
  }

  @NonNull
  public static StatisticsThisWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsThisWeekFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only provides layout parameters and the root is not
    // added to it.
    return (StatisticsThisWeekFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.statistics_this_week_fragment, parent, attachToParent, component);
  }

  public static StatisticsThisWeekFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsThisWeekFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from statistics_this_week_fragment instead of inflating a new
    // one.
    return (StatisticsThisWeekFragmentBinding) ViewDataBinding.bind(component, view, R.layout.statistics_this_week_fragment);
  }
}
