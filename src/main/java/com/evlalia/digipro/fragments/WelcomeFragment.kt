/*
 * Starts activation from the welcome screen. The activate button sends the device model, the
 * Android release and a fixed AppV value to Network.getCode. When a code comes back, it navigates
 * to the code screen with that code. Of the four callbacks given to networkCallback, the first
 * handles the result, the second shows a message, the third reports no internet, and the fourth
 * dismisses the waiting dialog. Back press reports GO_BACKGROUND, and the menu and state hooks do
 * nothing.
 */
package com.evlalia.digipro.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.WelcomeFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.misc.optString
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.ui.ErrorDialog
import com.evlalia.digipro.ui.WaitingDialog
import com.google.gson.JsonObject

class WelcomeFragment : ExtendedFragment<WelcomeFragmentBinding>(
    R.layout.welcome_fragment
) {
  private fun getActivationCode() {
    // This is kept in a local so the fourth callback dismisses this same dialog instance.
    val dialog = WaitingDialog.newInstance(getString(R.string.please_wait))
    dialog.show(childFragmentManager, TAG)
    val phone = Build.MODEL
    val androidV = Build.VERSION.RELEASE
    val json = JsonObject().apply {
      addProperty("Phone", phone)
      addProperty("AndroidV", androidV)
      addProperty("AppV", "DIGIPRO-1.0.0-70")
    }
    Network.getCode(json, lifecycleScope.networkCallback(
        { result ->
          Log.wtf(TAG, result.toString())
          // A result without "code" yields null here, which throws an exception carrying the whole
          // result text.
          val code = result.optString("code") ?: throw Exception(result.toString())
          val action = WelcomeFragmentDirections.actionWelcomeFragmentToCodeFragment(code)
          // Navigates from the root view, so the action must be valid from the current
          // destination.
          binding.root.navigate(action)
        },
        { message ->
          showError(message)
        },
        {
          showError(getString(R.string.no_internet))
        },
        {
          dialog.dismiss()
        }
    ))
  }

  private fun showError(message: String) {
    val dialog = ErrorDialog.newInstance(
        message = message,
        positive = R.string.ok,
        listener = object : ErrorDialog.ErrorInterface {
          // Pressing OK triggers no extra work here.
          override fun onPositiveButton() {
          }
        }
    )
    dialog.show(childFragmentManager, TAG)
  }

  override fun onBackPressed(): BackState {
    // Returns GO_BACKGROUND for every back press, without checking any state.
    return BackState.GO_BACKGROUND
  }

  override fun onViewCreated() {
    binding.activateButton.setOnClickListener {
      getActivationCode()
    }
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    // Nothing
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    // Nothing
    return false
  }

  override fun onSaveState(outState: Bundle): Bundle? {
    // Nothing
    return null
  }

  override fun onRestoreState(savedState: Bundle) {
    // Nothing
  }

  companion object {
    /**
     * Serves both as the log tag and as the fragment tag for the waiting and error dialogs.
     */
    val TAG: String = WelcomeFragment::class.java.simpleName
  }
}
