/*
 * Hosts a two-tab ViewPager2 of working and not-working operators, with titles supplied by a
 * TabLayoutMediator. An activity-scoped OperatorsStatusListViewModel is stored under TAG and
 * refreshed through getOperators on every resume. Back presses report GO_BACKGROUND instead of
 * going back.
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
import com.evlalia.digipro.database.viewmodels.OperatorsStatusListViewModel
import com.evlalia.digipro.databinding.OperatorsFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class OperatorsFragment : ExtendedFragment<OperatorsFragmentBinding>(
	R.layout.operators_fragment
) {
	
	companion object {
		val TAG: String = OperatorsFragment::class.java.simpleName
	}
	
	private lateinit var operatorsCollectionAdapter: OperatorsCollectionAdapter
	private lateinit var viewModel: OperatorsStatusListViewModel
	
	override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
	
	}
	
	override fun onMenuItemSelected(menuItem: MenuItem) = false
	
	override fun onViewCreated() {
		// This is built here and not in onCreate, because the adapter reads
		// fragment.viewLifecycleOwner, which throws before the view is created.
		operatorsCollectionAdapter = OperatorsCollectionAdapter(fragment = this)
		
		binding.viewPager.adapter = operatorsCollectionAdapter
		// Tab titles follow the same positions as createFragment. With getItemCount at 2, the
		// fallback title is never reached.
		TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
			tab.text = when (position) {
				0 -> getString(R.string.working_operator)
				1 -> getString(R.string.not_working_operator)
				else -> getString(R.string._404_not_found)
			}
		}.attach()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				@Suppress("UNCHECKED_CAST")
				return OperatorsStatusListViewModel() as T
			}
		}).get(TAG, OperatorsStatusListViewModel::class.java)
	}
	
	override fun onResume() {
		super.onResume()
		// Every return to the foreground reloads the operators. The coroutine belongs to the
		// fragment's lifecycleScope, so it is cancelled when the fragment is destroyed.
		lifecycleScope.launch {
			viewModel.getOperators()
		}
	}
	
	/**
	 * Returning null means nothing is saved, and onRestoreState has nothing to apply.
	 */
	override fun onSaveState(outState: Bundle): Bundle? = null
	
	override fun onRestoreState(savedState: Bundle) {
	}
	
	override fun onBackPressed(): BackState = BackState.GO_BACKGROUND
	
	class OperatorsCollectionAdapter(fragment: Fragment) :
		FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
		
		override fun getItemCount(): Int = 2
		
		/**
		 * Ids equal positions. With a fixed count of two, each page keeps a stable identity for
		 * its fragment.
		 */
		override fun getItemId(position: Int): Long {
			return position.toLong()
		}
		
		/**
		 * Positions 0 and 1 match the tab titles above, and any other position gets an
		 * EmptyFragment.
		 */
		override fun createFragment(position: Int): Fragment {
			return when (position) {
				0 -> OperatorsWorkingFragment.newInstance()
				1 -> OperatorsNotWorkingFragment.newInstance()
				else -> EmptyFragment.newInstance()
			}
		}
	}
}
