/*
 * Exposes the four views of the statistics_today_fragment layout as typed final fields and
 * supplies the static factories that create or attach a binding for that layout. Each public
 * factory without a component argument fetches DataBindingUtil's default component and forwards it
 * to a deprecated overload. That overload either binds an already inflated view through
 * ViewDataBinding.bind or inflates the layout through inflateInternal, then casts the result to
 * this type.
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

public abstract class StatisticsTodayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only subclasses call this. It hands the component, root and local field count to
   * ViewDataBinding before storing the views, so each field is fixed once the object exists.
   */
  protected StatisticsTodayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyImage, AppCompatTextView emptyText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static StatisticsTodayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsTodayFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StatisticsTodayFragmentBinding)bind(component, view, R.layout.statistics_today_fragment);
  }

  @Deprecated
  @NonNull
  public static StatisticsTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours attachToRoot: with true the layout is added to root as it is inflated.
    return (StatisticsTodayFragmentBinding)inflateInternal(inflater, R.layout.statistics_today_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticsTodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated tree is returned
    // unattached.
    return (StatisticsTodayFragmentBinding)inflateInternal(inflater, R.layout.statistics_today_fragment, null, false, component);
  }
}
