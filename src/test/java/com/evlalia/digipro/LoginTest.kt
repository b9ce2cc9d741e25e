/*
 * Login tests that go from the linked user list to the app shell, checking dialogs, the navigation
 * destination, Network state and the server's stored user. assertAppShell checks what a successful
 * login leaves on the device: the greeting, exactly one app account named after the user, and one
 * periodic sync on AUTHORITY.
 */
package com.evlalia.digipro

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import com.evlalia.digipro.misc.AUTHORITY
import com.evlalia.digipro.network.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** J10/J11: logging in with a password, and setting one with the PIN; both end in the app shell. */
class LoginTest : AppTest() {

    private fun assertAppShell(a: MainActivity, name: String, first: String) {
        assertEquals(app.getString(R.string.welcome_user).format(first), a.view(R.id.title).text)
        assertEquals(listOf(Account(name, "com.evlalia.digipro.account")), AccountManager.get(app).accounts.toList())
        // The sync framework counts the period in seconds: four hours.
        assertEquals(listOf(4 * 60 * 60L), ContentResolver.getPeriodicSyncs(Account(name, "com.evlalia.digipro.account"), AUTHORITY).map { it.period })
    }

    @Test
    fun wrongPasswordShowsErrorRightOneOpensAppShell() {
        val a = launchLinked().get()
        a.list().tap("Ana Novak")
        idle()
        a.view(R.id.inputPassword).text = "wrong12"
        a.view(R.id.termsCheckbox).performClick()
        a.view(R.id.loginButton).performClick()
        waitUntil { "Wrong username or password" in dialogTexts() }
        // Please-wait is shown before the error. A failed login stays on loginFragment and sets no
        // token.
        assertEquals(app.getString(R.string.please_wait), dialogTexts().first())
        assertEquals(R.id.loginFragment, destination())
        assertNull(Network.token)

        a.view(R.id.inputPassword).text = "secret12"
        a.view(R.id.loginButton).performClick()
        waitUntil { destination() == R.id.appFragment }
        assertEquals("u-ana", Network.userId)
        assertEquals("AN", a.view(R.id.profile).text)
        assertAppShell(a, "Ana Novak", "Ana")
    }

    @Test
    fun pinAndNewPasswordSetItAndLogIn() {
        val a = launchLinked().get()
        a.list().tap("Eva Kralj")
        idle()
        a.view(R.id.termsCheckbox).performClick()
        a.view(R.id.inputPin).text = "482913"
        a.view(R.id.inputPassword).text = "short"
        a.view(R.id.inputPassword1).text = "short"
        a.view(R.id.loginButton).performClick()
        // The error is checked right after the click, with no idle, so the length check runs
        // locally and synchronously.
        assertEquals(app.getString(R.string.password_error), a.view(R.id.inputPassword).error)
        a.view(R.id.inputPassword).text = "newpass1"
        a.view(R.id.inputPassword1).text = "newpass2"
        a.view(R.id.loginButton).performClick()
        // Mismatched passwords show no dialog and lead to setPasswordFragment, where the repeat
        // field is then corrected.
        idle()
        assertEquals(emptyList<String>(), dialogTexts())
        assertEquals(R.id.setPasswordFragment, destination())

        a.view(R.id.inputPassword1).text = "newpass1"
        a.view(R.id.loginButton).performClick()
        waitUntil { destination() == R.id.appFragment }
        // The server now stores the chosen password for that user.
        assertEquals("newpass1", StandIn.server.store().users["u-eva"]!!.get("password").asString)
        assertAppShell(a, "Eva Kralj", "Eva")
    }
}
