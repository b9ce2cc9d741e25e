/*
 * Shows one work order as a toolbar title over three tabs: details, messages and activity.
 * onCreate reads the navigation arguments and gets a WorkOrderInfoViewModel stored in the activity
 * and keyed by the id. onResume clears that id's notification and asks the view model to load. The
 * pager is built once: in onViewCreated if the arguments already carried a model, otherwise when
 * the observer gets its first non-null model. The observer also sets realWorkOrderId, which the
 * messages and activity tabs read only when the pager creates them.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.WorkOrderInfoViewModel
import com.evlalia.digipro.databinding.WorkOrderFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.cancelNotification
import com.evlalia.digipro.model.WorkOrderModel
import com.google.android.material.tabs.TabLayoutMediator

@Suppress("SameParameterValue")
class WorkOrderFragment : ExtendedFragment<WorkOrderFragmentBinding>(R.layout.work_order_fragment)
{
	companion object
	{
		val TAG = WorkOrderFragment::class.java.simpleName
	}


	inner class WorkOrderCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
	{
		override fun createFragment(position: Int): Fragment
		{
			// Return a NEW fragment instance in createFragment(int)
			return when (position)
			{
				// The details tab takes the id from the navigation arguments. The other two take
				// realWorkOrderId, which is the model's workOrderId or, when that is null, its id.
				0 -> WorkOrderDetailsFragment.newInstance(workOrderId)

				1 -> WorkOrderPostsFragment.newInstance(realWorkOrderId)

				2 -> WorkOrderActivityFragment.newInstance(realWorkOrderId)

				else ->
				{
					EmptyFragment.newInstance()
				}
			}
		}


		override fun getItemCount(): Int = 3


		/**
		 * Item ids equal positions, so each of the three tabs keeps one stable identity for
		 * FragmentStateAdapter's saved state.
		 */
		override fun getItemId(position: Int): Long = position.toLong()
	}


	private lateinit var workOrderCollectionAdapter: WorkOrderCollectionAdapter
	private lateinit var viewModel: WorkOrderInfoViewModel

	private lateinit var workOrderId: String
	private lateinit var realWorkOrderId: String
	private var workOrder: WorkOrderModel? = null
	private var page: Int = 0


	/**
	 * Null values are ignored. A stored workOrder of null means no pager exists yet, so only the
	 * first non-null model builds it. The title shows the number alone when wStatus is null,
	 * otherwise "number - code", e.g. "1042 - OPEN".
	 */
	private val workOrderObserver = Observer<WorkOrderModel?> { work_order ->
		if (work_order != null)
		{
			if (workOrder == null)
				initPager()

			realWorkOrderId = work_order.workOrderId ?: work_order.id

			workOrder = work_order
			if (work_order.wStatus == null)
			{
				binding.workOrder.text = work_order.workOrderNr
			}
			else
			{
				binding.workOrder.text = "${work_order.workOrderNr} - ${work_order.code}"
			}
		}
	}


	private fun initPager()
	{
		workOrderCollectionAdapter = WorkOrderCollectionAdapter(this)
		binding.viewPager.adapter = workOrderCollectionAdapter

		TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
			tab.text = when (position)
			{
				0 ->
				{
					getString(R.string.details)
				}
				1 ->
				{
					getString(R.string.messages)
				}
				2 ->
				{
					getString(R.string.activity)
				}
				else -> getString(R.string._404_not_found)
			}
		}.attach()

		// Posted so the jump to the requested page runs after the adapter is attached. With false
		// it jumps without animating.
		binding.viewPager.post {
			binding.viewPager.setCurrentItem(page, false)
		}
	}


	override fun onBackPressed(): BackState
	{
		return BackState.CAN_GO_BACK
	}


	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		val args = WorkOrderFragmentArgs.fromBundle(requireArguments())
		workOrderId = args.workOrderId
		workOrder = args.workOrder
		page = args.page

		val factory = object : ViewModelProvider.Factory
		{
			override fun <T : ViewModel> create(modelClass: Class<T>): T
			{
				return WorkOrderInfoViewModel(workOrderId) as T
			}
		}

		// The key joins TAG with the id, so each work order gets its own instance in the
		// activity's store, and reopening the same id reuses it. The factory ignores modelClass
		// and always builds the view model with this id.
		viewModel = ViewModelProvider(requireActivity(), factory).get(TAG + workOrderId, WorkOrderInfoViewModel::class.java)
	}


	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater)
	{
		// NOP
	}


	override fun onMenuItemSelected(menuItem: MenuItem): Boolean
	{
		return false
	}


	override fun onResume()
	{
		super.onResume()

		// Runs on every return to the foreground, so the notification is cleared and the data
		// reloaded each time.
		requireContext().cancelNotification(workOrderId)

		viewModel.loadWorkOrder()
	}


	override fun onRestoreState(savedState: Bundle)
	{
		// NOP
	}


	override fun onSaveState(outState: Bundle): Bundle?
	{
		return null
	}


	override fun onViewCreated()
	{
		act.setSupportActionBar(binding.toolbar)

		binding.back.setOnClickListener { onBackButtonPressed() }

		if (workOrder != null)
			initPager()

		// The observer is registered before the model from the arguments is posted. The post then
		// fills the title and realWorkOrderId without building the pager again.
		viewModel.workOrder.observe(viewLifecycleOwner, workOrderObserver)

		if (workOrder != null)
		{
			viewModel.workOrder.postValue(workOrder)
		}
	}
}
