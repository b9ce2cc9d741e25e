/*
 * Base RecyclerView adapter that leaves diffing to ListAdapter and leaves row creation and binding
 * to subclasses, which receive an inflater and the item at each position. The selection is one
 * list of keys, shared with callers through selected. toggleSelection and clearSelection edit it
 * and request redraws, and subclasses can query it with isSelected while binding.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter that diffs each submitted list and keeps a selection of its rows by key.
 *
 * @param T type of model
 * @param ID type of the key a selection is kept by
 */
abstract class SelectableListAdapter<T, ID>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(diff) {

    /**
     * Keys stay in toggle order; toggleSelection never adds a duplicate, because it removes a key
     * that is already present instead of adding it again.
     */
    private var selectedItems = ArrayList<ID>()

    /**
     * Returns the live selection list, not a copy.
     */
    val selected: ArrayList<ID>
        get() = selectedItems

    /**
     * Empties the selection and redraws every row.
     */
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Widens ListAdapter's protected getItem to public, so callers can read a row's model.
     */
    public override fun getItem(position: Int): T = super.getItem(position)

    /**
     * Inflates without attaching, since RecyclerView attaches row views itself.
     */
    fun <B : ViewDataBinding> inflate(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes res: Int): B {
        return DataBindingUtil.inflate<B>(inflater, res, parent, false)
    }

    /**
     * @param id the key to check against
     */
    fun isSelected(id: ID): Boolean {
        // A linear scan, so the cost grows with the number of selected keys.
        return selectedItems.contains(id)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        onBindViewHolder(holder, getItem(position), position)
    }

    abstract fun onBindViewHolder(holder: BaseViewHolder<T>, data: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return onCreateViewHolder(inflater, parent, viewType)
    }

    /**
     * Called from [onCreateViewHolder] with an inflater for the parent's context; the subclass
     * creates and returns the [BaseViewHolder].
     */
    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    /**
     * Membership uses equals. Removing the last selected key redraws every row; otherwise only
     * the row at position is redrawn.
     */
    fun toggleSelection(position: Int, id: ID) {
        if (selectedItems.contains(id)) {
            selectedItems.remove(id)
        } else {
            selectedItems.add(id)
        }
        if (selectedItems.isEmpty()) {
            clearSelection()
        } else {
            notifyItemChanged(position)
        }
    }
}
