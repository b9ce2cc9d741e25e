/*
 * Exposes the border, color image and label views of a menu list row, together with the
 * MenuItemViewModel that feeds them. The static bind and inflate overloads all resolve to
 * R.layout.menu_list_item through ViewDataBinding and cast to this type. The concrete subclass
 * supplies setViewModel, which stores the model in mViewModel and schedules the views to refresh
 * from it.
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
import com.evlalia.digipro.database.viewmodels.MenuItemViewModel;

public abstract class MenuListItemBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and read at each binding pass. It is null until a model is
   * assigned.
   */
  protected MenuItemViewModel mViewModel;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final AppCompatTextView label;

  protected MenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, AppCompatImageView color, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.color = color;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return mViewModel;
  }

  public static MenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // row to its container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuListItemBinding)ViewDataBinding.bind(component, view, R.layout.menu_list_item);
  }

  @Deprecated
  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MenuListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MenuListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_list_item, null, false, component);
  }
}
