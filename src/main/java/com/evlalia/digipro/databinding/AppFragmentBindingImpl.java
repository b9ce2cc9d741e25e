/*
 * Concrete binding for app_fragment that only locates views. sViewsWithIds maps eleven view ids to
 * slots in the bindings array, and mapBindings fills a 12-slot array with the root container at
 * slot 0. No data flows into the views, so executeBindings just clears the dirty flag and
 * setVariable stores nothing.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.ui.CollapsibleToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AppFragmentBindingImpl extends AppFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.motionLayout, 2);
    sViewsWithIds.put(R.id.notificationsLayout, 3);
    sViewsWithIds.put(R.id.notifications, 4);
    sViewsWithIds.put(R.id.badge, 5);
    sViewsWithIds.put(R.id.profileLayout, 6);
    sViewsWithIds.put(R.id.profile, 7);
    sViewsWithIds.put(R.id.onlineStatus, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.subTitle, 10);
    sViewsWithIds.put(R.id.nav_view, 11);
  }

  private long mDirtyFlags = -1L;

  public AppFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one slot for the root plus one for each of the eleven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AppFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the slots above; for example, slot 11 is the bottom navigation registered
    // under R.id.nav_view and becomes navView.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatTextView) bindings[5],
        (CoordinatorLayout) bindings[0], (CollapsibleToolbar) bindings[2], (BottomNavigationView) bindings[11],
        (AppCompatImageButton) bindings[4], (RelativeLayout) bindings[3], (AppCompatImageView) bindings[8],
        (AppCompatButton) bindings[7], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[9]);
    this.container.setTag(null);
    setRootTag(root);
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
      // One bit is enough because executeBindings has nothing to apply.
      mDirtyFlags = 0x1L;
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
    // Returns true for every variable id, even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings report false after the first pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
