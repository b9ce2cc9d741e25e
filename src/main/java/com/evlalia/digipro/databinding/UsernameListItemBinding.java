/*
 * Declares the single label text view of the username_list_item layout and a UsernameViewModel
 * slot that subclasses fill through setViewModel. Static factories bind an existing view or
 * inflate the layout. Those without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.bind or inflateInternal and
 * cast the result.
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
import com.evlalia.digipro.database.viewmodels.UsernameViewModel;

public abstract class UsernameListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  /**
   * Starts null; subclass setViewModel implementations write it, and getViewModel returns it as
   * stored.
   */
  protected UsernameViewModel viewModel;

  protected UsernameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static UsernameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsernameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public UsernameViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left to subclasses, which decide how the model reaches label.
   */
  public abstract void setViewModel(@Nullable UsernameViewModel viewModel);

  @Deprecated
  public static UsernameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsernameListItemBinding)bind(component, view, R.layout.username_list_item);
  }

  @Deprecated
  @NonNull
  public static UsernameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UsernameListItemBinding)inflateInternal(inflater, R.layout.username_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsernameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsernameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree without a parent, since null and false are passed for root and
    // attachToRoot.
    return (UsernameListItemBinding)inflateInternal(inflater, R.layout.username_list_item, null, false, component);
  }
}
