/*
 * Holds the three views of one option list row: a check mark image, a text label and the row's
 * constraint layout. It also keeps the row's view model, which is written only through the
 * abstract setViewModel that a subclass provides and read back by getViewModel. Static factories
 * either inflate the row layout or bind to an existing row view. The short forms add the default
 * binding component and forward to deprecated overloads that pass the layout id to the data
 * binding library.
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
import com.evlalia.digipro.database.viewmodels.WoOptionViewModel;

public abstract class WoOptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkmark;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Null until setViewModel runs. The subclass assigns it before it marks the model dirty and
   * requests a rebind, so the binding pass reads the new value.
   */
  protected WoOptionViewModel mViewModel;

  protected WoOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkmark, AppCompatTextView label, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.label = label;
    this.layout = layout;
  }

  @NonNull
  public static WoOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the row view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WoOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WoOptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WoOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wo_option_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WoOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wo_option_list_item, null, false, component);
  }

  @Deprecated
  public static WoOptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the option list item layout.
    return (WoOptionListItemBinding) ViewDataBinding.bind(component, view, R.layout.wo_option_list_item);
  }

  @Nullable
  public WoOptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the next
   * pass sets the label from the model's label, or to null when the model is null.
   */
  public abstract void setViewModel(@Nullable WoOptionViewModel viewModel);
}
