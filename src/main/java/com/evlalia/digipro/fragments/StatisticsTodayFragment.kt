/*
 * Displays the today list of the statistics view model with pull-to-refresh and an empty-state
 * image and text. The view model comes from the activity under StatisticsFragment.TAG, so
 * fragments asking with that key in the same activity share one instance. The list observer fills
 * the adapter and sets todayListState, and the state observer maps each state onto the placeholder
 * views and the refresh spinner.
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
import com.evlalia.digipro.databinding.StatisticsTodayFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.StatModel

class StatisticsTodayFragment :
    ExtendedFragment<StatisticsTodayFragmentBinding>(R.layout.statistics_today_fragment) {
    /**
     * Kept across view recreation because it belongs to the fragment, not the view; onViewCreated
     * attaches it to each new RecyclerView.
     */
    private val adapter = StatsAdapter()
    private lateinit var viewModel: StatisticsListViewModel

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous factory always returns a StatisticsListViewModel whatever class is
        // requested; it runs only when no model is stored under the key.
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
        // FIRST_INIT is written first so the initial delivery hits the ignored else branch;
        // registering the state observer before the list observer lets it react to the DEFAULT or
        // EMPTY the list observer sets.
        viewModel.todayListState.value = ListState.FIRST_INIT
        viewModel.todayListState.observe(viewLifecycleOwner, listStateObserver)
        viewModel.todayList.observe(viewLifecycleOwner, observer)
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
                // A refresh over existing rows leaves them on screen without a spinner; the
                // spinner appears only while the list is empty.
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
        if (viewModel.todayListState.value == ListState.NETWORK_LOADING && empty) {
            return@Observer
        }
        // Example: a list of two rows sets DEFAULT whatever the previous state; an empty list when
        // the state is FIRST_INIT or DEFAULT sets EMPTY and shows the placeholder.
        if (!empty) {
            viewModel.todayListState.value = ListState.DEFAULT
            return@Observer
        }
        viewModel.todayListState.value = ListState.EMPTY
    }

    companion object {
        val TAG: String = StatisticsTodayFragment::class.java.simpleName

        /**
         * Puts the class's simple name under the "TAG" argument key.
         */
        fun newInstance(): StatisticsTodayFragment {
            return StatisticsTodayFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("TAG", TAG)
                    }
                }
        }
    }
}
