/*
 * Shows notification posts as rows bound through a PostViewModel, with a machine and work order
 * header that appears only where that pair changes from the row above. A tap on a row hands its
 * post to the ClickListener given to the constructor.
 */
package com.evlalia.digipro.adapters

import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.PostViewModel
import com.evlalia.digipro.databinding.NotificationPostListItemBinding
import com.evlalia.digipro.model.PostModel

class NotificationsPostAdapter(private var clickListener: ClickListener) : SelectableListAdapter<PostModel, String>(
    DIFF_CALLBACK) {


    companion object {
        /**
         * Rows match by id and count as unchanged only when the whole PostModel is equal.
         */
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

    inner class ViewHolder(val binding: NotificationPostListItemBinding) :
        BaseViewHolder<PostModel>(binding), View.OnClickListener {

        init {
            // Registered once when the holder is created; onClick reads whichever item was bound
            // last, so a recycled holder reports its current post.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(p0: View) {
            clickListener.onNotificationClicked(item)
        }

        override lateinit var item: PostModel

        override fun bind(item: PostModel) {
            this.item = item
            // executePendingBindings applies the new view model at once rather than on a later
            // frame, so the row shows this post's values when laid out.
            binding.viewModel = PostViewModel(item, binding.root.context)
            binding.executePendingBindings()

            // Position 0, or an unset position such as NO_POSITION (-1), yields no previous item,
            // so the header stays visible.
            val previousItem = if (absoluteAdapterPosition > 0) getItem(absoluteAdapterPosition - 1) else null

            // Hide the work order header when it repeats the previous row's machine and work order
            binding.workOrder.visibility = if (previousItem != null && previousItem.machine == item.machine && previousItem.workorderNr == item.workorderNr )
                View.GONE else View.VISIBLE

            val machine = item.machine ?: "-"
            val text = machine + "   " + item.workorderNr
            val spannable = SpannableString(text)

            val machineLength = machine.length
            // The text is machine, three spaces, then work order, and the span covers only the
            // middle space at index machineLength + 1; for machine "-" the arrow replaces index 2,
            // leaving one space on each side.
            spannable.setSpan(ImageSpan(binding.root.context, R.drawable.ic_arrow_right, ImageSpan.ALIGN_BOTTOM), machineLength + 1, machineLength + 2, 0)

            // Clears any transformation on the TextView so the spannable is shown as built.
            binding.workOrder.transformationMethod = null
            binding.workOrder.setText(spannable)

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<PostModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.notification_post_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PostModel>, data: PostModel, position: Int) {
        holder.bind(data)
    }

    interface ClickListener {
        fun onNotificationClicked(item: PostModel)
    }
}
