/*
 * Copies a PostViewModel's values into the post_list_item views. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and zeroes mDirtyFlags under the lock, reads the model's seven getters once, then writes
 * text, a drawable and visibility to the views. No model field is observed, so a change inside the
 * same model reaches the views only after setViewModel or invalidateAll sets a bit.
 */
package com.evlalia.digipro.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlalia.digipro.database.viewmodels.PostViewModel;
import com.evlalia.digipro.misc.BindingUtilsKt;

public class PostListItemBindingImpl extends PostListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts and no id-to-slot map, so
        // mapBindings fills all eight slots without view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PostListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root CardView at slot 0 and the seven views at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: author 1, position 2, created 3, text 4, border 5,
        // postStatusIcon 6, postStatus 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Every mapped view, the root included, has its tag nulled before setRootTag records this
        // binding on the root.
        this.author.setTag(null);
        this.border.setTag(null);
        this.created.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.position.setTag(null);
        this.postStatus.setTag(null);
        this.postStatusIcon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // The first pass runs with the model still null, writing null text, a null drawable and
        // false visibility to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so it is distinct from a model change; executeBindings checks 0x3, so either bit
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, for example from setViewModel's 0x1 until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false so the caller sees the variable was not taken; a value
        // that is not a PostViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.evlalia.digipro.database.viewmodels.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing inside the model is observed, so no field change marks
        // the binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.evlalia.digipro.database.viewmodels.PostViewModel ViewModel) {
        // The model is stored before bit 0x1 is raised, so a pass that sees the bit reads the new
        // model; setting the same model again still raises the bit and rebinds.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable checks, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel during the writes
        // below raises a fresh bit that this pass does not clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if the field is replaced meanwhile.
        PostViewModel viewModel = this.viewModel;
        String viewModelText = null;
        CharSequence viewModelCreated = null;
        String viewModelAuthor = null;
        Drawable viewModelPostStatusColor = null;
        // Defaults for a null model: null strings and drawable, and visibility false.
        boolean viewModelPostStatusVisible = false;
        String viewModelPostStatus = null;
        String viewModelPosition = null;

        // Either bit triggers a full read; for example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 is 0x2, non-zero, so all getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelText = viewModel.getText();
                viewModelCreated = viewModel.getCreated();
                viewModelAuthor = viewModel.getAuthor();
                viewModelPostStatusColor = viewModel.getPostStatusColor();
                viewModelPostStatusVisible = viewModel.getPostStatusVisible();
                viewModelPostStatus = viewModel.getPostStatus();
                viewModelPosition = viewModel.getPosition();
            }
        }
        // Same mask, so all nine view writes happen together; border, postStatus and
        // postStatusIcon share the single visibility value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.author, viewModelAuthor);
            BindingUtilsKt.bindIsVisible(this.border, viewModelPostStatusVisible);
            TextViewBindingAdapter.setText(this.created, viewModelCreated);
            TextViewBindingAdapter.setText(this.position, viewModelPosition);
            TextViewBindingAdapter.setText(this.postStatus, viewModelPostStatus);
            BindingUtilsKt.bindIsVisible(this.postStatus, viewModelPostStatusVisible);
            // The icon's drawable comes from getPostStatusColor, and null is passed when there is
            // no model.
            ImageViewBindingAdapter.setImageDrawable(this.postStatusIcon, viewModelPostStatusColor);
            BindingUtilsKt.bindIsVisible(this.postStatusIcon, viewModelPostStatusVisible);
            TextViewBindingAdapter.setText(this.text, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
