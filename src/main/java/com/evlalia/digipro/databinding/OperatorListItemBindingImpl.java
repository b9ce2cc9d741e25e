package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.database.viewmodels.OperatorViewModel;

/**
 * Fills date, name and statusLabel from the view model's getters. No other view is written.
 */
public class OperatorListItemBindingImpl extends OperatorListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is given. All four slots come from the bindings[] indices cast in the private
   * constructor.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * 4 slots: the root at 0, name at 1, date at 2 and statusLabel at 3.
   */
  public OperatorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // maps the views of the layout into an array indexed by binding slot
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OperatorListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order is date, name, statusLabel, matching the superclass parameters, not slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The tags of the three text views and the root are cleared before setRootTag(root) runs.
    this.date.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.name.setTag(null);
    this.statusLabel.setTag(null);
    // tags the root view with this binding
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1. executeBindings() tests the mask 0x3, which includes it, so the first pass writes all
        // three texts even with no model set.
        mDirtyFlags = 0x2L;
    }
    // requests a rebind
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
    // 1 is the id of the viewModel variable
    if (1 == variableId) {
      setViewModel((OperatorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OperatorViewModel ViewModel) {
    // The field is written before the flag is raised, so the executeBindings() pass that clears this flag reads
    // the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending 0x2 from invalidateAll().
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  // field change callback; this layout observes no fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // executes pending bindings
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock. A setViewModel that arrives during the rest of executeBindings() re-marks
    // the binding dirty and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOperatorName = null;
    com.evlalia.digipro.database.viewmodels.OperatorViewModel viewModel = mViewModel;
    java.lang.String viewModelStatus = null;
    java.lang.String viewModelDate = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves all three strings null, so the views are given null text.
        if (viewModel != null) {
          // read viewModel.operatorName
          viewModelOperatorName = viewModel.getOperatorName();
          // read viewModel.status
          viewModelStatus = viewModel.getStatus();
          // read viewModel.date
          viewModelDate = viewModel.getDate();
        }
    }
    // Uses the same mask as the read above, so texts are written whenever either flag was set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelOperatorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, viewModelStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
