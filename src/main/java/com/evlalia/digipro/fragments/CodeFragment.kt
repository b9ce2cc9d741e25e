/*
 * Shows a code passed in as a navigation argument and waits on a server-sent events connection for
 * a "register" message for that code. On that message it stores device and client identifiers on
 * Network, closes the connection and navigates to the usernames screen. The connection is opened
 * in onViewCreated, then closed and dropped in onPause, onStop and after registration. sseService
 * and wasPaused are shared across these lifecycle callbacks. After any pause, the next resume
 * leaves the screen instead of reconnecting. code must be set in onCreate before onViewCreated
 * reads it.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.evlalia.digipro.R
import com.evlalia.digipro.databinding.CodeFragmentBinding
import com.evlalia.digipro.misc.BackState
import com.evlalia.digipro.misc.getString
import com.evlalia.digipro.misc.navigate
import com.evlalia.digipro.misc.optString
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.service.SSEService
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class CodeFragment : ExtendedFragment<CodeFragmentBinding>(R.layout.code_fragment) {
    companion object {
        val TAG: String = CodeFragment::class.java.simpleName
    }

    private var sseService: SSEService? = null
    private var wasPaused = false
    /**
     * Set once in onCreate from the arguments and used both for display and in the connection URL.
     */
    private lateinit var code: String

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) { /* do nothing */ }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments.
        val args = CodeFragmentArgs.fromBundle(requireArguments())
        code = args.code
    }

    override fun onViewCreated() {
        binding.back.setOnClickListener { onBackButtonPressed() }
        binding.code.text = code
        // Cleared for each new view, so the next onResume leaves only if a pause happens after
        // this point.
        wasPaused = false
        // Runs on the main thread, as onPause and onStop do, so they always see the connection made
        // here; connectToSSE only queues the request.
        lifecycleScope.launchWhenCreated {
            // Any connection left from an earlier view is closed before a new one is made, so only
            // one stays open.
            if (sseService != null) {
                sseService?.closeSSE()
                sseService = null
            }
            sseService = SSEService(
                "${Network.sseDevice}/register?code=$code",
                240000,
                { message ->
                    Log.wtf(TAG, message.toString())
                    // A message that fails during reading or handling is printed and skipped
                    // rather than thrown out of the message callback.
                    try {
                        if (message.getString("type") == "register") {
                            onRegisterReceived(message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    // Leave the screen once the SSE connection is closed
                    lifecycleScope.launch { onBackButtonPressed() }
                }
            )
            sseService?.connectToSSE()
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        sseService?.closeSSE()
        sseService = null
    }

    override fun onStop() {
        sseService?.closeSSE()
        sseService = null
        super.onStop()
    }

    /**
     * onPause and onStop close and null the connection, so resuming after either leaves the screen
     * instead of reconnecting. The first resume, before any pause, stays on the screen.
     */
    override fun onResume() {
        super.onResume()
        // Leaves through the same path as the back button.
        if (wasPaused) onBackButtonPressed()
    }

    /**
     * Back navigation is allowed without interception.
     */
    override fun onBackPressed(): BackState = BackState.CAN_GO_BACK

    private fun onRegisterReceived(message: JsonObject) {
        // The identifiers from the register message are kept on the shared Network object before
        // this screen is left.
        Network.deviceId = message.optString("device_id")
        Network.clientId = message.optString("client_id")
        Network.clientName = message.optString("client_name")

        // The connection is closed before navigating so it does not stay open after registration
        // is done.
        sseService?.let { sse ->
            sse.closeSSE()
            sseService = null
        }

        // Navigation is launched on lifecycleScope, whose coroutines run on the main thread, where
        // view navigation must happen.
        lifecycleScope.launch {
            val action = CodeFragmentDirections.actionCodeFragmentToUsernamesFragment()
            binding.root.navigate(action)
        }
    }

    /**
     * Nothing is saved; on recreation, code is read again from the arguments in onCreate.
     */
    override fun onSaveState(outState: Bundle): Bundle? = null

    override fun onRestoreState(savedState: Bundle) { /* do nothing */ }
}
