/*
 * Shows the finished work orders in a RecyclerView inside a swipe-to-refresh layout. It reads them
 * from the WorkOrdersListViewModel that the activity holds under HomeFragment.TAG. One observer
 * hands each new list to the adapter and derives a ListState from it. A second observer turns that
 * state into the empty image, the empty text and the refresh spinner. The vertical scroll offset
 * is stored through the state-value helpers and handed back to the RecyclerView as a view tag.
 * Tapping a row opens the work order screen.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.WorkOrdersAdapter
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.databinding.HomeFinishedFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.WorkOrderModel

class HomeFinishedFragment : ExtendedFragment<HomeFinishedFragmentBinding>(R.layout.home_finished_fragment),
    WorkOrdersAdapter.ClickListener {

    companion object {

        val TAG: String = HomeFinishedFragment::class.java.simpleName

        fun newInstance(): HomeFinishedFragment {
            val args = Bundle().apply {
                // The bundle carries only this class's simple name, under the key "TAG".
                putString("TAG", TAG)
            }
            return HomeFinishedFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var viewModel: WorkOrdersListViewModel

    /**
     * Built once with this fragment as its click listener, so it outlives any single view and
     * keeps its items when the view is recreated.
     */
    private val adapter: WorkOrdersAdapter = WorkOrdersAdapter(this)
    private val factory = homeFactory()

    /**
     * FIRST_INIT and any other state not listed fall into the else branch and change nothing on
     * screen.
     */
    private val listStateObserver = Observer<ListState> {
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
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            ListState.NETWORK_LOADING -> {
                // The spinner and hidden empty views apply only while no rows are shown, so a
                // reload over an existing list leaves the rows visible with no spinner.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            else -> Unit
        }
    }

    /**
     * An empty list that arrives while the state is NETWORK_LOADING leaves that state in place, so
     * the spinner keeps running instead of the empty view flashing up before the load ends.
     * Otherwise a list of 3 items sets DEFAULT and an empty list sets EMPTY.
     */
    private val observer = Observer<List<WorkOrderModel>> {
        adapter.submitList(it)
        val isEmpty = it.isEmpty()
        if (viewModel.listStateFinished.value == ListState.NETWORK_LOADING && isEmpty) {
            return@Observer
        }
        if (!isEmpty) {
            viewModel.listStateFinished.value = ListState.DEFAULT
        } else {
            viewModel.listStateFinished.value = ListState.EMPTY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity owner and the HomeFragment.TAG key make this the same instance HomeFragment
        // loads into.
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            HomeFragment.TAG,
            WorkOrdersListViewModel::class.java
        )
    }

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onPause() {
        // The offset is in pixels.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        saveStateValue(
            "scrollPosition",
            savedState.getInt("scrollPosition")
        )
    }

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putInt(
            "scrollPosition",
            binding.recyclerView.computeVerticalScrollOffset()
        )
        return outState
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        // If the value is missing or not an Int it becomes -1; zero already means the top, so only
        // positive offsets are passed on as a tag.
        val scrollPosition = getStateValue<Any>("scrollPosition") as? Int ?: -1
        if (scrollPosition > 0) {
            binding.recyclerView.setTag(R.id.scrollPosition, scrollPosition)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getFinishedWorkOrders()
        }
        // Reset before observing, so the first delivery is FIRST_INIT rather than a state left
        // over from an earlier view.
        viewModel.listStateFinished.value = ListState.FIRST_INIT
        viewModel.listStateFinished.observe(viewLifecycleOwner, listStateObserver)
        // Observed after the reset, so the state this observer derives replaces FIRST_INIT.
        viewModel.finished.observe(viewLifecycleOwner, observer)
    }

    // region Adapter events
    override fun onWorkOrderClicked(item: WorkOrderModel) {
        // Both the id and the whole model are passed as navigation arguments.
        val direction =
            AppFragmentDirections.actionAppFragmentToWorkOrderFragment(
                item.id,
                item
            )
        requireActivity().navigateMain(direction)
    }
    // endregion
}
