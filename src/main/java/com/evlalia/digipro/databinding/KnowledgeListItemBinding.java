/*
 * Binds the knowledge_list_item row. It exposes a description text view, an icon image and a label
 * text view as final fields that are never null, and holds a nullable KnowledgeViewModel. Static
 * inflate and bind factories resolve through ViewDataBinding with R.layout.knowledge_list_item,
 * and the shorter overloads use DataBindingUtil's default component. The three views are set only
 * through the protected constructor, and mViewModel changes only through a subclass. getViewModel
 * returns that field as it stands, which may be null.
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
import com.evlalia.digipro.database.viewmodels.KnowledgeViewModel;

public abstract class KnowledgeListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Protected so the subclass that implements setViewModel can write it directly. It holds null
   * until then.
   */
  protected KnowledgeViewModel mViewModel;

  /**
   * Stores the views in the order description, icon, label, which differs from the order of the
   * layout's fields.
   */
  protected KnowledgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and the parent and attach flag go to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded unchanged, so with true the row is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_list_item, null, false, component);
  }

  public static KnowledgeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from knowledge_list_item. The cast relies on the binding found
    // for that layout being this type.
    return (KnowledgeListItemBinding)ViewDataBinding.bind(component, view, R.layout.knowledge_list_item);
  }

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes null as well as a model. How the views change in response is left to the subclass.
   */
  public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);
}
