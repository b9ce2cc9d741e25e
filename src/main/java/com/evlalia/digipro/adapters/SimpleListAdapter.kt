/*
 * Backs a RecyclerView with an in-memory list and a selection set. submitList and addItems change
 * the list and force a full refresh, while framework create and bind calls are routed to the
 * subclass's inflater and item-based overloads. Selection mode starts on toggleSelection and ends,
 * with a full refresh, once the set empties or clearSelection runs.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * @param T type of model
 */

abstract class SimpleListAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private var active: Boolean = false

    var list = ArrayList<T>()
    private var selectedItems = ArrayList<T>()

    /**
     * Returns the backing list itself, so changes made through it alter the selection.
     */
    val selected: ArrayList<T>
        get() = selectedItems

    val isSelectActive: Boolean
        get() = active

    override fun setHasStableIds(hasStableIds: Boolean) {
        // Stable ids are turned on whatever argument is passed.
        super.setHasStableIds(true)
    }

    fun addSelected(id: T) {
        // Adds without notifying or setting the active flag, and a repeated item is stored twice.
        selectedItems.add(id)

    }

    fun clearSelection() {
        active = false
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T  = list[position]

    override fun getItemCount(): Int = list.size

    fun <B : ViewDataBinding> inflate(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes res: Int): B {
        // attachToParent is false because RecyclerView attaches the row itself.
        return DataBindingUtil.inflate<B>(inflater, res, parent, false)
    }

    /**
     * @param id the item to check against
     */
    fun isSelected(id: T): Boolean {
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

    fun submitList(list: ArrayList<T>) {
        // Elements are copied into the adapter's own list, so later changes to the argument are
        // not seen; no diff is computed.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: Array<T>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    fun addItems(list: ArrayList<T>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun toggleSelection(position: Int, model: T) {
        active = true
        if (selectedItems.contains(model)) {
            selectedItems.remove(model)
        } else {
            selectedItems.add(model)
        }
        // Example: toggling A once stores [A] and refreshes only that position; toggling A again
        // empties the set, which ends selection mode and redraws every row.
        if (selectedItems.isEmpty()) {
            clearSelection()
        }
        else {
            notifyItemChanged(position)
        }
    }
}
