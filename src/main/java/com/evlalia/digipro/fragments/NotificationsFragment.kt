/*
 * Hosts a one-tab pager of notification lists under a header whose subtitle describes the
 * signed-in user's login. The notifications view model is taken from the activity under this
 * fragment's TAG and asked for notifications on every resume. The pager adapter and tab titles are
 * built in onViewCreated. The subtitle is filled from the user JSON held by Network, parsed into
 * MyInfo. No state is saved or restored.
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
import com.evlalia.digipro.database.viewmodels.NotificationsListViewModel
import com.evlalia.digipro.databinding.NotificationsFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.convertToHour
import com.evlalia.digipro.misc.convertToRelativeTime
import com.evlalia.digipro.model.MyInfo
import com.evlalia.digipro.network.Network
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class NotificationsFragment : ExtendedFragment<NotificationsFragmentBinding>(R.layout.notifications_fragment) {


    companion object {
        val TAG: String = NotificationsFragment::class.java.simpleName
    }


    override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

    private lateinit var viewModel: NotificationsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope keeps one instance across recreations of this fragment. The factory runs
        // only when none exists under TAG.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NotificationsListViewModel() as T
        }).get(TAG, NotificationsListViewModel::class.java)
    }


    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false


    override fun onSaveState(outState: Bundle): Bundle? {
        return null
    }

    override fun onRestoreState(savedState: Bundle) {
    }
    override fun onViewCreated() {
        binding.back.setOnClickListener {
            onBackButtonPressed()
        }

        // Built from this fragment, so page fragments are held by its child manager and go with its
        // view.
        notificationsCollectionAdapter = NotificationsCollectionAdapter(this)
        binding.viewPager.adapter = notificationsCollectionAdapter
        // Titles tabs by position: 0 is the work-order tab, and any later position would get the
        // not-found string.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) {
                tab, position -> tab.text = if (position == 0) getString(R.string.work_orders) else getString(
            R.string._404_not_found)
        }.attach()



        // Both messages use lastLogin.ts. Admins get a relative time plus the hour, and everyone
        // else gets only the hour their shift started.
        val data = Gson().fromJson(Network.user, MyInfo::class.java)
        if (data.type == "Admin") {
            binding.subTitle.text = getString(R.string.you_logged_in).format(
                convertToRelativeTime(data.lastLogin.ts),convertToHour(data.lastLogin.ts))
        } else {
            binding.subTitle.text = getString(R.string.you_are_active_shift_started).format(
                convertToHour(data.lastLogin.ts)
            )
        }
    }
    private lateinit var notificationsCollectionAdapter: NotificationsCollectionAdapter


    class NotificationsCollectionAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        /**
         * With one page, only position 0 is created and shown.
         */
        override fun getItemCount(): Int = 1
        /**
         * Ids equal positions, which matches the range the base adapter checks when deciding which
         * saved page fragments still belong to it.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                NotificationsWorkOrdersFragment.newInstance()
            } else {
                // other tab
                EmptyFragment.newInstance()
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so notifications are fetched again each time the screen
        // returns to the foreground.
        viewModel.getNotifications()
    }
}
