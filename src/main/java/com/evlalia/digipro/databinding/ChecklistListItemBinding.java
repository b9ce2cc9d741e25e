/*
 * Base binding for checklist_list_item, holding its title, description, extra and icon views and a
 * bindable ChecklistViewModel. Subclasses implement setViewModel to store the model and schedule a
 * rebind, and getViewModel returns whatever was last stored. The static inflate and bind overloads
 * use R.layout.checklist_list_item with the default component unless one is passed.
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
import com.evlalia.digipro.database.viewmodels.ChecklistViewModel;

public abstract class ChecklistListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView extra;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setViewModel runs; with a null model, the implementation binds description and
   * extra as empty strings and title and icon as null.
   */
  @Bindable
  protected ChecklistViewModel mViewModel;

  protected ChecklistListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView extra, AppCompatImageView icon,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.extra = extra;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the views change later,
   * in executeBindings.
   */
  public abstract void setViewModel(@Nullable ChecklistViewModel viewModel);

  @Nullable
  public ChecklistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChecklistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant without a root below, always with this
    // layout id.
    return ViewDataBinding.<ChecklistListItemBinding>inflateInternal(inflater, R.layout.checklist_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChecklistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChecklistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChecklistListItemBinding>inflateInternal(inflater, R.layout.checklist_list_item, null, false, component);
  }

  public static ChecklistListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChecklistListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind create the matching implementation for view.
    return (ChecklistListItemBinding)bind(component, view, R.layout.checklist_list_item);
  }
}
