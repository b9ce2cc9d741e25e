/*
 * Binds the info_no_icon_list_item row. It exposes label and value text views as final fields that
 * are never null, and keeps a nullable InfoViewModel. Every inflate and bind factory resolves
 * through ViewDataBinding with R.layout.info_no_icon_list_item, and the shorter overloads supply
 * DataBindingUtil's default component. Only a subclass fills the views, through the protected
 * constructor, and sets the model, through setViewModel.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.InfoViewModel;

public abstract class InfoNoIconListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Written by setViewModel in InfoNoIconListItemBindingImpl and read by its binding pass. It is
   * null until the first call.
   */
  protected InfoViewModel mViewModel;

  /**
   * The two text views are stored as given. The remaining arguments go to ViewDataBinding.
   */
  protected InfoNoIconListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static InfoNoIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoNoIconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoNoIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded as they are. When attachToRoot is true the row is
    // added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_no_icon_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoNoIconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, since no parent is given and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_no_icon_list_item, null, false, component);
  }

  public static InfoNoIconListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoNoIconListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated earlier from info_no_icon_list_item. The result is cast to this type.
    return (InfoNoIconListItemBinding)ViewDataBinding.bind(component, view, R.layout.info_no_icon_list_item);
  }

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shown implementation marks the model dirty and requests a rebind. A null model gives both
   * text views null text on the next pass.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);
}
