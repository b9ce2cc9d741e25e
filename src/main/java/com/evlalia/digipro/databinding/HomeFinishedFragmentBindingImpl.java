/*
 * Wires the home_finished_fragment view tree to its binding. The static id map gives each of the
 * four named views an array slot, and mapBindings fills a five-slot array from the inflated root.
 * The private constructor then hands the views to the parent in field order and keeps the
 * ConstraintLayout root. No data is bound, so invalidateAll, requestRebind and executeBindings
 * only move mDirtyFlags between 1 and 0.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class HomeFinishedFragmentBindingImpl extends HomeFinishedFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow map order: refreshLayout 1, recyclerView 2, emptyImage 3 and emptyText 4, with
    // slot 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.emptyImage, 3);
    sViewsWithIds.put(R.id.emptyText, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1L marks everything dirty until invalidateAll narrows it to the single bit this layout uses.
   */
  private long mDirtyFlags = -1L;

  public HomeFinishedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeFinishedFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: emptyImage is bindings[3], emptyText is bindings[4],
    // recyclerView is bindings[2] and refreshLayout is bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, clearing the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
