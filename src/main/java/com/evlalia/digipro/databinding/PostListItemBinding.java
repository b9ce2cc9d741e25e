/*
 * Gives typed access to the seven views of the post_list_item layout and holds a protected
 * PostViewModel slot. The static bind and inflate overloads forward to ViewDataBinding with
 * R.layout.post_list_item and cast the result. setViewModel is abstract, so storing the model and
 * scheduling a rebind belong to the subclass, while getViewModel only returns the field.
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
import com.evlalia.digipro.database.viewmodels.PostViewModel;

public abstract class PostListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatTextView created;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView postStatus;

  @NonNull
  public final AppCompatImageView postStatusIcon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Protected and not final: the subclass assigns it in setViewModel, and it stays null until the
   * first call.
   */
  protected PostViewModel viewModel;

  /**
   * Stores the seven views in the order received after the base constructor runs; the subclass
   * decides which mapped slot becomes which parameter.
   */
  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView author, View border, AppCompatTextView created, AppCompatTextView position,
      AppCompatTextView postStatus, AppCompatImageView postStatusIcon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.border = border;
    this.created = created;
    this.position = position;
    this.postStatus = postStatus;
    this.postStatusIcon = postStatusIcon;
    this.text = text;
  }

  public static PostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass both stores the model and marks the binding dirty; null is accepted.
   */
  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    // Returns the last model set, or null, without triggering any binding.
    return viewModel;
  }

  @Deprecated
  public static PostListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from post_list_item.
    return (PostListItemBinding)ViewDataBinding.bind(component, view, R.layout.post_list_item);
  }

  @Deprecated
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card to root; false uses root only for layout
    // parameters.
    return (PostListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return (PostListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_list_item, null, false, component);
  }
}
