/*
 * Shows the activity list of one work order in a RecyclerView, with a pull-to-refresh gesture and
 * an empty-state image and text. onCreate gets the view model for the work order id from the
 * arguments. onViewCreated connects the adapter, the refresh gesture and two observers, and
 * onResume starts a load. The list observer passes rows to the adapter and then sets listState.
 * The state observer turns listState into empty-view visibility and the refresh spinner. The
 * vertical scroll offset is kept across pause and saved state.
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
import com.evlalia.digipro.adapters.ActivityAdapter
import com.evlalia.digipro.database.viewmodels.ActivityListViewModel
import com.evlalia.digipro.databinding.WorkOrderActivityFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.ActivityModel

class WorkOrderActivityFragment :
    ExtendedFragment<WorkOrderActivityFragmentBinding>(R.layout.work_order_activity_fragment) {

    companion object {

        val TAG: String = WorkOrderActivityFragment::class.java.simpleName

        /**
         * onCreate reads workOrderId with !!, so an instance created without these arguments
         * throws when it is created.
         */
        fun newInstance(workOrderId: String): WorkOrderActivityFragment {
            val args = Bundle()
            args.putString("TAG", TAG)
            args.putString("workOrderId", workOrderId)

            return WorkOrderActivityFragment().apply {
                arguments = args
            }
        }

    }

    private lateinit var workOrderId: String
    private lateinit var viewModel: ActivityListViewModel

    private val adapter: ActivityAdapter = ActivityAdapter()

    override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workOrderId = requireArguments().getString("workOrderId")!!
        // View model is scoped to the activity and keyed per work order
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored and an ActivityListViewModel is always built, so the
                // unchecked cast holds only because the lookup below requests that class.
                return ActivityListViewModel(workOrderId) as T
            }
        })[TAG + workOrderId, ActivityListViewModel::class.java]
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onPause() {
        // Records the offset in pixels before super.onPause, while the binding is still usable.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // getInt returns 0 for a missing key, and onViewCreated ignores 0 because only positive
        // offsets are applied.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first display, so data is fetched each time the
        // fragment returns.
        viewModel.getActivity()
    }

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        return outState
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        // A missing or non-Int value becomes -1. For example, an offset of 0 or -1 leaves the tag
        // unset, while 240 is stored.
        val scrollPosition = getStateValue<Any>("scrollPosition") as? Int ?: -1
        if (scrollPosition > 0) binding.recyclerView.setTag(R.id.scrollPosition, scrollPosition)

        binding.refreshLayout.setOnRefreshListener { viewModel.getActivity() }

        // The view model can outlive the view, so its state is reset first. Observing then replays
        // FIRST_INIT, which matches the no-op branch, and not a state left from the previous view.
        viewModel.listState.value = ListState.FIRST_INIT
        viewModel.listState.observe(viewLifecycleOwner, listStateObserver)
        viewModel.list.observe(viewLifecycleOwner, observer)
    }

    private val listStateObserver: Observer<ListState> = Observer {
        Log.wtf(TAG, it.name)
        when (it) {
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
            // A search with no results hides the empty image and text, the same as DEFAULT.
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }

            ListState.NETWORK_LOADING -> {
                // The spinner is shown only when there are no rows, so a reload with data on
                // screen changes nothing.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            else -> {}
        }
    }

    private val observer = Observer<List<ActivityModel>> { list ->
        adapter.submitList(list)

        val isEmpty = list.isEmpty()
        // An empty list that arrives while loading is not treated as EMPTY, so the empty image
        // does not flash before the network result. Non-empty lists set DEFAULT, and empty lists
        // otherwise set EMPTY.
        if (viewModel.listState.value == ListState.NETWORK_LOADING && isEmpty) return@Observer
        if (isEmpty.not()) {
            viewModel.listState.value = ListState.DEFAULT
            return@Observer
        }
        viewModel.listState.value = ListState.EMPTY
    }

}
