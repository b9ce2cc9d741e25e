/*
 * Holds the views of the work order fragment layout: a swipe-refresh container, a list, an image
 * view and a text view. Static factories either inflate that layout or bind to a view already
 * inflated from it. Each short form adds the default binding component and delegates to a
 * deprecated overload that passes the layout resource id to the data binding library.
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

public abstract class WorkOrderActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A subclass supplies the views found in the inflated hierarchy in this fixed parameter order.
   * The fields are final, so they cannot be swapped later.
   */
  protected WorkOrderActivityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static WorkOrderActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WorkOrderActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_activity_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkOrderActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_activity_fragment, null, false, component);
  }

  @Deprecated
  public static WorkOrderActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the work order fragment layout.
    return (WorkOrderActivityFragmentBinding) ViewDataBinding.bind(component, view, R.layout.work_order_activity_fragment);
  }
}
