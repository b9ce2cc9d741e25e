/*
 * Lists status choices for a dialog and marks the one that matches AppInit.userStatus. Each bind
 * sets a StatusViewModel on the row. onBindViewHolder then sets the row's selected state and
 * checkmark from the current status. A tap on any row hands its bound item to the ClickListener
 * given at construction.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.StatusViewModel
import com.evlalia.digipro.databinding.StatusListItemBinding
import com.evlalia.digipro.model.StatusItemModel

class StatusDialogAdapter(private var clickListener: ClickListener) : SelectableListAdapter<StatusItemModel, StatusItemModel>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StatusItemModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.status_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StatusItemModel>, data: StatusItemModel, position: Int) {
        holder.bind(data)

        // The cast holds because onCreateViewHolder only ever creates ViewHolder.
        val viewHolder = holder as ViewHolder
        // Requires userStatus to hold a value before any row is bound. The status is read again on
        // each bind, so rows that are rebound after a change show the new choice.
        val status = AppInit.userStatus.value!!
        // Highlight the row that corresponds to the current user status
        if (status == 0 && position == 2 || status == 1 && position == 0 || status == 2 && position == 1) {
            viewHolder.binding.apply {
                layout.isSelected = true
                checkmark.visibility = View.VISIBLE
            }
        } else {
            viewHolder.binding.apply {
                layout.isSelected = false
                checkmark.visibility = View.GONE
            }
        }
    }

    inner class ViewHolder(val binding: StatusListItemBinding) : BaseViewHolder<StatusItemModel>(binding), View.OnClickListener {
        override lateinit var item: StatusItemModel

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener.onStatusItemClicked(item)
        }

        override fun bind(item: StatusItemModel) {
            this.item = item
            binding.viewModel = StatusViewModel(binding.root.context, item)
            binding.executePendingBindings()
        }
    }

    interface ClickListener {
        fun onStatusItemClicked(item: StatusItemModel)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<StatusItemModel> = object : DiffUtil.ItemCallback<StatusItemModel>() {
            override fun areItemsTheSame(oldItem: StatusItemModel, newItem: StatusItemModel): Boolean {
                return (oldItem.hashCode() == newItem.hashCode())
            }

            override fun areContentsTheSame(oldItem: StatusItemModel, newItem: StatusItemModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
