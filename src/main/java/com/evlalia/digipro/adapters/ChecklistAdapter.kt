package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.ChecklistViewModel
import com.evlalia.digipro.databinding.ChecklistListItemBinding
import com.evlalia.digipro.model.Todo

class ChecklistAdapter(private var clickListener: ClickListener) :
    SelectableListAdapter<Todo, Todo>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: ItemCallback<Todo> =
            object : ItemCallback<Todo>() {
                override fun areContentsTheSame(
                    oldItem: Todo,
                    newItem: Todo
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: Todo,
                    newItem: Todo
                ): Boolean {
                    return oldItem.hashCode() == newItem.hashCode()
                }
            }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Todo> {
        return ViewHolder(
            inflate(inflater, parent, R.layout.checklist_list_item)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<Todo>,
        data: Todo,
        position: Int
    ) {
        holder.bind(data)
    }

    inner class ViewHolder(val binding: ChecklistListItemBinding) :
        BaseViewHolder<Todo>(binding),
        View.OnClickListener {
        override lateinit var item: Todo

        override fun onClick(view: View) {
            // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the row has been
            // removed or is waiting for an update, so the listener can receive -1.
            clickListener.onChecklistItemClicked(absoluteAdapterPosition, item)
        }

        override fun bind(item: Todo) {
            this.item = item
            binding.viewModel =
                ChecklistViewModel(binding.root.context, item)
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface ClickListener {
        fun onChecklistItemClicked(
            position: Int,
            item: Todo
        )
    }
}
