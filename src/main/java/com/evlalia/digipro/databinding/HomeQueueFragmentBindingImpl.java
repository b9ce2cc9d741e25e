/*
 * Completes HomeQueueFragmentBinding for a layout that has no bound expressions, so a rebind
 * writes nothing to the views. The constructor maps the root and four views by id into an array,
 * passes them up, and then calls invalidateAll. That call sets the single dirty bit and requests a
 * rebind. executeBindings only clears the bit, so hasPendingBindings is true from construction
 * until that first pass runs.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class HomeQueueFragmentBindingImpl extends HomeQueueFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
   * these ids use slots 1 to 4 and mapBindings is asked for 5 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.emptyImage, 3);
    sViewsWithIds.put(R.id.emptyText, 4);
  }
  /**
   * Starting at all bits set counts the object as dirty until the constructor's invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public HomeQueueFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeQueueFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, consistent with onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // The root ConstraintLayout comes from slot 0. Its tag is cleared, and setRootTag then records
    // this binding on the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit. hasPendingBindings reports true until executeBindings() resets it to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout holds no variables, so the id and value are ignored and true is returned for
    // every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never reported as needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so clearing the flag under the lock is the whole pass;
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
