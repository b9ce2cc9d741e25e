/*
 * Gives typed access to the views of the operators_working_fragment layout: an image view, a text
 * view, a RecyclerView and a SwipeRefreshLayout, each stored once by the constructor. The static
 * bind and inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.operators_working_fragment and cast the binding they get back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlalia.digipro.R;

public abstract class OperatorsWorkingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The base constructor receives the component, root and local-field count before any view field
   * is assigned; the views arrive already cast by the subclass.
   */
  protected OperatorsWorkingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView emptyImage, AppCompatTextView emptyText,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static OperatorsWorkingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperatorsWorkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorsWorkingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only when the view's layout is operators_working_fragment, the layout id
    // handed to the library here.
    return (OperatorsWorkingFragmentBinding)ViewDataBinding.bind(component, view, R.layout.operators_working_fragment);
  }

  @Deprecated
  @NonNull
  public static OperatorsWorkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return (OperatorsWorkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operators_working_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorsWorkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperatorsWorkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (OperatorsWorkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.operators_working_fragment, null, false, component);
  }
}
