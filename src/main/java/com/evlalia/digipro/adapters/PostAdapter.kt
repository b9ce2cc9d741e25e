/*
 * Shows posts as rows without click handling, each bound to a PostViewModel through data binding;
 * rows match by id and are compared by equality when diffed.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.PostViewModel
import com.evlalia.digipro.databinding.PostListItemBinding
import com.evlalia.digipro.model.PostModel

class PostAdapter() : SelectableListAdapter<PostModel, String>(
    DIFF_CALLBACK) {


    companion object {
        private val DIFF_CALLBACK =
            object : ItemCallback<PostModel>() {
                override fun areItemsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: PostModel, newItem: PostModel): Boolean {
                    return oldItem == newItem
                }
            }

    }

    inner class ViewHolder(val binding: PostListItemBinding) :
        BaseViewHolder<PostModel>(binding) {

        override lateinit var item: PostModel

        override fun bind(item: PostModel) {
            // Stores the item for the base holder, then replaces the view model and applies it at
            // once so a recycled row does not keep the previous post's values.
            this.item = item
            binding.viewModel = PostViewModel(item,binding.root.context)
            binding.executePendingBindings()
        }


    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<PostModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.post_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PostModel>, data: PostModel, position: Int) {
        // The position is unused because, unlike notification rows, these rows do not depend on
        // their neighbours.
        holder.bind(data)
    }
}
