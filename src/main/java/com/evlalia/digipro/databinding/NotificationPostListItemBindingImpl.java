/*
 * Binds a post row to a PostViewModel. The constructor finds nine views (the root plus eight),
 * clears the tags of those bound by expression and forces a first pass. setViewModel or
 * setVariable(1, model) then raise the viewModel bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, reads seven values from the model at once and
 * writes them to the views. One postStatusVisible value drives the border, the status text and the
 * status icon together. When the model is null, every text and drawable gets null and the
 * visibility value passed is false.
 */
package com.evlalia.digipro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;
import com.evlalia.digipro.database.viewmodels.PostViewModel;

public class NotificationPostListItemBindingImpl extends NotificationPostListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // workOrder is the only view with an id slot (8), and executeBindings() never sets it. Slots 1 to 7 are
        // the views bound in executeBindings().
        sViewsWithIds.put(R.id.workOrder, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat root;

    public NotificationPostListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root at 0, the seven expression-bound views at 1 to 7, and
        // workOrder at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationPostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the base constructor's field order. The slots are author 1,
        // position 2, created 3, text 4, border 5, postStatusIcon 6, postStatus 7 and workOrder 8.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // workOrder keeps its tag; only the views bound by expression are reset here.
        this.author.setTag(null);
        this.border.setTag(null);
        this.created.setTag(null);
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        this.position.setTag(null);
        this.postStatus.setTag(null);
        this.postStatusIcon.setTag(null);
        this.text.setTag(null);
        // Links this binding to its root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the "null" flag. With the 0x3 mask in executeBindings(), it refreshes every bound
                // view on the first pass and after each invalidateAll.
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
        // Returns false for any id other than 1. The value is cast without a check, so an object
        // that is not a PostViewModel throws ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses OR so that a pending invalidateAll bit (0x2) is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable maps to viewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalRef, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a model set during this pass raises new
            // bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostViewModel viewModel = this.mViewModel;
        java.lang.CharSequence viewModelCreated = null;
        java.lang.String viewModelText = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelPostStatus = null;
        java.lang.String viewModelAuthor = null;
        // Defaults to false, so with a null model every bindIsVisible call below receives false.
        boolean viewModelPostStatusVisible = false;
        android.graphics.drawable.Drawable viewModelPostStatusColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with a model set, the flags are 0x1, and 0x1 & 0x3 = 0x1, so all seven
                // getters run once. Their results feed the nine view updates below.
                if (viewModel != null) {
                    // read viewModel.created
                    viewModelCreated = viewModel.getCreated();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.postStatus
                    viewModelPostStatus = viewModel.getPostStatus();
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                    // read viewModel.postStatusVisible
                    viewModelPostStatusVisible = viewModel.getPostStatusVisible();
                    // read viewModel.postStatusColor
                    viewModelPostStatusColor = viewModel.getPostStatusColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, viewModelAuthor);
            // The border gets the same postStatusVisible value as the status text and the icon, so
            // the three stay in step.
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.border, viewModelPostStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.created, viewModelCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, viewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postStatus, viewModelPostStatus);
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.postStatus, viewModelPostStatusVisible);
            // The status icon is filled from postStatusColor, a Drawable, and not from a color
            // integer.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.postStatusIcon, viewModelPostStatusColor);
            com.evlalia.digipro.misc.BindingUtilsKt.bindIsVisible(this.postStatusIcon, viewModelPostStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
