/*
 * Lists the work orders in progress with pull-to-refresh, and opens a work order when one is
 * tapped. The list observer submits each new list and derives a ListState from it. The state
 * observer turns that ListState into the empty placeholder and the refresh spinner. The scroll
 * offset is kept in the fragment's state values and, when positive, handed to the RecyclerView as
 * a tag once the view exists.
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
import com.evlalia.digipro.databinding.HomeProgressFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.WorkOrderModel

class HomeProgressFragment :
    ExtendedFragment<HomeProgressFragmentBinding>(R.layout.home_progress_fragment),
    WorkOrdersAdapter.ClickListener {

    private lateinit var viewModel: WorkOrdersListViewModel

    private val adapter = WorkOrdersAdapter(this)

    companion object {
        val TAG: String = HomeProgressFragment::class.java.simpleName
        fun newInstance() = HomeProgressFragment().apply {
            arguments = Bundle().also {
                it.putString("TAG", TAG)
            }
        }
    }

    /**
     * Shows or hides the empty placeholder and sets the spinner for each state; FIRST_INIT and any
     * unlisted state leave the views as they are.
     */
    private val listStateObserver = Observer<ListState> { state ->
        Log.wtf(TAG, state.name)

        when (state) {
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
            ListState.FIRST_INIT -> {}
            ListState.NETWORK_LOADING -> {
                // The spinner shows only over an empty list, so a reload with rows already on
                // screen changes nothing here.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            // Unlike EMPTY, an empty search result keeps the empty image and text hidden.
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()

                binding.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    private val observer = Observer<List<WorkOrderModel>> {
        adapter.submitList(it)

        val listIsEmpty = it.isEmpty()

        // An empty list while still loading from the network is not final yet
        if (!(viewModel.listStateProgress.value == ListState.NETWORK_LOADING && listIsEmpty)) {
            // A non-empty list sets DEFAULT even during NETWORK_LOADING; an empty list outside
            // loading sets EMPTY, while during loading the state is left as it is.
            val listState = if (listIsEmpty) {
                ListState.EMPTY
            } else {
                ListState.DEFAULT
            }

            viewModel.listStateProgress.value = listState
        }
    }

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass, and the key is HomeFragment.TAG, so every owner asking
        // this activity for that key gets the same instance.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WorkOrdersListViewModel() as T
        }).get(HomeFragment.TAG, WorkOrdersListViewModel::class.java)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onPause() {
        // Pixel offset, not an item index; onViewCreated reads it back under the same key.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())

        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // Moves the restored offset into the state value store that onViewCreated reads.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        return outState
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        // A missing value becomes -1, and only offsets above 0 are set as a tag, so a list at the
        // very top gets none.
        val scrollPosition = getStateValue<Int>("scrollPosition") ?: -1

        if (scrollPosition > 0) {
            binding.recyclerView.setTag(R.id.scrollPosition, scrollPosition)
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getWorkOrdersInProgress()
        }

        // Resetting to FIRST_INIT before observing means the first state delivered is one the
        // state observer ignores, not a state left over in the shared ViewModel.
        viewModel.listStateProgress.value = ListState.FIRST_INIT
        viewModel.listStateProgress.observe(viewLifecycleOwner, listStateObserver)
        viewModel.progress.observe(viewLifecycleOwner, observer)
    }

    override fun onWorkOrderClicked(item: WorkOrderModel) {
        // Passes both the id and the whole model to the work order screen.
        val action = AppFragmentDirections.actionAppFragmentToWorkOrderFragment(item.id, item)

        requireActivity().navigateMain(action)
    }
}
