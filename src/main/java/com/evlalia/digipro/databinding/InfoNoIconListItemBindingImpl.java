/*
 * Writes an InfoViewModel's label and value into the two text views of info_no_icon_list_item.
 * mDirtyFlags uses bit 0x1 for a new model and 0x2 for a full invalidate. setViewModel and
 * invalidateAll set these bits and request a rebind, and executeBindings consumes them. Flag reads
 * and writes are synchronized on this. Only the copy of the flags is taken under the lock, so the
 * model getters and view writes run unlocked.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.database.viewmodels.InfoViewModel;

public class InfoNoIconListItemBindingImpl extends InfoNoIconListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookups: mapBindings finds the root, label and value through their own tags and puts
   * them in slots 0, 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 counts as pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public InfoNoIconListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InfoNoIconListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing the tags that mapBindings relied on leaves the views without those tags once they
    // are bound.
    this.label.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Forces one pass at construction, so both texts are written even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything. Together with setViewModel's 0x1 it forms the 0x3 mask executeBindings()
        // tests.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the viewModel variable, is taken; every other id returns false.
    if (1 == variableId) {
      // A non-null value that is not an InfoViewModel makes this cast throw ClassCastException.
      setViewModel((com.evlalia.digipro.database.viewmodels.InfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps a pending invalidate bit, so 0x2 becomes 0x3 and still leads to a single
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Informs listeners registered on this binding that property 1 changed.
    notifyPropertyChanged(1);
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
      // Zeroing inside the same lock means a model set during the pass adds a new bit and
      // schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelValue = null;
    java.lang.String viewModelLabel = null;
    // Taking one local copy keeps getValue and getLabel on the same model.
    com.evlalia.digipro.database.viewmodels.InfoViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel.getValue()
      java.lang.String viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth = null;
      // read viewModel.getLabel()
      java.lang.String viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = null;


      // A null model leaves both strings null, so the texts are cleared rather than skipped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getValue();
        viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getLabel();
      }

      viewModelValue = viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth;
      viewModelLabel = viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth;
    }
    // Both bits lead to the same two writes; with flags 0x2, 0x2 & 0x3 is 2, which is not zero, so
    // label and value are set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
    }
  }
}
