/*
 * Keeps a secondary username row's label in step with its view model. Setting the model raises bit
 * 0x1, invalidateAll raises 0x2, and both call requestRebind. executeBindings swaps the flags for
 * zero under the lock and, if either bit was up, writes the model's name (or null) into the label.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.BR;
import com.evlalia.digipro.database.viewmodels.UsernameViewModel;

public class UsernameOtherListItemBindingImpl extends UsernameOtherListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no ID map, the label reaches slot 1 through its binding tag instead of an ID.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  private long mDirtyFlags = -1L;

  public UsernameOtherListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 covers the root in slot 0 and the label in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private UsernameOtherListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // After mapping, the label's tag is cleared along with the root's.
    this.label.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the invalidate-all bit so the first pass writes the label even if no model is ever
    // supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 rather than 0x1 because 0x1 is reserved for viewModel changes; the 0x3 mask in
      // executeBindings still catches it.
      mDirtyFlags = 0x2L;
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
    // Any ID other than BR.viewModel returns false so the caller knows the variable is absent. A
    // wrong-typed value throws at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((UsernameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UsernameViewModel viewModel) {
    // Writing mViewModel before the flag means the pass that sees 0x1 reads the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged reaches listeners registered for BR.viewModel, and requestRebind
    // queues the pass that updates the label.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step ensures a change arriving during this pass
      // sets a new bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    // A single read of mViewModel keeps the null check and the getName call on the same object.
    com.evlalia.digipro.database.viewmodels.UsernameViewModel viewModel = mViewModel;

    // Example: a fresh binding holds 0x2, and after setViewModel it holds 0x3. Either value masked
    // by 0x3 is nonzero, so the label is refreshed. With a null model the name stays null and the
    // label is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.name
        viewModelName = viewModel.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelName);
    }
  }
}
