/*
 * Concrete binding for set_password_fragment that finds its views once and passes them into the
 * parent class fields. A static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root scroll view. The private constructor casts each slot into
 * the superclass constructor. The layout declares no variables or expressions, so setVariable
 * stores nothing, executeBindings only clears the dirty flags, and no observed field triggers a
 * rebind.
 */
package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

public class SetPasswordFragmentBindingImpl extends SetPasswordFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 1 to 9, leaving slot 0 for the root. That makes the array size of
        // 10 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.inputPin, 3);
        sViewsWithIds.put(R.id.inputPassword, 4);
        sViewsWithIds.put(R.id.inputPassword1, 5);
        sViewsWithIds.put(R.id.termsCheckboxLayout, 6);
        sViewsWithIds.put(R.id.termsCheckbox, 7);
        sViewsWithIds.put(R.id.termsAndCond, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 10-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not slot order. For example, inputPassword
        // takes slot 4 and inputPin takes slot 3, so any edit to the id table must keep these
        // indices in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.evlalia.digipro.ui.PlainTextInput) bindings[4]
            , (com.evlalia.digipro.ui.PlainTextInput) bindings[5]
            , (com.evlalia.digipro.ui.PlainTextInput) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Removes the tag from the root scroll view before setRootTag links root to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending pass and schedules it, so the first executeBindings
        // runs after construction.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Resetting the flags to 0 is the step that makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

}
