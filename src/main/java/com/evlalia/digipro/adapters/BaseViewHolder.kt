/*
 * Common holder base that keeps the binding's root view and requires subclasses to store and bind
 * their item.
 */
package com.evlalia.digipro.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val root: View = binding.root

    abstract fun bind(item: T)

    abstract var item: T
}
