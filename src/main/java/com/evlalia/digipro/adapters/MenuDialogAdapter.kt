/*
 * Lists MenuDialogModel entries and passes the tapped entry to the owner's ClickListener. Each
 * ViewHolder installs itself as the root view's click listener in init. It keeps the last bound
 * entry in item and wraps that entry in a MenuItemViewModel for the menu_list_item layout. The
 * diff callback treats entries with equal hash codes as the same row, and equal entries as
 * unchanged.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.MenuItemViewModel
import com.evlalia.digipro.databinding.MenuListItemBinding
import com.evlalia.digipro.model.MenuDialogModel

class MenuDialogAdapter(private var clickListener: ClickListener) :
    SelectableListAdapter<MenuDialogModel, MenuDialogModel>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: ItemCallback<MenuDialogModel> =
            object : ItemCallback<MenuDialogModel>() {
                override fun areContentsTheSame(
                    oldItem: MenuDialogModel,
                    newItem: MenuDialogModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MenuDialogModel,
                    newItem: MenuDialogModel
                ): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MenuDialogModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.menu_list_item))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MenuDialogModel>,
        data: MenuDialogModel,
        position: Int
    ) {
        holder.bind(data)
    }

    interface ClickListener {
        fun onMenuItemClicked(menuItem: MenuDialogModel)
    }

    inner class ViewHolder(val binding: MenuListItemBinding) :
        BaseViewHolder<MenuDialogModel>(binding), View.OnClickListener {
        override lateinit var item: MenuDialogModel

        override fun onClick(view: View) {
            // Sends the entry last passed to bind, which is the one this recycled row currently
            // displays.
            clickListener.onMenuItemClicked(item)
        }

        override fun bind(item: MenuDialogModel) {
            this.item = item
            binding.viewModel =
                MenuItemViewModel(binding.root.context, item)
            // executePendingBindings applies the new view model at once instead of on the next
            // frame, so the recycled row shows this entry's content before it is measured and
            // drawn.
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }
}
