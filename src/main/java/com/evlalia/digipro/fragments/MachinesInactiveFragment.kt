/*
 * Shows the machines from the shared view model's inactive list and keeps an empty-state image,
 * text and pull-to-refresh spinner in step with a list state. The view model comes from the
 * activity under MachinesFragment.TAG, so its lists and state are shared with any screen using
 * that key. Each new list goes to the adapter first, then the list observer derives a state that
 * the state observer turns into view visibility. The vertical scroll offset is stored on pause and
 * on save, and put back as a view tag when the view is rebuilt.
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
import com.evlalia.digipro.adapters.MachinesAdapter
import com.evlalia.digipro.database.viewmodels.MachinesListViewModel
import com.evlalia.digipro.databinding.MachinesInactiveFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.navigateMain
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.MachineModel

class MachinesInactiveFragment : ExtendedFragment<MachinesInactiveFragmentBinding>(R.layout.machines_inactive_fragment),
    MachinesAdapter.ClickListener {

    companion object {
        val TAG: String = MachinesInactiveFragment::class.java.simpleName
        /**
         * Only the TAG string is passed as an argument, under the key "TAG".
         */
        fun newInstance(): MachinesInactiveFragment {
            val args = Bundle()
            args.putString("TAG", TAG)
            return MachinesInactiveFragment().apply {
                arguments = args
            }
        }
    }

    override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

    private val adapter = MachinesAdapter(this)
    private lateinit var viewModel: MachinesListViewModel

    /**
     * DEFAULT and SEARCH_EMPTY hide the empty image and text, and EMPTY shows them; all three stop
     * the refresh spinner. Any other state, FIRST_INIT included, changes nothing.
     */
    private val listStateObserver = Observer<ListState> {
        Log.wtf(TAG, it.name)
        when (it) {
            ListState.DEFAULT -> binding.emptyImage.hideView().also { binding.emptyText.hideView() }.also { binding.refreshLayout.isRefreshing = false }
            ListState.EMPTY -> binding.emptyImage.showView().also { binding.emptyText.showView() }.also { binding.refreshLayout.isRefreshing = false }
            ListState.SEARCH_EMPTY -> binding.emptyImage.hideView().also { binding.emptyText.hideView() }.also { binding.refreshLayout.isRefreshing = false }
            ListState.NETWORK_LOADING -> {
                // The spinner is only forced on for an empty list, so a reload over machines
                // already shown leaves them in place and the empty views untouched.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView().also { binding.emptyText.hideView() }
                }
            }
            else -> {}
        }
    }

    /**
     * Derives the state from the list just submitted: 3 machines gives DEFAULT, and 0 machines
     * gives EMPTY unless a network load is still running, in which case the state stays
     * NETWORK_LOADING.
     */
    private val observer = Observer<List<MachineModel>> {
        adapter.submitList(it)
        val listIsEmpty = it.isEmpty()

        // Not good state KEEP LOADING
        if (viewModel.listStateInactive.value == ListState.NETWORK_LOADING && listIsEmpty) {
            return@Observer
        }

        if (!listIsEmpty) {
            viewModel.listStateInactive.value = ListState.DEFAULT
            return@Observer
        }

        viewModel.listStateInactive.value = ListState.EMPTY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when no instance exists yet under that key in the activity.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MachinesListViewModel() as T
        }).get(MachinesFragment.TAG, MachinesListViewModel::class.java)

    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        // Only a positive offset is tagged, so 0 or a missing value leaves the tag unset.
        getStateValue<Int>("scrollPosition")?.let {
            if (it > 0) {
                binding.recyclerView.setTag(R.id.scrollPosition, it)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMachines()
        }

        // This is set before the observers attach, so the first list delivery is judged against
        // FIRST_INIT rather than a state left over from an earlier view. FIRST_INIT itself changes
        // no views.
        viewModel.listStateInactive.value = ListState.FIRST_INIT
        viewModel.listStateInactive.observe(viewLifecycleOwner, listStateObserver)
        viewModel.inactive.observe(viewLifecycleOwner, observer)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onPause() {
        // This is the offset in pixels from the top, and onViewCreated reads it back under the
        // same key.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onMachineClicked(item: MachineModel) {
        // A machine with no current work order does nothing on click.
        item.currentWo?.let {
            val action = AppFragmentDirections.actionAppFragmentToWorkOrderFragment(it.id, null, 0)
            requireActivity().navigateMain(action)
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        return outState
    }

    /**
     * Moves the bundled offset into the store that onViewCreated reads. A missing key yields 0,
     * which is then ignored.
     */
    override fun onRestoreState(savedState: Bundle) {
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }
}
