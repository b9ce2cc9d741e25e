/*
 * Shows username entries in two row styles chosen by the verified field. Entries with verified
 * equal to 2 use username_other_list_item, and all others use username_list_item. getItemViewType
 * picks the type and onCreateViewHolder inflates the matching holder. Both holders bind a
 * UsernameViewModel and pass taps on their row to the same ClickListener.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.UsernameViewModel
import com.evlalia.digipro.databinding.UsernameListItemBinding
import com.evlalia.digipro.databinding.UsernameOtherListItemBinding
import com.evlalia.digipro.model.UserNameInfo

class UsernamesAdapter(private var clickListener: ClickListener) : SelectableListAdapter<UserNameInfo, String>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Returns view type 1 when verified is 2 and type 0 otherwise. For example, an entry with
        // verified 1 gets type 0 and the standard layout.
        return if (getItem(position).verified == 2) 1 else 0
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UserNameInfo> {
        // Must match the values returned by getItemViewType. Any type other than 1 falls back to
        // the standard holder.
        return if (viewType == 1) {
            ViewHolderOther(inflate(inflater, parent, R.layout.username_other_list_item))
        } else {
            ViewHolder(inflate(inflater, parent, R.layout.username_list_item))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<UserNameInfo>, data: UserNameInfo, position: Int) {
        holder.bind(data)
    }

    inner class ViewHolder(val binding: UsernameListItemBinding) : BaseViewHolder<UserNameInfo>(binding), View.OnClickListener {
        override lateinit var item: UserNameInfo

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * item is the last entry passed to bind, so a tap reports the entry the row currently
         * shows.
         */
        override fun onClick(v: View) {
            clickListener.onUsernameClicked(item)
        }

        override fun bind(item: UserNameInfo) {
            this.item = item
            binding.viewModel = UsernameViewModel(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the same binding and click path as ViewHolder and differs only in the inflated layout.
     */
    inner class ViewHolderOther(val binding: UsernameOtherListItemBinding) : BaseViewHolder<UserNameInfo>(binding), View.OnClickListener {
        override lateinit var item: UserNameInfo

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickListener.onUsernameClicked(item)
        }

        override fun bind(item: UserNameInfo) {
            this.item = item
            binding.viewModel = UsernameViewModel(item)
            binding.executePendingBindings()
        }
    }

    interface ClickListener {
        fun onUsernameClicked(item: UserNameInfo)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UserNameInfo> = object : DiffUtil.ItemCallback<UserNameInfo>() {
            override fun areItemsTheSame(oldItem: UserNameInfo, newItem: UserNameInfo): Boolean {
                // Entries are matched by id, so an entry whose other fields change is rebound in
                // place instead of being removed and reinserted.
                return (oldItem.id == newItem.id)
            }

            override fun areContentsTheSame(oldItem: UserNameInfo, newItem: UserNameInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
