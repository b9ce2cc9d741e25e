/*
 * Asks for a username, looks it up over the network, and opens either the login screen or the
 * set-password screen for that account. On continue, the input is checked first. A waiting dialog
 * is then shown and a request is sent with the client id and the trimmed name. Its four callbacks
 * handle success, error, no connection and completion, and the completion callback closes the
 * waiting dialog. The fragment saves no state, keeps no menu items and always allows going back.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.CheckUsernameFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.showKeyboard
import com.evlalia.digipro.model.UserNameInfo
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.network.Param
import com.evlalia.digipro.ui.ErrorDialog
import com.evlalia.digipro.ui.WaitingDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class CheckUsernameFragment :
    ExtendedFragment<CheckUsernameFragmentBinding>(R.layout.check_username_fragment) {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onViewCreated() {
        binding.back.setOnClickListener {
            onBackButtonPressed()
        }

        binding.continueButton.setOnClickListener {
            checkLoginData()
        }

        // The keyboard is opened from a coroutine on the fragment's lifecycle scope, so it is
        // cancelled if that scope ends first.
        lifecycleScope.launch {
            binding.inputUsername.showKeyboard()
        }
    }

    private fun checkLoginData() {
        if (validate()) {
            // Trimming drops every leading and trailing character up to and including a space,
            // control characters as well.
            val username = binding.inputUsername.text.toString().trim { it <= ' ' }

            binding.inputUsername.error = null

            val message = getString(R.string.please_wait)
            val dialog = WaitingDialog.newInstance(message)
            // The dialog is dismissed only in the final callback, which covers success, error and
            // no-connection alike.
            dialog.show(childFragmentManager, TAG)

            val params = arrayListOf<Param>()
            // `Network.clientId` must already be set, or `!!` throws a `NullPointerException`
            // before any request is sent.
            params.add(Param("cid", Network.clientId!!))
            params.add(Param("uname", username))

            Network.getUsername(params, lifecycleScope.networkCallback({
                val accountJson = it.optJsonObject("account")

                // A response without an "account" object throws an exception whose message is the
                // whole response text.
                if (accountJson == null) {
                    throw Exception(it.toString())
                }

                val model: UserNameInfo =
                    Gson().fromJson(accountJson, object : TypeToken<UserNameInfo>() {}.type)

                // Only a `verified` value of exactly 1 leads to login. Any other value, for
                // example 0, leads to setting a password.
                val direction = if (model.verified == 1) {
                    CheckUsernameFragmentDirections.actionCheckUsernameFragmentToLoginFragment(model)
                } else {
                    CheckUsernameFragmentDirections.actionCheckUsernameFragmentToSetPasswordFragment(
                        model
                    )
                }

                binding.root.navigate(direction)
            }, {
                // The error callback logs the message at the "what a terrible failure" level
                // before showing it.
                Log.wtf(TAG, it)
                showError(it)
            }, {
                showError(getString(R.string.no_internet))
            }, {
                dialog.dismiss()
            }))
        }
    }

    /**
     * An input of only spaces, such as "   ", trims to empty. It fails here, focusing the field
     * and showing the error text.
     */
    private fun validate(): Boolean {
        val username = binding.inputUsername.text.toString().trim { it <= ' ' }

        return if (username.isEmpty()) {
            binding.inputUsername.requestFocus()
            binding.inputUsername.error = getString(R.string.enter_a_valid_username)
            false
        } else {
            binding.inputUsername.error = null
            true
        }
    }

    private fun showError(message: String) {
        val dialog = ErrorDialog.newInstance(
            message,
            R.string.ok,
            object : ErrorDialog.ErrorInterface {
                // Pressing OK runs no extra action.
                override fun onPositiveButton() {

                }
            })
        dialog.show(childFragmentManager, TAG)
    }

    override fun onBackPressed(): BackState {
        return BackState.CAN_GO_BACK
    }

    override fun onRestoreState(savedState: Bundle) {

    }

    /**
     * Returning null means nothing is stored, so the typed name is not kept by this method.
     */
    override fun onSaveState(outState: Bundle): Bundle? {
        return null
    }

    companion object {
        val TAG: String = CheckUsernameFragment::class.java.simpleName
    }
}
