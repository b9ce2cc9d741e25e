/*
 * Concrete binding for the activity list item that copies the view model's time, description and
 * background into the two text views and the icon. Setters and invalidateAll record dirty bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one locked step. If either bit was set, it reads the three values and
 * applies them. A null view model leaves all three values null, so the views are cleared.
 */
package com.evlalia.digipro.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evlalia.digipro.BR;
import com.evlalia.digipro.database.viewmodels.ActivityViewModel;

public class ActivityListItemBindingImpl extends ActivityListItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings is true before the first
   * executeBindings; bit 0x1 marks a new view model and 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the number of bound views: the ConstraintLayout root at index 0, the icon at 1, the
    // description at 2 and the time at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
    this.description.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to push values even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x2. That is still enough, because executeBindings rebinds whenever the 0x3 mask is
      // non-zero.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // A value of another type fails the cast with ClassCastException rather than returning
      // false.
      setViewModel((ActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ActivityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags together means a change that arrives during binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTime = null;
    SpannableString viewModelDescription = null;
    Drawable viewModelBackground = null;
    ActivityViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.time
        viewModelTime = viewModel.getTime();
        // read viewModel.description
        viewModelDescription = viewModel.getDescription();
        // read viewModel.background
        viewModelBackground = viewModel.getBackground();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.description, viewModelDescription);
      ViewBindingAdapter.setBackground(this.icon, viewModelBackground);
      TextViewBindingAdapter.setText(this.time, viewModelTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
