/*
 * Lists WorkOrderModel rows in one of three layouts, picked by each order's woIfc value, and
 * forwards row taps to the ClickListener given to the constructor. Rows are matched across list
 * updates by id, so an order whose fields change is rebound in place. Each holder binds a fresh
 * WorkOrderViewModel. The in-progress holder also sizes its progress bar by hand from the order's
 * percentage, capped at maxProgressWidth.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.WorkOrderViewModel
import com.evlalia.digipro.databinding.WorkOrderFinishedListItemBinding
import com.evlalia.digipro.databinding.WorkOrderInQueueListItemBinding
import com.evlalia.digipro.databinding.WorkOrderProgressListItemBinding
import com.evlalia.digipro.misc.dpf
import com.evlalia.digipro.model.WorkOrderModel

/**
 * The WorkOrdersAdapter.kt class is a RecyclerView ListAdapter for displaying work orders
 */
class WorkOrdersAdapter(private var clickListener: ClickListener) : SelectableListAdapter<WorkOrderModel, String>(DIFF_CALLBACK) {

    // Provides a diff util callback to determine when to update this ListAdapter
    companion object {
        private val DIFF_CALLBACK: ItemCallback<WorkOrderModel> = object : ItemCallback<WorkOrderModel>() {
            override fun areItemsTheSame(oldItem: WorkOrderModel, newItem: WorkOrderModel): Boolean {
                // Matching on id lets an edited order keep its row, and areContentsTheSame then
                // decides whether it is rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: WorkOrderModel, newItem: WorkOrderModel): Boolean {
                return oldItem == newItem
            }
        }

        // Maximum width the progress bar can be on in-progress work orders
        private val maxProgressWidth = AppInit.instance.dpf(80f)
    }

    override fun getItemViewType(position: Int): Int {
        // woIfc is passed through unchanged as the view type.
        return getItem(position).woIfc
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<WorkOrderModel> {
        // 2 maps to the finished layout and 1 to in-progress. 0 and any other value get the
        // in-queue layout.
        return when (viewType) {
            2 -> {
                ViewHolderFinished(inflate(inflater, parent, R.layout.work_order_finished_list_item))
            }
            1 -> {
                ViewHolderInProgress(inflate(inflater, parent, R.layout.work_order_progress_list_item))
            }
            0 -> {
                ViewHolderInQueue(inflate(inflater, parent, R.layout.work_order_in_queue_list_item))
            }
            else -> {
                ViewHolderInQueue(inflate(inflater, parent, R.layout.work_order_in_queue_list_item))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<WorkOrderModel>, data: WorkOrderModel, position: Int) {
        holder.bind(data)
    }

    // Binding class
    inner class ViewHolderFinished(val binding: WorkOrderFinishedListItemBinding) : BaseViewHolder<WorkOrderModel>(binding), View.OnClickListener {
        override lateinit var item: WorkOrderModel

        init {
            // Set once per holder, so a tap reports the item from the latest bind. A tap before
            // any bind would throw, since item is lateinit.
            binding.root.setOnClickListener(this)
        }

        override fun bind(item: WorkOrderModel) {
            this.item = item

            with(binding) {
                viewModel = WorkOrderViewModel(root.context, item)
            }
            binding.executePendingBindings()
        }

        override fun onClick(p0: View) {
            clickListener.onWorkOrderClicked(item)
        }
    }

    // Binding class
    inner class ViewHolderInProgress(val binding: WorkOrderProgressListItemBinding) : BaseViewHolder<WorkOrderModel>(binding), View.OnClickListener {
        override lateinit var item: WorkOrderModel

        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(item: WorkOrderModel) {
            this.item = item

            with(binding) {
                viewModel = WorkOrderViewModel(root.context, item)
            }
            // Flushed before the bar width is set, so the bound values reach the views before the
            // width is changed by hand below.
            binding.executePendingBindings()

            // Set work order progress in pixels
            var percentWidth = (maxProgressWidth * ((item.progress?.percentageDone ?: 0.0) / 100f)).toInt()

            if (percentWidth.toFloat() > maxProgressWidth) {
                percentWidth = maxProgressWidth.toInt()
            }

            // Grab layout params here
            val params = binding.progressBar.layoutParams

            // Apply the computed width to the progress bar
            params?.width = percentWidth
            // Needed because changing the width on existing layout params does not by itself
            // trigger a new measure and layout pass.
            binding.progressBar.requestLayout()
        }

        override fun onClick(p0: View) {
            clickListener.onWorkOrderClicked(item)
        }
    }

    // Binding class
    inner class ViewHolderInQueue(val binding: WorkOrderInQueueListItemBinding) : BaseViewHolder<WorkOrderModel>(binding), View.OnClickListener {
        override lateinit var item: WorkOrderModel

        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(item: WorkOrderModel) {
            this.item = item

            with(binding) {
                viewModel = WorkOrderViewModel(root.context, item)
            }
            binding.executePendingBindings()
        }

        override fun onClick(p0: View) {
            clickListener.onWorkOrderClicked(item)
        }
    }

    /**
     * Provides an interface to be used for the click listener above
     */
    interface ClickListener {
        fun onWorkOrderClicked(item: WorkOrderModel)
    }
}
