/*
 * Abstract binding for the app_fragment layout, holding final references to its twelve views.
 * These are the coordinator container, app bar, collapsible toolbar, notification and profile
 * buttons with their wrapping layouts, badge, online-status image, title, subtitle and bottom
 * navigation. It declares no bindable variables, so it works as a typed view lookup. The static
 * factories inflate the layout or bind an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.app_fragment.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.CollapsibleToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class AppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatImageButton notifications;

  @NonNull
  public final RelativeLayout notificationsLayout;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final AppCompatButton profile;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views are passed in already resolved by the subclass, in the parameter order listed here; the
   * fields are never reassigned.
   */
  protected AppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView badge, CoordinatorLayout container,
      CollapsibleToolbar motionLayout, BottomNavigationView navView,
      AppCompatImageButton notifications, RelativeLayout notificationsLayout,
      AppCompatImageView onlineStatus, AppCompatButton profile, RelativeLayout profileLayout,
      AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.badge = badge;
    this.container = container;
    this.motionLayout = motionLayout;
    this.navView = navView;
    this.notifications = notifications;
    this.notificationsLayout = notificationsLayout;
    this.onlineStatus = onlineStatus;
    this.profile = profile;
    this.profileLayout = profileLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and the caller
    // must add it.
    return (AppFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment, null, false, component);
  }

  public static AppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding made for R.layout.app_fragment must extend this class.
    return (AppFragmentBinding) ViewDataBinding.bind(component, view, R.layout.app_fragment);
  }

  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree even when attachToRoot is false.
    return (AppFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment, root, attachToRoot, component);
  }
}
