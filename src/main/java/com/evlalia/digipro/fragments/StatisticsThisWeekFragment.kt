/*
 * Shows the today list from a shared statistics view model in a RecyclerView, with pull-to-refresh
 * and an empty placeholder. The view model is fetched from the activity under
 * StatisticsFragment.TAG, so every fragment using that key in the same activity gets one instance.
 * Two observers drive each other: the list observer submits rows and writes weekListState, and the
 * state observer turns that state into placeholder visibility and the refresh spinner.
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
import com.evlalia.digipro.adapters.StatsAdapter
import com.evlalia.digipro.database.viewmodels.StatisticsListViewModel
import com.evlalia.digipro.databinding.StatisticsThisWeekFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.StatModel

class StatisticsThisWeekFragment :
    ExtendedFragment<StatisticsThisWeekFragmentBinding>(R.layout.statistics_this_week_fragment) {
    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter = StatsAdapter()
    private lateinit var viewModel: StatisticsListViewModel

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds a StatisticsListViewModel; the keyed
        // get calls it only when the activity holds no model under that key yet.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return StatisticsListViewModel() as T
                    }
                }
            ).get(StatisticsFragment.TAG, StatisticsListViewModel::class.java)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onRestoreState(savedState: Bundle) {}

    override fun onSaveState(outState: Bundle): Bundle {
        return outState
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.getStats() }
        // Set before observing so the first value delivered is FIRST_INIT, which the state
        // observer ignores in its else branch; the state observer is registered before the list
        // observer, so it also receives the states the list observer writes.
        viewModel.weekListState.value = ListState.FIRST_INIT
        viewModel.weekListState.observe(viewLifecycleOwner, listStateObserver)
        viewModel.weekList.observe(viewLifecycleOwner, observer)
    }

    private val listStateObserver = Observer<ListState> { listState ->
        Log.wtf(TAG, listState.name)
        when (listState) {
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
            ListState.NETWORK_LOADING -> {
                // With rows already shown, a reload keeps them and shows no spinner; only an empty
                // list gets the spinner.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    private val observer = Observer<List<StatModel>> { list ->
        adapter.submitList(list)
        val empty = list.isEmpty()
        // An empty list while loading from the network leaves the state unchanged
        if (viewModel.weekListState.value == ListState.NETWORK_LOADING && empty) {
            return@Observer
        }
        // Example: three rows arriving during NETWORK_LOADING set DEFAULT, hiding the placeholder
        // and stopping the spinner; an empty list under FIRST_INIT or DEFAULT falls through to
        // EMPTY.
        if (!empty) {
            viewModel.weekListState.value = ListState.DEFAULT
            return@Observer
        }
        viewModel.weekListState.value = ListState.EMPTY
    }

    companion object {
        val TAG: String = StatisticsThisWeekFragment::class.java.simpleName

        /**
         * Stores this class's simple name as the "TAG" argument.
         */
        fun newInstance(): StatisticsThisWeekFragment {
            return StatisticsThisWeekFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("TAG", TAG)
                    }
                }
        }
    }
}
