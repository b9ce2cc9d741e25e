package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

/**
 * This layout declares no variables or expressions. Binding only clears the dirty flag, and the
 * views are never written.
 */
public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each slot number here must match the bindings[] index cast in the private constructor. Slot
    // 0 is the root, and the ids take slots 1 to 7.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.motionLayout, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subTitle, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * 8 is the slot count: the root at 0 plus the seven ids at 1 to 7.
   */
  public NotificationsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // maps the views of the layout into an array indexed by binding slot
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, back is slot 3
    // but is passed second.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (com.evlalia.digipro.ui.CollapsibleToolbar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The tag is cleared before setRootTag(root) runs, so this line cannot overwrite whatever setRootTag(root) sets.
    this.rootLayout.setTag(null);
    // tags the root view with this binding
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x1, so hasPendingBindings() is true
    // until executeBindings() runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because there are no variables to track separately.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  // field change callback; this layout observes no fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // executes pending bindings; this layout has no bound expressions
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Back to 0 means hasPendingBindings() returns false until the next invalidateAll().
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
