/*
 * Hosts a ViewPager2 with three tabs: queue, in progress and finished. It creates the
 * activity-scoped WorkOrdersListViewModel under its own TAG, which the finished page reuses. It
 * reloads work orders on every resume. Tab titles are set by position and must follow the same
 * order as the pages.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.databinding.HomeFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class HomeFragment : ExtendedFragment<HomeFragmentBinding>(R.layout.home_fragment) {

    /**
     * Built on this fragment, so pages live among its children and go with its view.
     */
    class HomeCollectionAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        /**
         * The page order here must match the tab titles in onViewCreated.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HomeQueueFragment.newInstance()
                1 -> HomeProgressFragment.newInstance()
                2 -> HomeFinishedFragment.newInstance()
                else -> EmptyFragment.newInstance()
            }
        }
        override fun getItemCount(): Int = 3
        /**
         * FragmentStateAdapter keys each page fragment by this id, so pages keep their state as
         * long as positions stay fixed.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    private lateinit var homeCollectionAdapter: HomeCollectionAdapter
    private lateinit var viewModel: WorkOrdersListViewModel
    private val factory = homeFactory()

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
    }

    /**
     * Back from the home screen returns GO_BACKGROUND instead of navigating back.
     */
    override fun onBackPressed(): BackState {
        return BackState.GO_BACKGROUND
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), factory).get(
            TAG,
            WorkOrdersListViewModel::class.java
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onRestoreState(savedState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists reload each time this screen returns; the coroutine
        // is cancelled along with the fragment's lifecycle.
        lifecycleScope.launch {
            viewModel.getWorkOrders()
        }
    }

    /**
     * Nothing is saved for this fragment, which matches the empty onRestoreState.
     */
    override fun onSaveState(outState: Bundle): Bundle? {
        return null
    }

    override fun onViewCreated() {
        // Created here rather than at construction because the adapter reads viewLifecycleOwner,
        // which exists only once the view does.
        homeCollectionAdapter = HomeCollectionAdapter(
            this,
        )
        binding.viewPager.adapter = homeCollectionAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.in_queue)
                1 -> getString(R.string.in_progress)
                2 -> getString(R.string.finished)
                else -> getString(R.string._404_not_found)
            }
        }.attach()
    }


}

/**
 * Builds the WorkOrdersListViewModel that the home screens share under HomeFragment.TAG.
 */
fun homeFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

    // The factory ignores modelClass and always builds a WorkOrdersListViewModel, so it fits only
    // requests for that class.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WorkOrdersListViewModel() as T
    }
}
