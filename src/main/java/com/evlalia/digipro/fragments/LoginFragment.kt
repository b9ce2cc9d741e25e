/*
 * Runs the password step of sign-in for a user whose UserNameInfo arrives as a navigation argument
 * in onCreate. onViewCreated wires the views, and the login button stays disabled until the terms
 * checkbox is ticked. Pressing the button runs validate and then checkLoginData, which sends cid,
 * uname and pwd through Network.logIn while a waiting dialog is shown. On success, session and
 * user fields from the response are written into shared Network properties, a sync account is
 * created, and the back stack is popped to mainFragment. Failures open an ErrorDialog through
 * showError.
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
import com.evlalia.digipro.databinding.LoginFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.UrlSpan
import com.evlalia.digipro.misc.createSyncAccount
import com.evlalia.digipro.misc.increaseHitArea
import com.evlalia.digipro.misc.navigate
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

class LoginFragment : ExtendedFragment<LoginFragmentBinding>(R.layout.login_fragment) {
    
    companion object {
        val TAG = LoginFragment::class.java.simpleName
    }
    
    /**
     * Back is always allowed from this screen.
     */
    override fun onBackPressed() = BackState.CAN_GO_BACK
    
    private lateinit var userNameInfo: UserNameInfo
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read here, before onViewCreated uses it. fromBundle throws
        // IllegalArgumentException if the argument is missing or null, so the screen cannot start
        // without a user.
        userNameInfo = LoginFragmentArgs.fromBundle(requireArguments()).userNameInfo
    }
    
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }
    
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    override fun onRestoreState(savedState: Bundle) {
    }
    
    /**
     * This class saves nothing of its own, and userNameInfo is read again from the arguments on
     * recreation.
     */
    override fun onSaveState(outState: Bundle): Bundle? = null
    
    override fun onViewCreated() {
        binding.inputPassword.transformationMethod = PasswordTransformationMethod()
        
        binding.back.setOnClickListener {
            onBackButtonPressed()
        }
        
        binding.loginButton.setOnClickListener {
            checkLoginData()
        }
        
        binding.forgotPassword.setOnClickListener {
            // Forgot password passes the same userNameInfo on to the set-password screen.
            val directions = LoginFragmentDirections.actionLoginFragmentToSetPasswordFragment(userNameInfo)
            binding.root.navigate(directions)
        }
        
        // This runs in the fragment's lifecycleScope, so the keyboard request is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            binding.inputPassword.showKeyboard()
        }
        // The button is disabled until the terms checkbox is ticked, and the checkbox listener
        // below is the only place that enables it.
        binding.loginButton.isEnabled = false
        binding.title.text = getString(R.string.login_title).format(userNameInfo.firstname)
        binding.termsCheckbox.increaseHitArea()
        binding.termsCheckbox.setOnClickListener {
            // The handler flips the checked state itself and then copies it to the login button,
            // so unticking disables login again.
            binding.termsCheckbox.isChecked = !binding.termsCheckbox.isChecked
            binding.loginButton.isEnabled = binding.termsCheckbox.isChecked
        }
        
        val termsOfUser = getString(R.string.terms_of_use)
        val termsOfUserUrl = getString(R.string.terms_of_use_url)
        val termsOfUserAlt = getString(R.string.terms_of_use_alt)
        val text = "$termsOfUser $termsOfUserAlt"
        val spanned = SpannableString(text)
        // The link covers only the text after the space. With a 5-character terms_of_use string,
        // the span runs from index 6 to the end and leaves the first part as plain text.
        spanned.setSpan(UrlSpan(termsOfUserUrl), termsOfUser.length + 1, spanned.length, 0)
        // LinkMovementMethod is needed for taps to reach the UrlSpan.
        binding.termsAndCond.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndCond.text = spanned
    }
    
    private fun checkLoginData() {
        if (!validate())
            return
        
        // The password is trimmed the same way as in validate, so the value sent is the one that
        // was checked.
        val password = binding.inputPassword.text.toString().trim()
        
        binding.inputPassword.error = null
        
        // The dialog is shown before the request and dismissed only in the last handler passed to
        // networkCallback.
        val waitingDialog = WaitingDialog.newInstance(getString(R.string.please_wait))
        waitingDialog.show(childFragmentManager, TAG)
        val jsonObject = JsonObject().apply {
            addProperty("cid", Network.clientId)
            addProperty("uname", userNameInfo.username)
            addProperty("pwd", password)
        }
        Network.logIn(
            jsonObject,
            lifecycleScope.networkCallback({ response ->
                Network.gws = response.optString("gws")
                // Session values from the response are stored on the shared Network object before
                // any navigation below.
                Network.phrase = response.optString("ph")
                Network.token = response.optString("token")
    
                val userData = response.optJsonObject("user")
                // The user block is optional. Without it, the id, name and type keep their
                // previous values and no sync account is created.
                if (userData != null) {
                    Network.userId = userData.optString("_id")
                    Network.userName = userData.optString("displayname")
                    // Unknown is passed as the fallback when the type field is absent.
                    Network.userType = userData.optString("type", "Unknown")
                    
                    requireActivity().createSyncAccount(Network.userName!!)
                }
    
                Network.handleFcmToken()
    
                // With inclusive set to false, everything above mainFragment is removed and
                // mainFragment is left showing. navController is nullable, so the safe call does
                // nothing when it is unset.
                AppInit.instance.navController?.popBackStack(R.id.mainFragment, false)
            }, { error ->
                Log.wtf(TAG, error)
                // Request errors show their own message. The next handler takes no argument and
                // reports a lost connection instead.
                showError(error)
            }, {
                showError(getString(R.string.no_internet))
            }, {
                waitingDialog.dismiss()
            })
        )
    }
    
    private fun showError(error: String) {
        // The dialog's positive callback does nothing extra.
        ErrorDialog.newInstance(error, R.string.ok, object : ErrorDialog.ErrorInterface {
            override fun onPositiveButton() {
            }
        }).show(childFragmentManager, TAG)
    }
    
    private fun validate(): Boolean {
        val password = binding.inputPassword.text.toString().trim()
    
        // The password must be 6 to 64 characters after trimming, with no inner spaces. For
        // example, "  abc12 " trims to 5 characters and is rejected.
        if (password.isEmpty() || password.length < 6 || password.length > 64 || password.contains(" ")) {
            // Focus moves to the field that carries the error.
            binding.inputPassword.requestFocus()
            binding.inputPassword.error = getString(R.string.password_error)
            return false
        }
        binding.inputPassword.error = null
        
        return true
    }
}
