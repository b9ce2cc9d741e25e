/*
 * Declares the typed views of the status_list_item layout (checkmark, icon, label and the root
 * ConstraintLayout) together with a StatusViewModel slot that subclasses fill through
 * setViewModel. Static factories bind an inflated view or inflate the layout, each forwarding
 * DataBindingUtil's default component to a deprecated overload when none is passed. getViewModel
 * returns the protected field as last set.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.StatusViewModel;

public abstract class StatusListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Null until setViewModel runs; the subclass writes it and then schedules the rebind that copies
   * its data to the views.
   */
  protected StatusViewModel viewModel;

  protected StatusListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkmark, AppCompatImageView icon, AppCompatTextView label,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.icon = icon;
    this.label = label;
    this.layout = layout;
  }

  /**
   * Shortcut for the deprecated two-argument bind with the default component.
   */
  public static StatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public StatusViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Each subclass decides which views depend on the model and marks them dirty so the next rebind
   * uses the new value.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Deprecated
  public static StatusListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusListItemBinding)bind(component, view, R.layout.status_list_item);
  }

  @Deprecated
  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh tree for this layout, adding it to root only when attachToRoot is true.
    return (StatusListItemBinding)inflateInternal(inflater, R.layout.status_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StatusListItemBinding)inflateInternal(inflater, R.layout.status_list_item, null, false, component);
  }
}
