/*
 * Shows work-order notifications in a pull-to-refresh list, and tapping one opens that work order.
 * The NotificationsListViewModel is activity-scoped and stored under NotificationsFragment.TAG
 * rather than this class's TAG, so any holder asking the same activity for that key gets this
 * instance. After the view exists, the list observer turns each list into a DEFAULT or EMPTY
 * state. The state observer then maps that state onto the refresh spinner and the empty image and
 * text.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.NotificationsPostAdapter
import com.evlalia.digipro.database.viewmodels.NotificationsListViewModel
import com.evlalia.digipro.databinding.NotificationsWorkOrdersFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.PostModel

class NotificationsWorkOrdersFragment : ExtendedFragment<NotificationsWorkOrdersFragmentBinding>(
	res = R.layout.notifications_work_orders_fragment
), NotificationsPostAdapter.ClickListener {
	
	companion object {
		val TAG: String = NotificationsWorkOrdersFragment::class.java.simpleName
		
		fun newInstance() = NotificationsWorkOrdersFragment().apply {
			this.arguments = Bundle().apply {
				putString("TAG", TAG)
			}
		}
	}
	
	private lateinit var adapter: NotificationsPostAdapter
	private lateinit var viewModel: NotificationsListViewModel
	
	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
	}
	
	override fun onMenuItemSelected(menuItem: MenuItem) = false
	
	override fun onNotificationClicked(item: PostModel) {
		// The !! throws if an item has no workorderId, so every clicked item must carry one.
		item.workorderId!!.let {
			NotificationsFragmentDirections.actionNotificationsFragmentToWorkOrderFragment(it)
		}.run {
			requireActivity().navigateMain(this)
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The factory ignores modelClass and runs only when nothing is stored yet under the key,
		// so a later get reuses the existing model.
		viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				@Suppress("UNCHECKED_CAST")
				return NotificationsListViewModel() as T
			}
		}).get(NotificationsFragment.TAG, NotificationsListViewModel::class.java)
	}
	
	override fun onViewCreated() {
		adapter = NotificationsPostAdapter(this)
		binding.recyclerView.adapter = adapter
		binding.refreshLayout.setOnRefreshListener {
			viewModel.getNotifications()
		}
		// This is reset before observing, so the first state delivered is FIRST_INIT. That hits
		// the else branch and leaves the views as the layout defines them.
		viewModel.listState.value = ListState.FIRST_INIT
		viewModel.listState.observe(viewLifecycleOwner, listStateObserver)
		viewModel.list.observe(viewLifecycleOwner, observer)
	}
	
	override fun onRestoreState(savedState: Bundle) {
	}
	
	override fun onSaveState(outState: Bundle) = outState
	
	override fun onBackPressed(): BackState {
		return BackState.CAN_GO_BACK
	}
	
	private val listStateObserver = Observer<ListState> { listState ->
		Log.wtf(
			TAG,
			listState.name
		)
		when (listState) {
			ListState.NETWORK_LOADING -> {
				// The spinner and empty-view hiding are forced only when nothing is shown. A
				// reload over existing items leaves the screen alone.
				if (adapter.itemCount == 0) {
					binding.refreshLayout.isRefreshing = true
					binding.emptyImage.hideView()
					binding.emptyText.hideView()
				}
			}
			ListState.DEFAULT -> {
				binding.emptyImage.hideView()
				binding.emptyText.hideView()
				binding.refreshLayout.isRefreshing = false
			}
			ListState.EMPTY -> {
				binding.emptyImage.showView()
				binding.emptyText.showView()
				binding.refreshLayout.isRefreshing = false
			}
			// An empty search shows the same UI as DEFAULT, with no empty image or text.
			ListState.SEARCH_EMPTY -> {
				binding.emptyImage.hideView()
				binding.emptyText.hideView()
				binding.refreshLayout.isRefreshing = false
			}
			else -> {}
		}
	}
	
	/**
	 * Examples: an empty list during NETWORK_LOADING returns early and stays loading, an empty
	 * list in any other state sets EMPTY, and a non-empty list sets DEFAULT. Either write goes
	 * back through listStateObserver.
	 */
	private val observer = Observer<List<PostModel>> { list ->
		adapter.submitList(list)
		val empty = list.isEmpty()
		// An empty list while loading from the network keeps the loading state
		if (viewModel.listState.value == ListState.NETWORK_LOADING) {
			if (empty) {
				return@Observer
			}
		}
		if (!empty) {
			viewModel.listState.value = ListState.DEFAULT
		} else {
			viewModel.listState.value = ListState.EMPTY
		}
	}
}
