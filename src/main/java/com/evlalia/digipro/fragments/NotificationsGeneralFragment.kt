/*
 * Shows an empty layout and adds no behavior of its own: it saves and restores nothing, adds no
 * menu items, handles no menu selections and always allows back navigation.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.EmptyFragmentBinding
import com.evlalia.digipro.misc.BackState

class NotificationsGeneralFragment: ExtendedFragment<EmptyFragmentBinding>(R.layout.empty_fragment) {

    companion object {
        val TAG: String = NotificationsGeneralFragment::class.java.simpleName

        fun newInstance(): NotificationsGeneralFragment {
            val bundle = Bundle()
            // The arguments carry the class's simple name under the key "TAG".
            bundle.putString("TAG", TAG)
            return NotificationsGeneralFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onRestoreState(savedState: Bundle) {}

    /**
     * Hands back the given bundle unchanged, so nothing extra is saved.
     */
    override fun onSaveState(outState: Bundle): Bundle = outState

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

    override fun onViewCreated() {}
}
