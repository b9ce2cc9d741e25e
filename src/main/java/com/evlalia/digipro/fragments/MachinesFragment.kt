/*
 * Hosts the machines screen as two swipeable tabs, active and inactive, each a child fragment
 * built by the nested adapter. It puts the list view model in the activity under its TAG, where
 * the page fragments also find it. It starts a machines fetch on every resume, so both pages see
 * fresh data. Its own state save and restore keep nothing.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evlalia.digipro.R
import com.evlalia.digipro.database.viewmodels.MachinesListViewModel
import com.evlalia.digipro.databinding.MachinesFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class MachinesFragment : ExtendedFragment<MachinesFragmentBinding>(R.layout.machines_fragment) {
    class MachinesCollectionAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        /**
         * Fixed at two, matching the two tab titles set in onViewCreated.
         */
        override fun getItemCount(): Int = 2

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    MachinesActiveFragment.newInstance()
                }
                1 -> {
                    MachinesInactiveFragment.newInstance()
                }
                else -> {
                    EmptyFragment.newInstance()
                }
            }
        }
    }

    companion object {
        val TAG: String = MachinesFragment::class.java.simpleName
    }

    private lateinit var machinesCollectionAdapter: MachinesCollectionAdapter

    private lateinit var viewModel: MachinesListViewModel

    override fun onBackPressed() = BackState.GO_BACKGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed by TAG in the activity's store, so the instance outlives this fragment's view and
        // is the one MachinesActiveFragment looks up.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return MachinesListViewModel() as T
                    }
                },
            )[TAG, MachinesListViewModel::class.java]
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem) = false

    override fun onRestoreState(savedState: Bundle) {}

    override fun onResume() {
        super.onResume()
        // Each resume starts a new fetch in this fragment's lifecycle scope, and the pages receive
        // the results through the shared view model.
        lifecycleScope.launch {
            viewModel.getMachines()
        }
    }

    /**
     * Nothing of this fragment's own is saved, so onRestoreState has nothing to read.
     */
    override fun onSaveState(outState: Bundle): Bundle? = null

    override fun onViewCreated() {
        // Built on this fragment, so the pages are managed by its child fragment manager and go with
        // its view.
        machinesCollectionAdapter = MachinesCollectionAdapter(this)
        binding.viewPager.apply {
            adapter = machinesCollectionAdapter
        }

        // Titles follow the same positions as createFragment, so tab 0 reads active and tab 1
        // inactive. The attach call must come after the pager has its adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.active)
                1 -> getString(R.string.inactive)
                else -> getString(R.string._404_not_found)
            }
        }.attach()
    }
}
