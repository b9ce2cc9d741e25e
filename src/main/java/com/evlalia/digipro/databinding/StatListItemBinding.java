/*
 * Exposes the label, line and value views of the stat_list_item layout, together with the
 * StatsViewModel they display. The static inflate and bind overloads forward to their deprecated
 * versions with DataBindingUtil's default component. Those versions call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.stat_list_item and cast the
 * result. A model is set through the abstract setViewModel, which the concrete subclass
 * implements. getViewModel only returns the stored field.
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
import com.evlalia.digipro.database.viewmodels.StatsViewModel;

public abstract class StatListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Written by the subclass's setViewModel and null until then. executeBindings reads it when it
   * fills the three views.
   */
  protected StatsViewModel mViewModel;

  protected StatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, AppCompatImageView line, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.line = line;
    this.value = value;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind. A null model is
   * allowed: the next pass then sets both texts and the drawable to null.
   */
  public abstract void setViewModel(@Nullable StatsViewModel viewModel);

  @Nullable
  public StatsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return (StatListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stat_list_item, null, false, component);
  }

  @NonNull
  public static StatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the view is not
    // added to it.
    return (StatListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stat_list_item, parent, attachToParent, component);
  }

  public static StatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from stat_list_item instead of creating a new one.
    return (StatListItemBinding) ViewDataBinding.bind(component, view, R.layout.stat_list_item);
  }
}
