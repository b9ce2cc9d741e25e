/*
 * Copies an InfoViewModel's icon, label and value into the info_list_item row. setViewModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. Later, executeBindings takes the
 * flags and zeroes them under the lock, reads the model once, and writes all three views. Every
 * access to mDirtyFlags is synchronized on this, while the view writes run outside the lock.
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

public class InfoListItemBindingImpl extends InfoListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Without an id map, mapBindings fills the four slots from tags on the views themselves: 0 is
   * the root, 1 the icon, 2 the label, 3 the value. The constructor then clears those tags with
   * setTag(null).
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 makes hasPendingBindings report true even before invalidateAll replaces the
   * flags with 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public InfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus three bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InfoListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.icon.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Invalidating here makes the first pass write all three views even if setViewModel is never
    // called, in which case they receive null content.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and 0x1 marks a changed viewModel. executeBindings() rebinds when
        // either is set, using mask 0x3.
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
    // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other id
    // returns false so callers can tell the value was not taken.
    if (1 == variableId) {
      // Null passes this cast, but a non-null value of any other type throws ClassCastException.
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
      // OR keeps a pending 0x2 from invalidateAll: flags of 0x2 become 0x3, which still yields one
      // pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that variable 1 changed.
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
      // Copying and zeroing in one locked step means a setViewModel that lands during the pass
      // sets a fresh bit and earns another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelValue = null;
    java.lang.String viewModelLabel = null;
    android.graphics.drawable.Drawable viewModelIcon = null;
    // Read once so all three getters run on the same model, even if setViewModel replaces it
    // mid-pass.
    com.evlalia.digipro.database.viewmodels.InfoViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // read viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // read viewModel.getValue()
      java.lang.String viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth = null;
      // read viewModel.getLabel()
      java.lang.String viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = null;
      // read viewModel.getIcon()
      android.graphics.drawable.Drawable viewModelIconGet_androidDatabindingLibrarySyntheticOutWidth = null;


      // With a null model the three locals stay null, so the views are cleared rather than left
      // showing the previous row's data.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getValue();
        viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getLabel();
        viewModelIconGet_androidDatabindingLibrarySyntheticOutWidth = viewModel.getIcon();
      }

      viewModelValue = viewModelValueGet_androidDatabindingLibrarySyntheticOutWidth;
      viewModelLabel = viewModelLabelGet_androidDatabindingLibrarySyntheticOutWidth;
      viewModelIcon = viewModelIconGet_androidDatabindingLibrarySyntheticOutWidth;
    }
    // Either bit leads to the same writes. For example, after only setViewModel the flags are 0x1,
    // 0x1 & 0x3 is 1, and all three views update.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
    }
  }
}
