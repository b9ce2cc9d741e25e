/*
 * Shows a list of InfoItemModel rows in one of three layouts, chosen by each item's type field.
 * getItemViewType reports that type, onCreateViewHolder maps it to a holder with the matching
 * binding, and onBindViewHolder hands the item to that holder. The holder wraps the item in a
 * fresh InfoViewModel and flushes the binding at once. These rows have no click handling.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.InfoViewModel
import com.evlalia.digipro.databinding.InfoListItemBinding
import com.evlalia.digipro.databinding.InfoNoIconListItemBinding
import com.evlalia.digipro.databinding.InfoSectionListItemBinding
import com.evlalia.digipro.model.InfoItemModel

/**
 * The WorkOrderInfoAdapter.kt class is a RecyclerView ListAdapter for displaying work order info items
 */
class WorkOrderInfoAdapter : SelectableListAdapter<InfoItemModel, InfoItemModel>(DIFF_CALLBACK) {

    // Provides a diff util callback to determine when to update this ListAdapter
    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<InfoItemModel> = object : DiffUtil.ItemCallback<InfoItemModel>() {
            override fun areItemsTheSame(oldItem: InfoItemModel, newItem: InfoItemModel): Boolean {
                // Two items count as the same entry when their hash codes match, so an item whose
                // hash changes is treated as removed and re-added rather than updated in place.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: InfoItemModel, newItem: InfoItemModel): Boolean {
                // Runs only for pairs already matched above, and equality decides whether that row
                // is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type value becomes the view type that onCreateViewHolder switches on.
        return getItem(position).type
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<InfoItemModel> {
        // Type 1 gets the icon layout and 2 the no-icon layout. Every other value, including 0 or
        // a negative number, falls to the section layout.
        return when (viewType) {
            1 -> {
                ViewHolderInfo(inflate(inflater, parent, R.layout.info_list_item))
            }
            2 -> {
                ViewHolderInfoNoIcon(inflate(inflater, parent, R.layout.info_no_icon_list_item))
            }
            else -> {
                ViewHolderInfoSection(inflate(inflater, parent, R.layout.info_section_list_item))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<InfoItemModel>, data: InfoItemModel, position: Int) {
        holder.bind(data)
    }

    // Binding class
    inner class ViewHolderInfo(val binding: InfoListItemBinding) : BaseViewHolder<InfoItemModel>(binding) {
        override lateinit var item: InfoItemModel

        override fun bind(item: InfoItemModel) {
            // The item is set only here, so reading it before the first bind throws.
            this.item = item

            with(binding) {
                viewModel = InfoViewModel(root.context, item)
            }
            // Applies the new view model to the views now instead of on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    // Binding class
    inner class ViewHolderInfoNoIcon(val binding: InfoNoIconListItemBinding) : BaseViewHolder<InfoItemModel>(binding) {
        override lateinit var item: InfoItemModel

        override fun bind(item: InfoItemModel) {
            this.item = item

            with(binding) {
                viewModel = InfoViewModel(root.context, item)
            }
            binding.executePendingBindings()
        }
    }

    // Binding class
    inner class ViewHolderInfoSection(val binding: InfoSectionListItemBinding) : BaseViewHolder<InfoItemModel>(binding) {
        override lateinit var item: InfoItemModel

        override fun bind(item: InfoItemModel) {
            this.item = item

            with(binding) {
                viewModel = InfoViewModel(root.context, item)
            }
            binding.executePendingBindings()
        }
    }
}
