/*
 * Lists WoOptionItemModel choices for a dialog, each with a checkbox icon that shows whether it is
 * selected. onBindViewHolder binds a WoOptionViewModel, asks isSelected about the item, and then
 * sets the row's selected state and either a filled blue or an outlined hint-colored checkbox.
 * Taps go to the ClickListener with the row's position and item. The icon changes only when the
 * row is bound again.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.WoOptionViewModel
import com.evlalia.digipro.databinding.WoOptionListItemBinding
import com.evlalia.digipro.misc.getDrawableWithColor
import com.evlalia.digipro.model.WoOptionItemModel

class WoOptionDialogAdapter(private var clickListener: ClickListener) : SelectableListAdapter<WoOptionItemModel, WoOptionItemModel>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<WoOptionItemModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.wo_option_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WoOptionItemModel>, data: WoOptionItemModel, position: Int) {
        holder.bind(data)

        val viewHolder = holder as ViewHolder
        // Selection is checked for each item on every bind, so rows whose selection changes must
        // be rebound before their icons update.
        if (isSelected(data)) {
            viewHolder.binding.apply {
                layout.isSelected = true
                checkmark.setImageDrawable(viewHolder.root.context.getDrawableWithColor(R.drawable.ic_outline_check_box, R.color.blue))
            }
        } else {
            viewHolder.binding.apply {
                layout.isSelected = false
                checkmark.setImageDrawable(viewHolder.root.context.getDrawableWithColor(R.drawable.ic_outline_check_box_outline, R.color.hint))
            }
        }
    }

    inner class ViewHolder(val binding: WoOptionListItemBinding) : BaseViewHolder<WoOptionItemModel>(binding), View.OnClickListener {
        override lateinit var item: WoOptionItemModel

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // absoluteAdapterPosition is the row's current position in the adapter. RecyclerView
            // reports NO_POSITION (-1) while the row is being removed or is not yet laid out.
            clickListener.onWoOptionItemClicked(absoluteAdapterPosition, item)
        }

        override fun bind(item: WoOptionItemModel) {
            this.item = item
            binding.viewModel = WoOptionViewModel(binding.root.context, item)
            binding.executePendingBindings()
        }
    }

    interface ClickListener {
        fun onWoOptionItemClicked(position: Int, item: WoOptionItemModel)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WoOptionItemModel> = object : DiffUtil.ItemCallback<WoOptionItemModel>() {
            override fun areItemsTheSame(oldItem: WoOptionItemModel, newItem: WoOptionItemModel): Boolean {
                // Hash codes decide whether two options are the same entry, and equals then
                // decides whether that entry's row needs rebinding.
                return (oldItem.hashCode() == newItem.hashCode())
            }

            override fun areContentsTheSame(oldItem: WoOptionItemModel, newItem: WoOptionItemModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
