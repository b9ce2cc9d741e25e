/*
 * Exposes the views of a notification post row and the PostViewModel that supplies their content.
 * The views are the author, creation time, position, status text and icon, message text, a border
 * and a work order label. The static bind and inflate overloads all resolve to
 * R.layout.notification_post_list_item and cast to this type. A model is set through the
 * subclass's setViewModel, which stores it in mViewModel and schedules a refresh. workOrder is
 * held here, but no model value is bound to it.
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

public abstract class NotificationPostListItemBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass reads it at each binding pass.
   */
  protected PostViewModel mViewModel;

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

  @NonNull
  public final AppCompatTextView workOrder;

  /**
   * The parameters follow the alphabetical order of the fields, not the slot order used when the
   * views are located. Each argument must stay paired with its own field.
   */
  protected NotificationPostListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView author, View border, AppCompatTextView created,
      AppCompatTextView position, AppCompatTextView postStatus, AppCompatImageView postStatusIcon,
      AppCompatTextView text, AppCompatTextView workOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.border = border;
    this.created = created;
    this.position = position;
    this.postStatus = postStatus;
    this.postStatusIcon = postStatusIcon;
    this.text = text;
    this.workOrder = workOrder;
  }

  public abstract void setViewModel(@Nullable PostViewModel viewModel);

  @Nullable
  public PostViewModel getViewModel() {
    return mViewModel;
  }

  public static NotificationPostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPostListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationPostListItemBinding)ViewDataBinding.bind(component, view, R.layout.notification_post_list_item);
  }

  @Deprecated
  @NonNull
  public static NotificationPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationPostListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotificationPostListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_post_list_item, null, false, component);
  }
}
