/*
 * Shows the queue of work orders in a swipe-to-refresh list, sharing one WorkOrdersListViewModel
 * with HomeFragment so both read the same queue. The view model's queue LiveData feeds the
 * adapter. The list observer turns each list into a DEFAULT or EMPTY list state, and the state
 * observer maps that state onto the empty placeholder and the refresh spinner. The vertical scroll
 * offset is kept through saveStateValue and handed to the RecyclerView as a view tag when the view
 * is rebuilt. Tapping a row opens the work-order screen with that item.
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
import com.evlalia.digipro.adapters.WorkOrdersAdapter
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.databinding.HomeQueueFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.WorkOrderModel

class HomeQueueFragment : ExtendedFragment<HomeQueueFragmentBinding>(R.layout.home_queue_fragment),
  WorkOrdersAdapter.ClickListener {

  private lateinit var viewModel: WorkOrdersListViewModel
  /**
   * Built with the fragment rather than the view, so the same adapter and its current list are
   * reattached to each new RecyclerView in onViewCreated.
   */
  private val adapter = WorkOrdersAdapter(this)

  override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Shared with HomeFragment through the activity-scoped store under HomeFragment's tag
    viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The factory ignores modelClass and builds a WorkOrdersListViewModel, which happens only
        // when none is stored yet under HomeFragment.TAG.
        return WorkOrdersListViewModel() as T
      }
    }).get(HomeFragment.TAG, WorkOrdersListViewModel::class.java)
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    return false
  }

  override fun onPause() {
    // Stores a pixel offset, not an item index, so the value only makes sense against the same
    // list layout.
    saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
    super.onPause()
  }

  override fun onRestoreState(savedState: Bundle) {
    saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
  }

  override fun onSaveState(outState: Bundle): Bundle {
    outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
    return outState
  }

  override fun onViewCreated() {
    binding.recyclerView.adapter = adapter

    // A missing value becomes -1, and only offsets above 0 are tagged, so a list scrolled to the
    // top leaves no tag.
    val scrollPosition = getStateValue<Int>("scrollPosition") ?: -1
    if (scrollPosition > 0) {
      binding.recyclerView.setTag(R.id.scrollPosition, scrollPosition)
    }

    binding.refreshLayout.setOnRefreshListener {
      viewModel.getWorkOrdersInQueue()
    }

    // Set before observing, so the first delivery to listStateObserver is FIRST_INIT, which falls
    // into the else branch and changes no views.
    viewModel.listStateQueue.value = ListState.FIRST_INIT
    viewModel.listStateQueue.observe(viewLifecycleOwner, listStateObserver)
    viewModel.queue.observe(viewLifecycleOwner, observer)
  }

  override fun onWorkOrderClicked(item: WorkOrderModel) {
    requireActivity().navigateMain(
      AppFragmentDirections.actionAppFragmentToWorkOrderFragment(
        item.id,
        item
      )
    )
  }

  private val listStateObserver = Observer<ListState> { listState ->
    Log.wtf(TAG, listState.name)
    when (listState) {
      ListState.EMPTY -> {
        binding.emptyImage.showView()
        binding.emptyText.showView()
        binding.refreshLayout.isRefreshing = false
      }
      ListState.SEARCH_EMPTY -> {
        binding.emptyImage.hideView()
        binding.emptyText.hideView()
        binding.refreshLayout.isRefreshing = false
      }
      ListState.DEFAULT -> {
        binding.emptyImage.hideView()
        binding.emptyText.hideView()
        binding.refreshLayout.isRefreshing = false
      }
      ListState.NETWORK_LOADING -> {
        // The spinner appears only while nothing is listed, so reloading a list that already has
        // rows shows no spinner.
        if (adapter.itemCount == 0) {
          binding.refreshLayout.isRefreshing = true
          binding.emptyImage.hideView()
          binding.emptyText.hideView()
        }
      }
      else -> {}
    }
  }

  private val observer = Observer<List<WorkOrderModel>> { items ->
    adapter.submitList(items)
    val listIsEmpty = items.isEmpty()
    // An empty list while still loading from the network is not yet a real empty state
    if (viewModel.listStateQueue.value == ListState.NETWORK_LOADING && listIsEmpty) {
      return@Observer
    }
    if (listIsEmpty.not()) {
      viewModel.listStateQueue.value = ListState.DEFAULT
    } else {
      viewModel.listStateQueue.value = ListState.EMPTY
    }
  }

  companion object {
    val TAG: String = HomeQueueFragment::class.java.simpleName

    fun newInstance(): HomeQueueFragment {
      val args = Bundle()
      // Puts the class's simple name under the "TAG" argument key.
      args.putString("TAG", TAG)
      return HomeQueueFragment().also { f ->
        f.arguments = args
      }
    }
  }
}
