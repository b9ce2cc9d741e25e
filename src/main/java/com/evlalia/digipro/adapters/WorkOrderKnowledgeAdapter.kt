/*
 * Lists KnowledgeItemModel rows in a single layout and reports row taps to the ClickListener
 * passed in the constructor. Each holder registers itself as the click handler of its root view
 * once, when it is created. bind then swaps in the current item and a fresh KnowledgeViewModel, so
 * a tap reports whichever item was last bound to that recycled row.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.KnowledgeViewModel
import com.evlalia.digipro.databinding.KnowledgeListItemBinding
import com.evlalia.digipro.model.KnowledgeItemModel

/**
 * The WorkOrderKnowledgeAdapter.kt class is a RecyclerView ListAdapter for displaying knowledge items of a work order
 */
class WorkOrderKnowledgeAdapter(private var clickListener: ClickListener) : SelectableListAdapter<KnowledgeItemModel, KnowledgeItemModel>(DIFF_CALLBACK) {

    // Provides a diff util callback to determine when to update this ListAdapter
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<KnowledgeItemModel> = object : DiffUtil.ItemCallback<KnowledgeItemModel>() {
            override fun areItemsTheSame(oldItem: KnowledgeItemModel, newItem: KnowledgeItemModel): Boolean {
                // Identity rests on hash codes, so items whose hashes match are diffed as one
                // entry and then compared by equality below.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: KnowledgeItemModel, newItem: KnowledgeItemModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<KnowledgeItemModel> {
        // viewType is ignored because every row uses the same layout.
        return ViewHolderInfo(inflate(inflater, parent, R.layout.knowledge_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<KnowledgeItemModel>, data: KnowledgeItemModel, position: Int) {
        holder.bind(data)
    }

    // Binding class
    inner class ViewHolderInfo(val binding: KnowledgeListItemBinding) : BaseViewHolder<KnowledgeItemModel>(binding), View.OnClickListener {
        override lateinit var item: KnowledgeItemModel

        init {
            // The handler is registered once per holder rather than on each bind. It reads item at
            // tap time, so it follows the row through recycling.
            this.binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // item is lateinit and set only in bind, so a tap before the first bind would throw.
            clickListener.onKnowledgeItemClicked(item)
        }

        override fun bind(item: KnowledgeItemModel) {
            this.item = item

            with(binding) {
                viewModel = KnowledgeViewModel(root.context, item)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Provides an interface to be used for the click listener above
     */
    interface ClickListener {
        fun onKnowledgeItemClicked(item: KnowledgeItemModel)
    }
}
