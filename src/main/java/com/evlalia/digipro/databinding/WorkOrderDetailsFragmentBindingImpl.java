/*
 * Concrete binding for the work order details layout that resolves views and binds no data. A
 * static table maps view ids to slots in the array that ViewDataBinding.mapBindings fills from the
 * root view. The private constructor then casts those slots to their view types and passes them up
 * to the abstract parent's fields. Slot 0 is the root ConstraintLayout, which has no entry in the
 * table. A 64-bit dirty-flag word, read and written while synchronized on this instance, records
 * whether a binding pass is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.evlalia.digipro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlalia.digipro.R;

/**
 * Every view slot is filled once in the constructor. After that, only the dirty flags change.
 */
public class WorkOrderDetailsFragmentBindingImpl extends WorkOrderDetailsFragmentBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags, so mapBindings has
     * no included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an Android view id to its slot in the bindings array. Slot numbers must match the
     * indexes the constructor reads. For example, R.id.refreshLayout goes to slot 1, and the
     * constructor casts bindings[1] to SwipeRefreshLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.workOrder, 3);
        sViewsWithIds.put(R.id.pausedLabel, 4);
        sViewsWithIds.put(R.id.statusLabel, 5);
        sViewsWithIds.put(R.id.machine, 6);
        sViewsWithIds.put(R.id.infoIcon, 7);
        sViewsWithIds.put(R.id.product, 8);
        sViewsWithIds.put(R.id.startButton, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.tableLayout, 11);
        sViewsWithIds.put(R.id.taskLayout, 12);
        sViewsWithIds.put(R.id.taskLabel, 13);
        sViewsWithIds.put(R.id.taskValue, 14);
        sViewsWithIds.put(R.id.targetLayout, 15);
        sViewsWithIds.put(R.id.targetLabel, 16);
        sViewsWithIds.put(R.id.targetValue, 17);
        sViewsWithIds.put(R.id.doneLayout, 18);
        sViewsWithIds.put(R.id.doneLabel, 19);
        sViewsWithIds.put(R.id.doneValue, 20);
        sViewsWithIds.put(R.id.progressLayout, 21);
        sViewsWithIds.put(R.id.progressLabel, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.progressValue, 25);
        sViewsWithIds.put(R.id.durationLayout, 26);
        sViewsWithIds.put(R.id.durationLabel, 27);
        sViewsWithIds.put(R.id.durationValue, 28);
        sViewsWithIds.put(R.id.timeLayout, 29);
        sViewsWithIds.put(R.id.timeLabel, 30);
        sViewsWithIds.put(R.id.timeValue, 31);
        sViewsWithIds.put(R.id.remark, 32);
        sViewsWithIds.put(R.id.checklistLabel, 33);
        sViewsWithIds.put(R.id.checklistRecyclerView, 34);
        sViewsWithIds.put(R.id.detailsLabel, 35);
        sViewsWithIds.put(R.id.recyclerView, 36);
        sViewsWithIds.put(R.id.knowledgeLabel, 37);
        sViewsWithIds.put(R.id.knowledgeRecyclerView, 38);
        sViewsWithIds.put(R.id.completeLayout, 39);
        sViewsWithIds.put(R.id.completeButton, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkOrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: slot 0 for the root plus slots 1 to 40 from sViewsWithIds.
        // mapBindings walks the tree under root once and fills the slots before the private
        // constructor reads any of them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Reachable only from the public constructor, so the array it reads is always the one
     * mapBindings has just filled.
     */
    private WorkOrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange() always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root has its own field because the parent class declares none for it. Slot 0 comes
        // from the root element, not from an id lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then attaches this binding to root,
        // which is how DataBindingUtil.getBinding finds it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit, since there are no variables. The write shares this lock with
        // hasPendingBindings and executeBindings().
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind schedules executeBindings instead of
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. Right after construction the flag is
        // 0x1, so this returns true; once executeBindings sets it to 0, it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Every id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound variables: executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll. A call to invalidateAll after this
        // point sets the flag again and requests another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
