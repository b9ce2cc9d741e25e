/*
 * Gives typed access to three views of the progress_dialog_layout layout: a text view, a
 * RoundRectView and a plain View. The static bind and inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those pass
 * R.layout.progress_dialog_layout to ViewDataBinding and cast the binding returned.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ProgressDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RoundRectView progress;

  @NonNull
  public final View progressBar;

  /**
   * The base constructor runs before the three views it received are stored.
   */
  protected ProgressDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, RoundRectView progress, View progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  public static ProgressDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from progress_dialog_layout.
    return (ProgressDialogLayoutBinding)ViewDataBinding.bind(component, view, R.layout.progress_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as parent only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return (ProgressDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must place in a container or dialog.
    return (ProgressDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_dialog_layout, null, false, component);
  }
}
