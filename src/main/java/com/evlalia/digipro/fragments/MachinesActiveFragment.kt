/*
 * Shows the active machines list and keeps the refresh spinner and empty view in step with it. The
 * data comes from the activity's view model stored under MachinesFragment.TAG. The list observer
 * submits each list and derives listStateActive from it, and the state observer maps that state
 * onto the screen. The scroll offset is kept through saveStateValue and comes back as a view tag
 * when the view is rebuilt.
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
import androidx.recyclerview.widget.RecyclerView
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.MachinesAdapter
import com.evlalia.digipro.database.viewmodels.MachinesListViewModel
import com.evlalia.digipro.databinding.MachinesActiveFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.MachineModel

class MachinesActiveFragment:
    ExtendedFragment<MachinesActiveFragmentBinding>(R.layout.machines_active_fragment),
    MachinesAdapter.ClickListener {

    companion object {
        val TAG: String = MachinesActiveFragment::class.java.simpleName
        /**
         * Builds the page with its TAG stored under the "TAG" argument key.
         */
        fun newInstance(): MachinesActiveFragment {
            val bundle = Bundle()
            bundle.putString("TAG", TAG)
            val fragment = MachinesActiveFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: MachinesListViewModel

    private val adapter = MachinesAdapter(this)

    override fun onBackPressed() = BackState.CAN_GO_BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the activity-scoped view model registered by MachinesFragment
        viewModel =
            ViewModelProvider(
                requireActivity(),
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Runs only when the activity holds no view model under that key yet, so
                        // whichever of this fragment and MachinesFragment asks first creates the
                        // shared instance.
                        return MachinesListViewModel() as T
                    }
                },
            )[MachinesFragment.TAG, MachinesListViewModel::class.java]
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMachineClicked(item: MachineModel) {
        val wo = item.currentWo
        // Clicking a machine with no current work order does nothing; otherwise the work order
        // screen opens for that order's id.
        if (wo != null) {
            val action = AppFragmentDirections.actionAppFragmentToWorkOrderFragment(
                wo.id, null, 0
            )
            requireActivity().navigateMain(action)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = false

    override fun onPause() {
        // Stores the offset before the view can go away, so onViewCreated can read it back when
        // the page is recreated.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // Copies the offset from a saved bundle into the same store that onPause writes to, so
        // both paths end in getStateValue.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    override fun onSaveState(outState: Bundle) =
        outState.apply {
            putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        }

    private val listStateObserver = Observer<ListState> { listState ->
        Log.wtf(TAG, listState.name)
        when (listState) {
            ListState.NETWORK_LOADING -> {
                // Only an empty list gets the spinner and loses its empty views; with rows already
                // shown, a reload leaves the screen as it is.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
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
            ListState.DEFAULT -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            ListState.FIRST_INIT -> {}
            else -> {}
        }
    }

    private val observer = Observer<List<MachineModel>> { list ->
        adapter.submitList(list)
        val isEmpty = list.isEmpty()
        // Example: an empty list during NETWORK_LOADING keeps the spinner running and waits. Three
        // machines give DEFAULT, which hides the empty views. An empty list in any other state
        // gives EMPTY, which shows them.
        if (viewModel.listStateActive.value == ListState.NETWORK_LOADING && isEmpty) {
            return@Observer
        } else if (!isEmpty) {
            viewModel.listStateActive.value = ListState.DEFAULT
        } else {
            viewModel.listStateActive.value = ListState.EMPTY
        }
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        // A missing value gives NO_POSITION, which is -1, so only a stored offset above 0 is put
        // on the view as a tag.
        val top = getStateValue<Int>("scrollPosition") ?: RecyclerView.NO_POSITION
        if (top > 0) {
            binding.recyclerView.setTag(R.id.scrollPosition, top)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull to refresh reloads through the shared view model, and the results arrive
            // through the observers.
            viewModel.getMachines()
        }

        viewModel.listStateActive.apply {
            // Reset before observing, so the state observer's first call sees FIRST_INIT rather
            // than a state left from an earlier view.
            value = ListState.FIRST_INIT
            observe(viewLifecycleOwner, listStateObserver)
        }

        viewModel.active.observe(viewLifecycleOwner, observer)
    }
}
