/*
 * Concrete binding for statistics_fragment that finds the tab layout and view pager by id and
 * passes them to the parent constructor. mapBindings fills a 3-slot array: slot 0 is the
 * LinearLayoutCompat root, kept in mboundView0, and slots 1 and 2 come from the id table. The
 * layout has no variables or expressions, so the class only tracks a dirty flag. invalidateAll
 * sets the flag, hasPendingBindings reports it and executeBindings clears it.
 */
package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class StatisticsFragmentBindingImpl extends StatisticsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 and 2, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public StatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 counts the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind. It keeps hasPendingBindings true until executeBindings
                // clears the flags.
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
        boolean variableSet = true;
            // Accepts every variable id and ignores the value, because the layout defines no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the count passed to the superclass is 0.
        return false;
    }

}
