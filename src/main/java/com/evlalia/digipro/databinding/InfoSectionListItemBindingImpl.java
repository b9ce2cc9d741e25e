/*
 * Shows an InfoViewModel's label in the single text view of info_section_list_item, whose root is
 * a LinearLayoutCompat. Changes reach the view through mDirtyFlags. setViewModel ORs in 0x1,
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings swaps the flags to zero
 * under the lock and writes the label when either bit was set. Every access to mDirtyFlags is
 * synchronized on this.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.database.viewmodels.InfoViewModel;

public class InfoSectionListItemBindingImpl extends InfoSectionListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings fills slot 0 with the root and slot 1 with the label, using the
   * views' own tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 makes the binding count as pending until invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public InfoSectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InfoSectionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.label.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees one pass even without a model; the label then receives null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. setViewModel adds 0x1, and executeBindings() tests both with 0x3.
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
    // Id 1 means viewModel. Any other id returns false to show the value was not used.
    if (1 == variableId) {
      // A null value passes the cast, but a value of another type throws ClassCastException.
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
      // OR keeps an earlier 0x2; for example 0x2 | 0x1 gives 0x3, and one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    // Reports the change of variable 1 to listeners on this binding.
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
      // The flags are read and cleared together, so a setViewModel during the pass sets a new bit
      // rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    // A single read keeps the null check and getLabel on the same model.
    com.evlalia.digipro.database.viewmodels.InfoViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel.getLabel()
      java.lang.String viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = null;


      // With a null model the label string stays null, so the view is cleared.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getLabel();
      }

      viewModelLabel = viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth;
    }
    // Either bit triggers the write: with flags 0x1, 0x1 & 0x3 is 1.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
    }
  }
}
