/*
 * Binds the home_queue_fragment layout to four of its views: an empty-state image, an empty-state
 * text, a recycler view and the swipe-refresh container around it. The views are held as final
 * fields that are never null. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.home_queue_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor, which HomeQueueFragmentBindingImpl calls with the views it looked up.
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

public abstract class HomeQueueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each view exactly as passed. The component, root and local field count go to
   * ViewDataBinding, which uses the count to size its observer table.
   */
  protected HomeQueueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyImage, AppCompatTextView emptyText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeQueueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in, so callers need no
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeQueueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeQueueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through to inflation: with attachToRoot true the new
    // tree is added to root, and with false it is only measured against it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_queue_fragment, root, attachToRoot,
      component);
  }

  @Deprecated
  @NonNull
  public static HomeQueueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the inflated tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_queue_fragment, null, false, component);
  }

  public static HomeQueueFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeQueueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.home_queue_fragment being this type.
    return (HomeQueueFragmentBinding)ViewDataBinding.bind(component, view, R.layout.home_queue_fragment);
  }
}
