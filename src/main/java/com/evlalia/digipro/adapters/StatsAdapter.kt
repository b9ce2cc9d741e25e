/*
 * Shows a list of StatModel rows: onCreateViewHolder inflates stat_list_item into a
 * ViewHolderInfo, and each bind wraps the item in a StatsViewModel that the layout's data binding
 * reads. Rows have no click handling.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.StatsViewModel
import com.evlalia.digipro.databinding.StatListItemBinding
import com.evlalia.digipro.model.StatModel

class StatsAdapter : SelectableListAdapter<StatModel, StatModel>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StatModel> {
        return ViewHolderInfo(inflate(inflater, parent, R.layout.stat_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StatModel>, data: StatModel, position: Int) {
        holder.bind(data)
    }

    inner class ViewHolderInfo(val binding: StatListItemBinding) : BaseViewHolder<StatModel>(binding) {
        override lateinit var item: StatModel

        override fun bind(item: StatModel) {
            this.item = item
            // A new StatsViewModel is built on every bind, so a recycled row never keeps the
            // previous item's values.
            binding.viewModel = StatsViewModel(binding.root.context, item)
            // Applies the binding immediately instead of on the next frame, so the row is drawn
            // with the new item's values.
            binding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<StatModel> = object : DiffUtil.ItemCallback<StatModel>() {
            override fun areItemsTheSame(oldItem: StatModel, newItem: StatModel): Boolean {
                // Two stats count as the same entry when their hash codes match, and
                // areContentsTheSame then uses equals to decide whether the row is rebound.
                return (oldItem.hashCode() == newItem.hashCode())
            }

            override fun areContentsTheSame(oldItem: StatModel, newItem: StatModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
