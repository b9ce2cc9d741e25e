/*
 * Exposes four id-carrying views of the machines_active_fragment layout as final fields: a
 * SwipeRefreshLayout, a RecyclerView, and image and text views named emptyImage and emptyText. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.machines_active_fragment, passing DataBindingUtil.getDefaultComponent() when the caller
 * gives no component. The bind overloads find an existing view's binding by the same id, and a
 * subclass constructor supplies the views.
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

public abstract class MachinesActiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Fields are set in parameter order from arguments a subclass has already cast, and
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected MachinesActiveFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MachinesActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null its layout parameters are applied to the inflated view, and
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachinesActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MachinesActiveFragmentBinding>inflateInternal(inflater, R.layout.machines_active_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MachinesActiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MachinesActiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflation is detached, with no parent and no attach.
    return ViewDataBinding.<MachinesActiveFragmentBinding>inflateInternal(inflater, R.layout.machines_active_fragment, null, false, component);
  }

  public static MachinesActiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MachinesActiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for machines_active_fragment, so bind only views
    // inflated from that layout.
    return (MachinesActiveFragmentBinding)bind(component, view, R.layout.machines_active_fragment);
  }
}
