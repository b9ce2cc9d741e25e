/*
 * Lets a user set a password with a six-digit PIN, then logs in with that password. Tapping the
 * login button validates the three fields and sends the PIN and password to Network.savePassword.
 * If that succeeds, it chains a Network.logIn call whose result fills the shared Network fields,
 * creates a sync account and returns to the main fragment. One waiting dialog stays open across
 * both requests. The login button stays disabled until the terms checkbox is checked.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.SetPasswordFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.UrlSpan
import com.evlalia.digipro.misc.createSyncAccount
import com.evlalia.digipro.misc.increaseHitArea
import com.evlalia.digipro.misc.optJsonObject
import com.evlalia.digipro.misc.optString
import com.evlalia.digipro.misc.showKeyboard
import com.evlalia.digipro.model.UserNameInfo
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.network.networkCallback
import com.evlalia.digipro.ui.ErrorDialog
import com.evlalia.digipro.ui.WaitingDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class SetPasswordFragment : ExtendedFragment<SetPasswordFragmentBinding>(R.layout.set_password_fragment) {

    companion object {
        val TAG: String = SetPasswordFragment::class.java.simpleName
    }

    /**
     * Set in onCreate from the navigation arguments and read later for the title and the login
     * username, so it must not be touched before onCreate runs.
     */
    private lateinit var userNameInfo: UserNameInfo

    private fun checkLoginData() {
        if (!validate()) {
            return
        }

        // Uses the same trim rule as validate, which strips leading and trailing characters up to
        // and including space, so the values sent match the values that were checked.
        val pin = binding.inputPin.text.toString().trim { it <= ' ' }
        val password = binding.inputPassword.text.toString().trim { it <= ' ' }
        binding.inputPassword.error = null

        // Shown once for both requests. The save callbacks dismiss it only on failure or no
        // connection, leaving it open for the login call, whose last callback dismisses it.
        val dialog = WaitingDialog.newInstance(getString(R.string.please_wait))
        dialog.show(childFragmentManager, TAG)

        val setPasswordParams = JsonObject()
        setPasswordParams.addProperty("cid", Network.clientId)
        setPasswordParams.addProperty("c", pin)
        setPasswordParams.addProperty("p", password)

        // The last callback is empty here, so a successful save does not close the dialog before
        // the login request starts.
        Network.savePassword(setPasswordParams, lifecycleScope.networkCallback(
            {
                // Password saved, log in with the new credentials
                val loginParams = JsonObject()
                loginParams.addProperty("cid", Network.clientId)
                loginParams.addProperty("uname", userNameInfo.username)
                loginParams.addProperty("pwd", password)

                // The login uses the username from the navigation arguments and the password just
                // saved, not the PIN.
                Network.logIn(loginParams, lifecycleScope.networkCallback(
                    {
                        // Logged in
                        Network.gws = it.optString("gws")
                        Network.phrase = it.optString("ph")
                        Network.token = it.optString("token")

                        // If the response has no user object, the user fields keep whatever values
                        // they held before and no sync account is created.
                        it.optJsonObject("user")?.let { info ->
                            Network.userId = info.optString("_id")
                            Network.userName = info.optString("displayname")
                            Network.userType = info.optString("type", "Unknown")

                            requireActivity().createSyncAccount(Network.userName!!)
                        }

                        Network.handleFcmToken()

                        // Passing false keeps the main fragment and pops every destination above
                        // it.
                        AppInit.instance.navController?.popBackStack(R.id.mainFragment, false)
                    },
                    {
                        Log.wtf(TAG, it)
                        showError(it)
                    },
                    {
                        showError(getString(R.string.no_internet))
                    },
                    {
                        dialog.dismiss()
                    }
                ))
            },
            {
                Log.wtf(TAG, it)
                dialog.dismiss()
                showError(it)
            },
            {
                dialog.dismiss()
                showError(getString(R.string.no_internet))
            },
            {}
        ))
    }

    /**
     * The OK handler is empty, so the dialog only reports the message.
     */
    private fun showError(message: String) {
        ErrorDialog.newInstance(message, R.string.ok, object : ErrorDialog.ErrorInterface {
            override fun onPositiveButton() {
            }
        }).show(childFragmentManager, TAG)
    }

    private fun validate(): Boolean {
        val pin = binding.inputPin.text.toString().trim { it <= ' ' }
        // After trimming, the PIN must be exactly 6 characters with no inner space; for example, "
        // 12 345" trims to "12 345", which has length 6 but is rejected for its space.
        if (pin.isEmpty() || pin.length != 6 || pin.contains(" ")) {
            binding.inputPin.requestFocus()
            binding.inputPin.error = getString(R.string.pin_error)
            return false
        }
        binding.inputPin.error = null

        val password = binding.inputPassword.text.toString().trim { it <= ' ' }
        // The password must be 6 to 64 characters after trimming, with no inner spaces; "abc de"
        // is rejected, and "abcdef" passes.
        if (password.isEmpty() || password.length < 6 || password.length > 64 || password.contains(" ")) {
            binding.inputPassword.requestFocus()
            binding.inputPassword.error = getString(R.string.password_error)
            return false
        }
        binding.inputPassword.error = null

        // The confirmation field is checked with the same length and space rules before the two
        // values are compared.
        val confirmPassword = binding.inputPassword1.text.toString().trim { it <= ' ' }
        if (confirmPassword.isEmpty() || confirmPassword.length < 6 || confirmPassword.length > 64 || confirmPassword.contains(
                " ")
        ) {
            binding.inputPassword1.requestFocus()
            binding.inputPassword1.error = getString(R.string.password_error)
            return false
        }
        binding.inputPassword1.error = null

        // A mismatch returns false without setting an error on either field.
        if (password != confirmPassword) {
            return false
        }

        return true
    }

    /**
     * Back navigation is always allowed from this screen.
     */
    override fun onBackPressed() = BackState.CAN_GO_BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was opened without arguments.
        userNameInfo = SetPasswordFragmentArgs.fromBundle(requireArguments()).userNameInfo
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    override fun onRestoreState(savedState: Bundle) {
    }

    /**
     * Returning null means no state is saved, which matches the empty onRestoreState.
     */
    override fun onSaveState(outState: Bundle): Bundle? {
        return null
    }

    override fun onViewCreated() {
        binding.inputPassword.transformationMethod = PasswordTransformationMethod()
        binding.inputPassword1.transformationMethod = PasswordTransformationMethod()

        binding.back.setOnClickListener { onBackButtonPressed() }
        binding.loginButton.setOnClickListener { checkLoginData() }
        lifecycleScope.launch {
            binding.inputPin.showKeyboard()
        }
        // The login button starts disabled and is enabled only through the checkbox handler.
        binding.loginButton.isEnabled = false

        binding.title.text = String.format(getString(R.string.set_password_title), userNameInfo.firstname)

        binding.termsCheckbox.increaseHitArea()
        binding.termsCheckbox.setOnClickListener {
            binding.termsCheckbox.isChecked = !binding.termsCheckbox.isChecked
            // The button's enabled state follows the checkbox state after each click.
            binding.loginButton.isEnabled = binding.termsCheckbox.isChecked
        }

        val termsOfUse = getString(R.string.terms_of_use)
        val fullText = termsOfUse + " " + getString(R.string.terms_of_use_alt)
        val fullSpan = SpannableString(fullText)
        // The link covers only the alternate text after the space; if termsOfUse were 5 characters
        // long, the span would run from index 6 to the end.
        fullSpan.setSpan(UrlSpan(getString(R.string.terms_of_use_url)), termsOfUse.length + 1, fullSpan.length, 0)
        // LinkMovementMethod is needed for taps on the span to reach UrlSpan.
        binding.termsAndCond.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndCond.text = fullSpan
    }
}
