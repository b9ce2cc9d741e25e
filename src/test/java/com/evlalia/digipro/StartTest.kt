/*
 * Checks start-up routing from stored state. Nothing stored leads to welcome, a stored client id
 * to the usernames list, and a stored token to the app shell. Each case seeds Network before shows
 * launches, and shows also requires a screen-specific view to be visible, not just the right
 * destination id.
 */
package com.evlalia.digipro

import android.view.View
import com.evlalia.digipro.network.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J01/J02: the app starts from the launcher and routes to the first screen that fits what is stored. */
class StartTest : AppTest() {

    private fun shows(screen: Int, view: Int) {
        val activity = launch().get()
        assertEquals(screen, destination())
        assertTrue(activity.findViewById<View>(view)?.isShown == true)
    }

    @Test
    fun nothingStoredShowsWelcome() = shows(R.id.welcomeFragment, R.id.activateButton)

    @Test
    fun clientIdShowsUsernames() {
        Network.clientId = "client-1"
        shows(R.id.usernamesFragment, R.id.searchInput)
    }

    @Test
    fun tokenShowsAppShell() {
        Network.token = "token-1"
        shows(R.id.appFragment, R.id.nav_view)
    }
}
