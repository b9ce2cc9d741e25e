/*
 * Gives typed access to the five views of the new-version dialog layout: a title, two description
 * texts, an image and the update button. Each static overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.new_version_dialog_layout and casts the result to this type. No
 * variables are declared, so any content or listener has to be set directly on these fields.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public abstract class NewVersionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView newDescription;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatButton update;

  /**
   * The parameters follow the alphabetical order of the fields, which differs from the slot order
   * the subclass uses to find the views. A swapped argument would store a view in the wrong field.
   */
  protected NewVersionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatImageView image,
      AppCompatTextView newDescription, AppCompatTextView title, AppCompatButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.newDescription = newDescription;
    this.title = title;
    this.update = update;
  }

  public static NewVersionDialogLayoutBinding bind(@NonNull View view) {
    // Passes the global default binding component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewVersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewVersionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewVersionDialogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.new_version_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static NewVersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewVersionDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_version_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewVersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the dialog's root view to
    // a window or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewVersionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewVersionDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_version_dialog_layout, null, false, component);
  }
}
