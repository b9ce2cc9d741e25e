/*
 * Checks that the Network settings are kept in the app's private shared preferences. Assigning a
 * value writes its key, assigning null deletes the key and reading then falls back to Unknown, and
 * logOut(true) clears every stored key except fcmToken.
 */
package com.evlalia.digipro.network

import android.content.Context
import com.evlalia.digipro.AppTest
import com.evlalia.digipro.misc.logOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NetworkSettingsTest : AppTest() {

    /**
     * A getter, so getSharedPreferences is called on every access rather than once when the test
     * class is built.
     */
    private val prefs get() = app.getSharedPreferences("com.evlalia.digipro", Context.MODE_PRIVATE)

    @Test
    fun delegatesPersistAndNullRemovesTheKey() {
        Network.userType = Network.Admin
        assertEquals(Network.Admin, prefs.getString("val_6", null))
        Network.userType = null
        assertFalse(prefs.contains("val_6"))
        assertEquals(Network.Unknown, Network.userType)
    }

    @Test
    fun unlinkKeepsOnlyTheFcmToken() {
        Network.fcmToken = "fcm"
        Network.clientId = "c"
        Network.token = "t"
        Network.user = "{\"a\":1}"
        logOut(true)
        assertEquals(setOf("fcmToken"), prefs.all.keys)
        assertEquals(null, Network.clientId)
    }
}
