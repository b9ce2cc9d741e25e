/*
 * Gives typed access to the views of the notifications_fragment layout: an app bar, a
 * CollapsibleToolbar holding a back button, a title and a subtitle, plus a TabLayout and a
 * ViewPager2. Callers get an instance only through the static bind and inflate factories, which
 * resolve the layout id and cast the library's result to this type.
 * NotificationsFragmentBindingImpl finds the seven views by id, puts them into slots 1 to 7 with
 * the root in slot 0, and passes them to the constructor. No variables or expressions are bound,
 * so these fields are all a caller works with.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.CollapsibleToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class NotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes straight to the superclass. The Impl subclass passes 0, because its onFieldChange()
   * observes no fields.
   */
  protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatImageButton back, CollapsibleToolbar motionLayout,
      AppCompatTextView subTitle, TabLayout tabLayout, AppCompatTextView title,
      ViewPager2 viewPager) {
    // Parameters arrive in name order, not slot order: the Impl passes slot 1 for appbar, 3 for
    // back, 2 for motionLayout, 5 for subTitle, 6 for tabLayout, 4 for title and 7 for viewPager,
    // so reordering parameters means changing the casts there to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.motionLayout = motionLayout;
    this.subTitle = subTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Passes DataBindingUtil's default component so callers need not supply one.
   */
  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params for the inflated root view.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the binding made for this layout id is not this type, the cast throws ClassCastException.
   */
  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // binds an existing view to this layout
    return (NotificationsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.notifications_fragment);
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflates the layout and creates its binding
    return (NotificationsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notifications_fragment, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, so the returned root view has
   * no parent and the layout_ attributes on its root element are not applied until the caller
   * attaches it.
   */
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NotificationsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notifications_fragment, null, false, component);
  }
}
