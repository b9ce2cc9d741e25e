/*
 * Gives typed access to the work_order_posts_fragment views as public final fields: a
 * SwipeRefreshLayout, a RecyclerView, emptyImage and emptyText views, a CardView, a PlainTextInput
 * and a send button. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind, with the shorter ones supplying
 * DataBindingUtil's default component. Instances come from these factories, and
 * WorkOrderPostsFragmentBindingImpl locates the views and passes them in.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.PlainTextInput;

public abstract class WorkOrderPostsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView background;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageButton send;

  /**
   * PlainTextInput is an app view class, and the subclass casts the textInput slot to it, so the
   * layout must declare that class for this id.
   */
  @NonNull
  public final PlainTextInput textInput;

  protected WorkOrderPostsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView background, AppCompatImageView emptyImage,
      AppCompatTextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      AppCompatImageButton send, PlainTextInput textInput) {
    // _localFieldCount sizes the base class's table of observed fields, and
    // WorkOrderPostsFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.send = send;
    this.textInput = textInput;
  }

  @NonNull
  public static WorkOrderPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding built for work_order_posts_fragment is a
    // WorkOrderPostsFragmentBinding, and root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (WorkOrderPostsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_posts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached, so the caller must add the returned root view to a
    // container itself.
    return (WorkOrderPostsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_posts_fragment, null, false, component);
  }

  public static WorkOrderPostsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderPostsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from work_order_posts_fragment instead of inflating a new
    // one.
    return (WorkOrderPostsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.work_order_posts_fragment);
  }
}
