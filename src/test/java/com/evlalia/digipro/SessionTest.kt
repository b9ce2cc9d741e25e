/*
 * Exercises three ways a session ends or renews. First, choosing not-working in the status dialog
 * and confirming the logout prompt. Second, the server dropping every session, so the next whoami
 * reply forces a logout. Third, a corrupted token that the app must refresh before repeating the
 * request. The two logout paths share assertLoggedOutToUsernames: it waits for the restart intent,
 * checks that the token is gone but the client link remains, and relaunches with that intent.
 */
package com.evlalia.digipro

import android.content.Intent
import com.evlalia.digipro.network.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J12/J13: logging out from the status dialog or on the server's word, and the silent token refresh. */
class SessionTest : AppTest() {

    /** The app restarts MainActivity after a logout; the new one shows the usernames of the client. */
    private fun assertLoggedOutToUsernames() {
        var restart: Intent? = null
        waitUntil {
            // nextStartedActivity removes the intent it returns, so the last one seen is kept
            // across polls instead of being replaced by a later null.
            restart = shadowOf(app).nextStartedActivity ?: restart
            restart?.component?.className == MainActivity::class.java.name
        }
        assertEquals(null, Network.token)
        assertEquals("c-100", Network.clientId)
        launch(restart!!)
        assertEquals(R.id.usernamesFragment, destination())
    }

    @Test
    fun notWorkingConfirmedLogsOff() {
        val a = launchLinked().get()
        logIn(a)
        a.click(R.id.profile)
        idle()
        val status = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Rows are compared with the resource strings, not literals, so the check follows the
        // app's translations.
        assertEquals(listOf(R.string.available, R.string.on_break, R.string.not_working).map(app::getString), status.rows())
        status.tap(app.getString(R.string.not_working))
        idle()
        assertEquals(app.getString(R.string.log_out_prompt), dialogTexts().last())
        clickInDialog(R.id.confirmButton)
        assertLoggedOutToUsernames()
        // The logoff timestamp must differ from the seeded value, which shows the server recorded
        // the logout and not only the device.
        assertNotEquals(-1700L, StandIn.server.store().users["u-ana"]!!.get("lastlogoff").asLong)
    }

    @Test
    fun needLoginReplyLogsOut() {
        val c = launchLinked()
        logIn(c.get())
        StandIn.server.reset() // the server ends every session
        c.pause().resume() // the app shell asks whoami again
        assertLoggedOutToUsernames()
    }

    @Test
    fun unauthorizedRequestRefreshesTheTokenAndRepeats() {
        val c = launchLinked()
        val a = c.get()
        logIn(a)
        waitUntil { a.view(R.id.subTitle).text.isNotEmpty() }
        // Blanking the subtitle first means its reappearance proves that the resumed shell
        // finished a request after the token was spoiled.
        a.view(R.id.subTitle).text = ""
        val phrase = Network.phrase
        Network.token = Network.token + "x" // a token the server refuses with 401
        c.pause().resume()
        waitUntil { a.view(R.id.subTitle).text.isNotEmpty() }
        // A changed phrase shows that a refresh took place, and the three dot-separated parts show
        // a well-formed token replaced the spoiled one.
        assertNotEquals(phrase, Network.phrase)
        assertEquals(3, Network.token!!.split(".").size)
    }
}
