/*
 * Exposes the appVersion text view and recyclerView of the status_dialog_layout layout as typed
 * final fields, with static factories that bind an inflated view or inflate the layout. Each
 * factory without a component argument looks up DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.digipro.R;

public abstract class StatusDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are stored after ViewDataBinding is initialised and cannot be replaced afterwards.
   */
  protected StatusDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersion, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.recyclerView = recyclerView;
  }

  public static StatusDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the layout id selects
    // the binding class.
    return (StatusDialogLayoutBinding)bind(component, view, R.layout.status_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static StatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StatusDialogLayoutBinding)inflateInternal(inflater, R.layout.status_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, leaving the caller
    // to add it to a parent.
    return (StatusDialogLayoutBinding)inflateInternal(inflater, R.layout.status_dialog_layout, null, false, component);
  }
}
