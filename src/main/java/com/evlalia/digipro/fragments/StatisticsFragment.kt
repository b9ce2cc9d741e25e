/*
 * Hosts a two-page ViewPager2 of statistics, for today and for this week, with a TabLayout whose
 * titles come from the page position. The statistics view model is shared through the activity
 * under this class's TAG, and getStats runs on every resume. The nested adapter creates the pages.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.StatisticsListViewModel
import com.evlalia.digipro.databinding.StatisticsFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.google.android.material.tabs.TabLayoutMediator

class StatisticsFragment : ExtendedFragment<StatisticsFragmentBinding>(R.layout.statistics_fragment) {

    companion object {
        val TAG: String = StatisticsFragment::class.java.simpleName
    }

    private lateinit var statisticsCollectionAdapter: StatisticsCollectionAdapter

    private lateinit var viewModel: StatisticsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keyed by TAG on the activity's provider, so the instance outlives this fragment and is
        // shared with any caller using the same key.
        viewModel = ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return StatisticsListViewModel() as T
                }
            }
        ).get(TAG, StatisticsListViewModel::class.java)
    }

    override fun onViewCreated() {
        // Built with this fragment, so the pages live in its child fragment manager and go with its
        // view.
        statisticsCollectionAdapter = StatisticsCollectionAdapter(
            this
        )
        binding.viewPager.adapter = statisticsCollectionAdapter

        // Runs after the adapter is set, because attach needs the pager's adapter; with two pages
        // only positions 0 and 1 get titles, so the fallback string is not reached.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.today)
                1 -> getString(R.string.this_week)
                else -> getString(R.string._404_not_found)
            }
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, not only when it is first created.
        viewModel.getStats()
    }

    override fun onBackPressed(): BackState {
        return BackState.GO_BACKGROUND
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onRestoreState(savedState: Bundle) {
    }

    override fun onSaveState(outState: Bundle): Bundle? {
        // Nothing from this fragment goes into the saved state.
        return null
    }

    /**
     * Reads fragment.viewLifecycleOwner, which exists only while the fragment has a view, so the
     * adapter can be built no earlier than onViewCreated.
     */
    class StatisticsCollectionAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = 2

        override fun getItemId(position: Int): Long {
            // Each position is its own stable id, 0 or 1, which FragmentStateAdapter uses to match
            // pages to their saved state.
            return position.toLong()
        }

        override fun createFragment(position: Int): Fragment {

            // With getItemCount fixed at 2, only positions 0 and 1 arrive here; the else branch
            // covers any other position.
            return when (position) {
                0 -> {
                    StatisticsTodayFragment.newInstance()
                }
                1 -> {
                    StatisticsThisWeekFragment.newInstance()
                }
                else -> {
                    EmptyFragment.newInstance()
                }
            }
        }
    }
}
