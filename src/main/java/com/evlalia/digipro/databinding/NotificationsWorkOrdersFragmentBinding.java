/*
 * Exposes the views of the notifications_work_orders_fragment layout: a SwipeRefreshLayout, a
 * RecyclerView, and the emptyImage and emptyText views. Instances come from the static bind and
 * inflate factories, which use DataBindingUtil's default component unless a caller passes one, and
 * cast the library's result to this type. NotificationsWorkOrdersFragmentBindingImpl finds the
 * four views by id, puts them into slots 1 to 4 with a ConstraintLayout root in slot 0, and passes
 * them up. Nothing is bound to a variable, so callers decide which views show and what the list
 * holds.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlalia.digipro.R;

public abstract class NotificationsWorkOrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected NotificationsWorkOrdersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The Impl passes slot 3 for emptyImage, 4 for emptyText, 2 for recyclerView and 1 for
    // refreshLayout; parameter order differs from slot order, so both sides must change together.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Delegates to the component-taking overload with the default component.
   */
  public static NotificationsWorkOrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static NotificationsWorkOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding produced for this layout id is not this
   * type.
   */
  @Deprecated
  public static NotificationsWorkOrdersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // binds an existing view to this layout
    return (NotificationsWorkOrdersFragmentBinding)ViewDataBinding.bind(component, view, R.layout.notifications_work_orders_fragment);
  }

  @Deprecated
  @NonNull
  public static NotificationsWorkOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (NotificationsWorkOrdersFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notifications_work_orders_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsWorkOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the root view detached, and the layout_ attributes
   * on its root element are not applied until it is added to a parent.
   */
  @Deprecated
  @NonNull
  public static NotificationsWorkOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotificationsWorkOrdersFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notifications_work_orders_fragment, null, false, component);
  }
}
