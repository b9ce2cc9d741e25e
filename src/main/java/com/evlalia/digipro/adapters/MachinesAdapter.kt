/*
 * Lists machines with two row layouts, chosen by each machine's online value, and forwards taps on
 * either layout to one ClickListener. getItemViewType returns that value, and onCreateViewHolder
 * maps it to an active or an inactive holder. onBindViewHolder hands the model to whichever holder
 * was made, and both holders wrap it in a MachineViewModel. Rows are matched by id and redrawn
 * when equals reports a change. A machine whose online value changes keeps its identity but gets a
 * different view type.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.MachineViewModel
import com.evlalia.digipro.databinding.MachineActiveListItemBinding
import com.evlalia.digipro.databinding.MachineInactiveListItemBinding
import com.evlalia.digipro.model.MachineModel

class MachinesAdapter(
    private var clickListener: ClickListener
) : SelectableListAdapter<MachineModel, String>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK: ItemCallback<MachineModel> =
            object : ItemCallback<MachineModel>() {
                override fun areContentsTheSame(
                    oldItem: MachineModel,
                    newItem: MachineModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MachineModel,
                    newItem: MachineModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        // The raw online value is used as the view type, so RecyclerView keeps a separate holder
        // pool for each distinct value.
        return getItem(position).online
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MachineModel> {
        // Only 1 selects the active layout; an online value of 0, or any other value such as 2 or
        // -1, falls through to the inactive layout.
        return if (viewType == 1) {
            ViewHolderActive(
                inflate(inflater, parent, R.layout.machine_active_list_item)
            )
        } else {
            ViewHolderInactive(
                inflate(inflater, parent, R.layout.machine_inactive_list_item)
            )
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MachineModel>,
        data: MachineModel,
        position: Int
    ) {
        holder.bind(data)
    }

    inner class ViewHolderActive(val binding: MachineActiveListItemBinding) :
        BaseViewHolder<MachineModel>(binding),
        View.OnClickListener {
        /**
         * Set in bind before use; a click reaching onClick before any bind would throw
         * UninitializedPropertyAccessException.
         */
        override lateinit var item: MachineModel

        override fun onClick(view: View) {
            clickListener.onMachineClicked(item)
        }

        override fun bind(item: MachineModel) {
            this.item = item
            binding.viewModel = MachineViewModel(item)
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    inner class ViewHolderInactive(val binding: MachineInactiveListItemBinding) :
        BaseViewHolder<MachineModel>(binding), View.OnClickListener {
        override lateinit var item: MachineModel

        override fun onClick(view: View) {
            clickListener.onMachineClicked(item)
        }

        override fun bind(item: MachineModel) {
            this.item = item
            binding.viewModel = MachineViewModel(item)
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface ClickListener {
        fun onMachineClicked(item: MachineModel)
    }
}
