/*
 * Binds the info_list_item row: one icon image and two text views, a label and a value, held as
 * final fields that are never null. It also keeps a nullable InfoViewModel in mViewModel. Static
 * inflate and bind factories resolve through ViewDataBinding with R.layout.info_list_item, and the
 * shorter forms supply DataBindingUtil's default component. getViewModel only returns the stored
 * reference, which stays null until a subclass's setViewModel writes it.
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

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.InfoViewModel;

public abstract class InfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Written by the subclass's setViewModel and read by its binding pass. Being protected lets that
   * subclass reach it without a getter.
   */
  protected InfoViewModel mViewModel;

  /**
   * Keeps the three row views exactly as the subclass looked them up.
   */
  protected InfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to inflation unchanged. With attachToRoot false the caller decides
    // when the row joins a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_list_item, null, false, component);
  }

  public static InfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from info_list_item instead of inflating a new
    // one.
    return (InfoListItemBinding)ViewDataBinding.bind(component, view, R.layout.info_list_item);
  }

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * InfoListItemBindingImpl stores the model, marks it dirty and requests a rebind. A null model
   * clears the icon and both texts on the next pass.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);
}
