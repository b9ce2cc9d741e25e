/*
 * Exposes the widgets of the option dialog layout as final fields: two buttons, a text view, a
 * list and a text input. It also offers static factories that either inflate that layout or bind
 * to a view already inflated from it. The short factories add the default binding component and
 * fall through to the deprecated overloads. Those overloads hand the layout resource id to the
 * data binding library, which builds the concrete subclass instance and passes the found views to
 * the constructor.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.PlainTextInput;

public abstract class WoOptionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton declineButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlainTextInput textInput;

  /**
   * A subclass passes in each view already found in the inflated hierarchy, in this parameter
   * order. The fields are final, so these references stay fixed for the life of the binding.
   */
  protected WoOptionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton declineButton, AppCompatTextView description,
      RecyclerView recyclerView, PlainTextInput textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.description = description;
    this.recyclerView = recyclerView;
    this.textInput = textInput;
  }

  @NonNull
  public static WoOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WoOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WoOptionDialogLayoutBinding bind(@NonNull View view) {
    // Works only for a view whose hierarchy came from the option dialog layout, because the cast
    // in the overload below relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WoOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wo_option_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WoOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wo_option_dialog_layout, null, false, component);
  }

  @Deprecated
  public static WoOptionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WoOptionDialogLayoutBinding) ViewDataBinding.bind(component, view, R.layout.wo_option_dialog_layout);
  }
}
