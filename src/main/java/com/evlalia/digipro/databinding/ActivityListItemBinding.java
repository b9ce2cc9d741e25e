/*
 * Abstract binding for the activity_list_item layout. It keeps direct references to a description
 * text view, an icon and a time text view, plus a bindable ActivityViewModel. Each static factory
 * either inflates the layout or binds an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass must supply setViewModel, which is what fills the viewModel
 * field.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.ActivityViewModel;

public abstract class ActivityListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Stays null until setViewModel is called; getViewModel returns whatever the subclass last
   * stored here.
   */
  @SuppressWarnings("unused")
  @Bindable
  protected ActivityViewModel viewModel;

  @NonNull
  public final AppCompatTextView time;

  /**
   * The three views arrive already looked up by the subclass, so the fields are final and set
   * once.
   */
  protected ActivityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView icon, AppCompatTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the inflated tree detached, so the
    // caller must add it to a container.
    return (ActivityListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_item, null, false, component);
  }

  public static ActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding created for R.layout.activity_list_item must extend this
    // class.
    return (ActivityListItemBinding) ViewDataBinding.bind(component, view, R.layout.activity_list_item);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_item, root, attachToRoot, component);
  }
}
