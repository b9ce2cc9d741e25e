/*
 * Shows a list of operators held by a view model shared with the host activity, and switches an
 * empty-state image and text and a pull-to-refresh spinner according to a list-state LiveData.
 * onCreate gets the view model from the activity's store under the key OperatorsFragment.TAG, so
 * any fragment asking that activity for the same key and class receives the same instance.
 * onViewCreated attaches the adapter, keeps a saved scroll offset as a view tag, resets the state
 * and starts both observers. The list observer submits each list to the adapter and then derives a
 * list state, which the state observer turns into visibility changes.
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
import com.evlalia.digipro.adapters.OperatorsStatusAdapter
import com.evlalia.digipro.database.viewmodels.OperatorsStatusListViewModel
import com.evlalia.digipro.databinding.OperatorsNotWorkingFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.ListState
import com.evlalia.digipro.misc.hideView
import com.evlalia.digipro.misc.showView
import com.evlalia.digipro.model.OperatorLoginModel

class OperatorsNotWorkingFragment :
    ExtendedFragment<OperatorsNotWorkingFragmentBinding>(R.layout.operators_not_working_fragment),
    OperatorsStatusAdapter.ClickListener {

    companion object {
        val TAG: String = OperatorsNotWorkingFragment::class.java.simpleName

        /**
         * Create a new instance of the fragment.
         */
        fun newInstance(): OperatorsNotWorkingFragment {
            val args = Bundle()
            args.putString("TAG", TAG)
            val fragment = OperatorsNotWorkingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created once per fragment instance and attached to the recycler view again in onViewCreated.
     */
    private val adapter = OperatorsStatusAdapter(this)
    private lateinit var notWorkingListViewModel: OperatorsStatusListViewModel

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onSaveState(outState: Bundle): Bundle {
        // This is the vertical scroll offset in pixels, not an item position, though it is stored
        // under "scrollPosition".
        val scrollPosition = binding.recyclerView.computeVerticalScrollOffset()
        outState.putInt("scrollPosition", scrollPosition)

        return outState
    }

    override fun onPause() {
        // Writes the offset to the same store that onViewCreated reads through getStateValue.
        saveStateValue("scrollPosition", binding.recyclerView.computeVerticalScrollOffset())
        super.onPause()
    }

    override fun onRestoreState(savedState: Bundle) {
        // getInt returns 0 for a missing key, and onViewCreated treats 0 as nothing to restore.
        saveStateValue("scrollPosition", savedState.getInt("scrollPosition"))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()

        // The factory ignores modelClass and always builds OperatorsStatusListViewModel, which
        // matches the class passed to get below.
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OperatorsStatusListViewModel() as T
            }
        }

        val viewModelProvider = ViewModelProvider(activity, viewModelFactory)
        notWorkingListViewModel =
            viewModelProvider.get(OperatorsFragment.TAG, OperatorsStatusListViewModel::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated() {
        binding.recyclerView.adapter = adapter
        // -1 stands for no stored value; only a positive offset is set as a tag, so both 0 and -1
        // are skipped.
        val scrollPosition = getStateValue<Int>("scrollPosition") ?: -1

        if (scrollPosition > 0) {
            binding.recyclerView.setTag(R.id.scrollPosition, scrollPosition)
        }

        // The spinner is cleared again once the state becomes DEFAULT, EMPTY or SEARCH_EMPTY.
        binding.refreshLayout.setOnRefreshListener { notWorkingListViewModel.getOperators() }
        // Reset before observing, so the state observer's first value is FIRST_INIT, which falls
        // to the else branch and changes nothing.
        notWorkingListViewModel.listStateNotWorking.value = ListState.FIRST_INIT
        notWorkingListViewModel.listStateNotWorking.observe(viewLifecycleOwner, listStateObserver)
        notWorkingListViewModel.notWorking.observe(viewLifecycleOwner, observer)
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
            // Handled the same way as DEFAULT, so the empty image and text stay hidden.
            ListState.SEARCH_EMPTY -> {
                binding.emptyImage.hideView()
                binding.emptyText.hideView()
                binding.refreshLayout.isRefreshing = false
            }
            ListState.NETWORK_LOADING -> {
                // The spinner is shown only over an empty list, so reloading while items are
                // displayed shows no spinner.
                if (adapter.itemCount == 0) {
                    binding.refreshLayout.isRefreshing = true
                    binding.emptyImage.hideView()
                    binding.emptyText.hideView()
                }
            }

            else -> {

            }
        }
    }

    private val observer =
        Observer<List<OperatorLoginModel>> { list ->
            adapter.submitList(
                list
            )

            val isEmpty = list.isEmpty()
            // An empty list that arrives while loading leaves the state at NETWORK_LOADING, so the
            // empty message stays hidden; for example, loading plus an empty list keeps
            // NETWORK_LOADING, while loading plus three items becomes DEFAULT.
            if (notWorkingListViewModel.listStateNotWorking.value == ListState.NETWORK_LOADING && isEmpty) return@Observer

            if (!isEmpty) {
                notWorkingListViewModel.listStateNotWorking.value = ListState.DEFAULT
            } else {
                notWorkingListViewModel.listStateNotWorking.value = ListState.EMPTY
            }
        }

    override fun onOperatorClicked(item: OperatorLoginModel) {

    }
}
