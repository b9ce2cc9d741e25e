/*
 * Acts as a start screen that shows nothing of its own. Once its view exists, it forwards to the
 * app, usernames or welcome screen, depending on the credentials held by Network. Pressing back
 * sends the app to the background, and the screen adds no menu items and saves no state.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.MainFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.network.Network

class MainFragment : ExtendedFragment<MainFragmentBinding>(R.layout.main_fragment) {
  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
  }

  override fun onBackPressed() =
    BackState.GO_BACKGROUND

  override fun onMenuItemSelected(menuItem: MenuItem) =
    false

  override fun onRestoreState(savedState: Bundle) {
  }

  override fun onSaveState(outState: Bundle): Bundle? =
    null

  override fun onViewCreated() {
    // A token takes priority over a client id, and with neither set the user is sent to the
    // welcome screen.
    val directions = when {
      Network.token != null -> MainFragmentDirections.actionMainFragmentToAppFragment()
      Network.clientId != null -> MainFragmentDirections.actionMainFragmentToUsernamesFragment()
      else -> MainFragmentDirections.actionMainFragmentToWelcomeFragment()
    }
    binding.root.navigate(directions)
  }

  companion object {
    val TAG = MainFragment::class.java.simpleName
  }
}
