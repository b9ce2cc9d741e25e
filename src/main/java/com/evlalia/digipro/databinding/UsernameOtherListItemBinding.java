/*
 * Defines the binding type for username_other_list_item. It exposes the row's label and holds a
 * bindable view model whose setter a subclass implements. The static inflate and bind overloads
 * pass R.layout.username_other_list_item to inflateInternal or the base bind, and the versions
 * without a component use DataBindingUtil's default component.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.UsernameViewModel;

public abstract class UsernameOtherListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @Bindable
  protected UsernameViewModel mViewModel;

  /**
   * Only a subclass calls this, handing in the label it located; the field count is forwarded for
   * the base's observer bookkeeping.
   */
  protected UsernameOtherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the label shows the
   * new name.
   */
  public abstract void setViewModel(@Nullable UsernameViewModel viewModel);

  @Nullable
  public UsernameViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static UsernameOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root contributes layout parameters only, so the caller must add the
    // row to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsernameOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsernameOtherListItemBinding>inflateInternal(inflater, R.layout.username_other_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsernameOtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsernameOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters are not applied during inflation.
    return ViewDataBinding.<UsernameOtherListItemBinding>inflateInternal(inflater, R.layout.username_other_list_item, null, false, component);
  }

  public static UsernameOtherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsernameOtherListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of username_other_list_item, since that layout ID drives the
    // lookup and the result is cast to this type.
    return (UsernameOtherListItemBinding)bind(component, view, R.layout.username_other_list_item);
  }
}
