/*
 * Shows the operators currently working in a pull-to-refresh RecyclerView, with an empty-state
 * image and text. The list and its ListState live in a view model shared through the activity. The
 * list observer passes each new list to the adapter and then sets listStateWorking.
 * listStateObserver turns that state into spinner and empty-view visibility. The vertical scroll
 * offset is kept through saveStateValue and the state bundle, and is handed back to the
 * RecyclerView as a view tag when the view is rebuilt.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.R
import com.evlalia.digipro.adapters.OperatorsStatusAdapter
import com.evlalia.digipro.database.viewmodels.OperatorsStatusListViewModel
import com.evlalia.digipro.databinding.OperatorsWorkingFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.OperatorLoginModel

class OperatorsWorkingFragment :
    ExtendedFragment<OperatorsWorkingFragmentBinding>(R.layout.operators_working_fragment),
    OperatorsStatusAdapter.ClickListener {
    companion object {
        val TAG: String = OperatorsWorkingFragment::class.java.simpleName

        fun newInstance(): OperatorsWorkingFragment {
            return OperatorsWorkingFragment().apply {
                arguments = bundleOf(
                    "TAG" to TAG
                )
            }
        }
    }

    private lateinit var viewModel: OperatorsStatusListViewModel

    private val adapter = OperatorsStatusAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity and keyed by OperatorsFragment.TAG rather than this class's TAG,
        // so any caller asking the activity's provider for that key gets this same instance; the
        // factory ignores modelClass.
        viewModel = ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return OperatorsStatusListViewModel() as T
                }
            }
        )
            .get(OperatorsFragment.TAG, OperatorsStatusListViewModel::class.java)
    }

    override fun onPause() {
        // Stored before the view may be torn down; onViewCreated reads it back under the same key.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter

        (getStateValue<Int>("scrollPosition") ?: -1).let {
            if (it > 0)
                binding.recyclerView.setTag(R.id.scrollPosition, it)
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getOperators()
        }

        // Set before observing, so the first delivery is FIRST_INIT, which listStateObserver
        // ignores, and the list observer never compares against a state left from an earlier view.
        viewModel.listStateWorking.value = ListState.FIRST_INIT

        viewModel.listStateWorking.observe(viewLifecycleOwner, listStateObserver)

        viewModel.working
            .observe(viewLifecycleOwner, observer)
    }

    override fun onOperatorClicked(item: OperatorLoginModel) {
    }

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onRestoreState(savedState: Bundle) {
        // getInt gives 0 for an absent key, which onViewCreated treats as no position.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    override fun onSaveState(outState: Bundle): Bundle {
        outState.putInt("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        return outState
    }

    private val listStateObserver = Observer<ListState> {
        Log.wtf(TAG, it.name) // debugging
        when (it) {
            ListState.NETWORK_LOADING -> {

                // Only when the adapter holds no rows are the spinner started and the empty views
                // hidden; with rows shown this state changes nothing.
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
            // Unlike EMPTY, an empty search result keeps the empty-list image and text hidden.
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
            else -> Unit
        }
    }

    // recycler observer
    private val observer = Observer<List<OperatorLoginModel>> { list ->
        adapter.submitList(list)

        val isEmptyList = list.isEmpty()

        // An empty list during a network load counts as not yet loaded, so the state and spinner
        // stay; any other list sets DEFAULT or EMPTY, which runs listStateObserver again.
        if (viewModel.listStateWorking.value == ListState.NETWORK_LOADING && isEmptyList) {
            // do nothing here
            // spinner is already active
        } else {
            if (!isEmptyList) {
                viewModel.listStateWorking.value = ListState.DEFAULT
            } else {
                viewModel.listStateWorking.value = ListState.EMPTY
            }
        }
    }
}
