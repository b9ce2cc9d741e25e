/*
 * Declares the typed handle to the work order details layout: one public final field per view that
 * the layout gives an id, set once through the protected constructor and never reassigned. The
 * static inflate methods build the views from R.layout.work_order_details_fragment, and the bind
 * methods wrap a view tree that already exists. Both routes go through ViewDataBinding, which
 * returns the concrete subclass for that layout id, and the result is cast to this type. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component. Callers then read views straight from the fields instead of looking them up by
 * id.
 */
package com.evlalia.digipro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlalia.digipro.R;

/**
 * Abstract. Instances come only from the factory methods below, which hand back a concrete
 * subclass built by ViewDataBinding for this layout.
 */
public abstract class WorkOrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat checklistLabel;

  @NonNull
  public final RecyclerView checklistRecyclerView;

  @NonNull
  public final AppCompatButton completeButton;

  @NonNull
  public final CardView completeLayout;

  @NonNull
  public final LinearLayoutCompat detailsLabel;

  @NonNull
  public final AppCompatTextView doneLabel;

  @NonNull
  public final LinearLayoutCompat doneLayout;

  @NonNull
  public final AppCompatTextView doneValue;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final LinearLayoutCompat knowledgeLabel;

  @NonNull
  public final RecyclerView knowledgeRecyclerView;

  @NonNull
  public final AppCompatTextView machine;

  @NonNull
  public final AppCompatTextView pausedLabel;

  @NonNull
  public final AppCompatTextView product;

  @NonNull
  public final CardView progress;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final AppCompatTextView progressLabel;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final AppCompatTextView progressValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView remark;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView statusLabel;

  @NonNull
  public final LinearLayoutCompat tableLayout;

  @NonNull
  public final AppCompatTextView targetLabel;

  @NonNull
  public final LinearLayoutCompat targetLayout;

  @NonNull
  public final AppCompatTextView targetValue;

  @NonNull
  public final AppCompatTextView taskLabel;

  @NonNull
  public final LinearLayoutCompat taskLayout;

  @NonNull
  public final AppCompatTextView taskValue;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final AppCompatTextView timeValue;

  @NonNull
  public final AppCompatTextView workOrder;

  /**
   * Each argument is stored as is, in parameter order. A subclass must pass each view in its
   * matching position: many neighbouring parameters share a type, so two swapped views would still
   * compile and would land in the wrong fields.
   */
  protected WorkOrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat checklistLabel, RecyclerView checklistRecyclerView,
      AppCompatButton completeButton, CardView completeLayout, LinearLayoutCompat detailsLabel,
      AppCompatTextView doneLabel, LinearLayoutCompat doneLayout, AppCompatTextView doneValue,
      AppCompatTextView durationLabel, LinearLayoutCompat durationLayout,
      AppCompatTextView durationValue, ConstraintLayout header, AppCompatImageView infoIcon,
      LinearLayoutCompat knowledgeLabel, RecyclerView knowledgeRecyclerView,
      AppCompatTextView machine, AppCompatTextView pausedLabel, AppCompatTextView product,
      CardView progress, View progressBar, AppCompatTextView progressLabel,
      LinearLayoutCompat progressLayout, AppCompatTextView progressValue,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, AppCompatTextView remark,
      AppCompatButton startButton, AppCompatTextView status, AppCompatTextView statusLabel,
      LinearLayoutCompat tableLayout, AppCompatTextView targetLabel,
      LinearLayoutCompat targetLayout, AppCompatTextView targetValue, AppCompatTextView taskLabel,
      LinearLayoutCompat taskLayout, AppCompatTextView taskValue, AppCompatTextView timeLabel,
      LinearLayoutCompat timeLayout, AppCompatTextView timeValue, AppCompatTextView workOrder) {
    // Java requires this call first, so the base class is set up before any view field is stored.
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistLabel = checklistLabel;
    this.checklistRecyclerView = checklistRecyclerView;
    this.completeButton = completeButton;
    this.completeLayout = completeLayout;
    this.detailsLabel = detailsLabel;
    this.doneLabel = doneLabel;
    this.doneLayout = doneLayout;
    this.doneValue = doneValue;
    this.durationLabel = durationLabel;
    this.durationLayout = durationLayout;
    this.durationValue = durationValue;
    this.header = header;
    this.infoIcon = infoIcon;
    this.knowledgeLabel = knowledgeLabel;
    this.knowledgeRecyclerView = knowledgeRecyclerView;
    this.machine = machine;
    this.pausedLabel = pausedLabel;
    this.product = product;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.progressLayout = progressLayout;
    this.progressValue = progressValue;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.remark = remark;
    this.startButton = startButton;
    this.status = status;
    this.statusLabel = statusLabel;
    this.tableLayout = tableLayout;
    this.targetLabel = targetLabel;
    this.targetLayout = targetLayout;
    this.targetValue = targetValue;
    this.taskLabel = taskLabel;
    this.taskLayout = taskLayout;
    this.taskValue = taskValue;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.timeValue = timeValue;
    this.workOrder = workOrder;
  }

  @NonNull
  public static WorkOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. The cast holds because the
    // object built for this layout id is a subclass of this type.
    return (WorkOrderDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated standalone and the caller must place getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not resolve the root
    // element's layout parameters against any parent.
    return (WorkOrderDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_details_fragment, null, false, component);
  }

  public static WorkOrderDetailsFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout. The view passed in must be
    // that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id tells ViewDataBinding which binding class to build around the view.
    // The cast relies on that class being a subclass of this one.
    return (WorkOrderDetailsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.work_order_details_fragment);
  }
}
