/*
 * Concrete binding for checklist_list_item that copies a ChecklistViewModel's title, icon,
 * description and extra into the row. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model once
 * and writes all four views. Either bit triggers the same full update.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.BR;
import com.evlalia.digipro.database.viewmodels.ChecklistViewModel;

public class ChecklistListItemBindingImpl extends ChecklistListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  private long mDirtyFlags = -1L;

  public ChecklistListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, icon at 1, title at 2, description at 3 and extra at 4, as the casts
    // below read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ChecklistListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.description.setTag(null);
    this.extra.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 instead of ORing it replaces any pending bits; executeBindings treats both
      // bits alike, so the full update still runs.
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
    // Only the viewModel variable is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException for an object that is not a ChecklistViewModel; null
      // passes.
      setViewModel((ChecklistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChecklistViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // The bit is ORed under the lock, so a concurrent executeBindings cannot lose it between
      // reading and resetting the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the viewModel property are notified before the rebind is scheduled.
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
    // The flags are read and zeroed together under the lock, so changes made during this update
    // schedule a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    android.graphics.drawable.Drawable viewModelIcon = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelDescriptionJavaLangObjectNull = null;
    java.lang.String viewModelExtra = null;
    java.lang.String viewModelExtraJavaLangObjectNull = null;
    com.evlalia.digipro.database.viewmodels.ChecklistViewModel viewModel = mViewModel;

    // 0x3 covers both bits; with neither bit set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves every read null, so description and extra fall back to empty strings
      // while title and icon receive null.
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.icon
        viewModelIcon = viewModel.getIcon();
        // read viewModel.description
        viewModelDescription = viewModel.getDescription();
        // read viewModel.extra
        viewModelExtra = viewModel.getExtra();
      }

      // read viewModel.description ?? ""
      viewModelDescriptionJavaLangObjectNull = ((viewModelDescription) != (null)) ? (viewModelDescription) : ("");
      // read viewModel.extra ?? ""
      viewModelExtraJavaLangObjectNull = ((viewModelExtra) != (null)) ? (viewModelExtra) : ("");
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      com.evlalia.digipro.misc.BindingUtilsKt.bindText(this.description, viewModelDescriptionJavaLangObjectNull);
      com.evlalia.digipro.misc.BindingUtilsKt.bindText(this.extra, viewModelExtraJavaLangObjectNull);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
  }
}
