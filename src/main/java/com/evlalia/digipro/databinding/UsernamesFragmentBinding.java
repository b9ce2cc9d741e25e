/*
 * Defines the binding type for usernames_fragment. It exposes a search input with a clear button,
 * a title, an unlink button, a list and an empty-state image and text, all as final, non-null
 * fields. The static inflate and bind overloads pass R.layout.usernames_fragment to
 * inflateInternal or the base bind, and the ones without a component use DataBindingUtil's default
 * component. A subclass locates the seven views and passes them in through the constructor.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.PlainTextInput;

public abstract class UsernamesFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is assigned once in the constructor and never replaced, so
   * callers can keep references for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageButton clearSearch;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlainTextInput searchInput;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageButton unlink;

  /**
   * Parameters follow alphabetical field order. clearSearch and unlink share a type, as do
   * emptyText and title, so swapping either pair would still compile but wire the wrong views.
   */
  protected UsernamesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearSearch, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, PlainTextInput searchInput, AppCompatTextView title,
      AppCompatImageButton unlink) {
    // The base class receives the local field count so it can track any observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearch = clearSearch;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.title = title;
    this.unlink = unlink;
  }

  @NonNull
  public static UsernamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and attaching the view is up
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsernamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsernamesFragmentBinding>inflateInternal(inflater, R.layout.usernames_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UsernamesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsernamesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not applied at inflation.
    return ViewDataBinding.<UsernamesFragmentBinding>inflateInternal(inflater, R.layout.usernames_fragment, null, false, component);
  }

  public static UsernamesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsernamesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of usernames_fragment, because that layout ID drives the lookup and
    // the result is cast to this type.
    return (UsernamesFragmentBinding)bind(component, view, R.layout.usernames_fragment);
  }
}
