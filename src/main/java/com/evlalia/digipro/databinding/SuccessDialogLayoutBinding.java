/*
 * Exposes the title, description, image and done button of the success_dialog_layout layout as
 * typed final fields, and offers static factories to bind an inflated view or inflate the layout.
 * The factories without a component argument fetch DataBindingUtil's default component and pass it
 * on to the deprecated overloads. Those overloads do the work through ViewDataBinding.bind or
 * inflateInternal and cast the result.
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

public abstract class SuccessDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views after ViewDataBinding is set up; the fields are final, so a binding stays
   * tied to one view tree for its life.
   */
  protected SuccessDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatButton done, AppCompatImageView image,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.done = done;
    this.image = image;
    this.title = title;
  }

  public static SuccessDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuccessDialogLayoutBinding)bind(component, view, R.layout.success_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return (SuccessDialogLayoutBinding)inflateInternal(inflater, R.layout.success_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SuccessDialogLayoutBinding)inflateInternal(inflater, R.layout.success_dialog_layout, null, false, component);
  }
}
