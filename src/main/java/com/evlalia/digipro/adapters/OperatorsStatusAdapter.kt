/*
 * Lists operator login entries, binding each row to an OperatorViewModel through data binding and
 * passing the tapped row's model to the ClickListener from the constructor.
 */
package com.evlalia.digipro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.OperatorViewModel
import com.evlalia.digipro.databinding.OperatorListItemBinding
import com.evlalia.digipro.model.OperatorLoginModel

class OperatorsStatusAdapter(private var clickListener: ClickListener) : SelectableListAdapter<OperatorLoginModel, String>(
    OperatorsStatusAdapter.DIFF_CALLBACK) {


    companion object {
        /**
         * Entries match by id and count as unchanged only when the whole OperatorLoginModel is
         * equal.
         */
        private val DIFF_CALLBACK =
            object : ItemCallback<OperatorLoginModel>() {
                override fun areItemsTheSame(oldItem: OperatorLoginModel, newItem: OperatorLoginModel): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: OperatorLoginModel, newItem: OperatorLoginModel): Boolean {
                    return oldItem == newItem
                }
            }

    }

    inner class ViewHolder(val binding: OperatorListItemBinding) :
        BaseViewHolder<OperatorLoginModel>(binding), View.OnClickListener {

        init {
            // Set once per holder; the click reads the item from the latest bind, so a recycled
            // holder reports its current entry.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(p0: View) {
            // item is lateinit and only set in bind, so reading it before the first bind throws.
            clickListener.onOperatorClicked(item)
        }

        override lateinit var item: OperatorLoginModel

        override fun bind(item: OperatorLoginModel) {
            this.item = item
            // A fresh view model is built on each bind, and executePendingBindings pushes it to
            // the views immediately.
            binding.viewModel = OperatorViewModel(binding.root.context, item)
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<OperatorLoginModel> {
        return ViewHolder(inflate(inflater, parent, R.layout.operator_list_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OperatorLoginModel>, data: OperatorLoginModel, position: Int) {
        holder.bind(data)
    }

    interface ClickListener {
        fun onOperatorClicked(item: OperatorLoginModel)
    }
}
