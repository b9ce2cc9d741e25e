/*
 * Tests the usernames screen of a linked device: the seeded users plus a trailing Other row,
 * case-insensitive search with an empty-state message, and a tap routing to login or to
 * set-password depending on the user. Further tests cover a fresh fetch after recreation, and an
 * unlink that clears the stored client and restarts on welcome. The last test shows the Other path
 * checks the field locally before it asks the server.
 */
package com.evlalia.digipro

import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.database.viewmodels.UsernamesListViewModel
import com.evlalia.digipro.fragments.UsernamesFragment
import com.evlalia.digipro.network.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J07-J09: the client's users, search, unlink and the "Other" username check. */
class UsernamesTest : AppTest() {

    @Test
    fun listsSearchesAndOpensLoginOrSetPassword() {
        val a = launchLinked().get()
        val list = a.list()
        assertEquals(app.getString(R.string.welcome_to_uniplast).format("Demo Plastics"), a.view(R.id.title).text)
        // The Other row's label ends in a space, so exact comparisons and taps must include it.
        assertEquals(listOf("Maja Kos", "Luka Horvat", "Ana Novak", "Marko Zupan", "Eva Kralj", "Other "), list.rows())

        // The list diffs on a background thread, so each search waits for its rows.
        a.view(R.id.searchInput).text = "NOV"
        // "NOV" matching a mixed-case surname shows the filter ignores case.
        waitUntil { list.rows() == listOf("Ana Novak") }
        a.view(R.id.searchInput).text = "xyz"
        waitUntil { list.rows().isEmpty() }
        assertTrue(a.view(R.id.emptyText).isShown)
        assertEquals(app.getString(R.string.no_search_results).format("xyz"), a.view(R.id.emptyText).text)

        a.view(R.id.searchInput).text = ""
        // Six rows again means clearing the query restores the full list, Other included.
        waitUntil { list.rows().size == 6 }
        list.tap("Ana Novak")
        idle()
        assertEquals(R.id.loginFragment, destination())
        a.click(R.id.back)
        idle()
        a.list().tap("Eva Kralj")
        idle()
        assertEquals(R.id.setPasswordFragment, destination())
    }

    @Test
    fun recreatedScreenLoadsTheUsersAgain() {
        val c = launchLinked()
        // The user is removed before recreate, so the expected names can only come from a fresh
        // request, not from rows the old screen held.
        StandIn.server.store().users.remove("u-marko")
        c.recreate()
        val users = ViewModelProvider(c.get())[UsernamesFragment.TAG, UsernamesListViewModel::class.java].list
        waitUntil { users.value!!.map { it.firstname } == listOf("Maja", "Luka", "Ana", "Eva", "Other") }
    }

    @Test
    fun unlinkConfirmedClearsTheDeviceAndShowsWelcome() {
        val a = launchLinked().get()
        a.click(R.id.unlink)
        idle()
        assertEquals(app.getString(R.string.remove_from).format("Demo Plastics"), dialogTexts().last())
        clickInDialog(R.id.confirmButton)
        idle()
        assertNull(Network.clientId)
        // Unlinking starts a new MainActivity. Launching that captured intent shows where routing
        // goes once no client is stored.
        launch(shadowOf(app).nextStartedActivity)
        assertEquals(R.id.welcomeFragment, destination())
    }

    @Test
    fun otherUsernameIsCheckedOnTheServer() {
        val a = launchLinked().get()
        a.list().tap("Other ")
        idle()
        assertEquals(R.id.checkUsernameFragment, destination())
        a.view(R.id.continueButton).performClick()
        idle()
        // An empty username fails locally: the field shows an error and no dialog opens, so no
        // request went out.
        assertEquals(app.getString(R.string.enter_a_valid_username), a.view(R.id.inputUsername).error)
        assertEquals(emptyList<String>(), dialogTexts())

        a.view(R.id.inputUsername).text = "nobody"
        a.view(R.id.continueButton).performClick()
        waitUntil { "Unknown username" in dialogTexts() }
        // The waiting dialog came first, so the unknown-username message is the server's answer
        // and not a local check.
        assertEquals(app.getString(R.string.please_wait), dialogTexts().first())

        a.view(R.id.inputUsername).text = "eva.kralj"
        a.view(R.id.continueButton).performClick()
        waitUntil { destination() == R.id.setPasswordFragment }
        assertEquals(app.getString(R.string.set_password_title).format("Eva"), a.view(R.id.title).text)
    }
}
