/*
 * Renders a list of ActivityModel rows. The parent adapter asks for a holder, and this adapter
 * inflates activity_list_item into one. Each bind wraps the row's model in an ActivityViewModel
 * and hands it to the data-bound layout. The diff callback lets list updates be worked out row by
 * row: rows are matched by id and redrawn only when equals reports a change. Rows have no click
 * handling.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.ActivityViewModel
import com.evlalia.digipro.databinding.ActivityListItemBinding
import com.evlalia.digipro.model.ActivityModel

class ActivityAdapter : SelectableListAdapter<ActivityModel, String>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: ItemCallback<ActivityModel> =
            object : ItemCallback<ActivityModel>() {
                override fun areContentsTheSame(
                    oldItem: ActivityModel,
                    newItem: ActivityModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: ActivityModel,
                    newItem: ActivityModel
                ): Boolean {
                    // Rows with the same id are treated as one item that moved or changed, so an
                    // edited activity keeps its row instead of being removed and reinserted.
                    return oldItem.id == newItem.id
                }
            }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ActivityModel> {
        return ViewHolder(
            inflate(inflater, parent, R.layout.activity_list_item)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ActivityModel>,
        data: ActivityModel,
        position: Int
    ) {
        holder.bind(data)
    }

    inner class ViewHolder(val binding: ActivityListItemBinding) :
        BaseViewHolder<ActivityModel>(binding) {
        override lateinit var item: ActivityModel

        override fun bind(item: ActivityModel) {
            this.item = item
            binding.viewModel = ActivityViewModel(binding.root.context, item)
            binding.executePendingBindings()
        }
    }
}
