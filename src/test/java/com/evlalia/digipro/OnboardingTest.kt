/*
 * Covers device activation. Tapping Activate must show a code that the StandIn server has stored.
 * Once the server registers that code, the app must store the returned device id and client name
 * and move on to the usernames list. A second test feeds raw messages straight to the event-stream
 * handler and checks that only data that parses as a JSON object reaches the listener.
 */
package com.evlalia.digipro

import android.os.Looper
import java.time.Duration
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.service.SSEService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J05/J06: Activate requests a code, and its registration on the server moves on to the users. */
class OnboardingTest : AppTest() {

    @Test
    fun activateShowsCodeAndRegistrationShowsUsernames() {
        val activity = launch().get()
        activity.click(R.id.activateButton)
        waitUntil { destination() == R.id.codeFragment }
        val code = activity.view(R.id.code).text.toString()
        assertTrue(StandIn.server.store().codes.containsKey(code))
        assertTrue(app.getString(R.string.please_wait) in dialogTexts())

        // registerCode plays the server's half of registration and returns the device id the app
        // is expected to adopt.
        val deviceId = StandIn.server.registerCode(code)
        waitUntil { destination() == R.id.usernamesFragment }
        assertEquals(deviceId, Network.deviceId)
        assertEquals("Demo Plastics", Network.clientName)
        waitUntil { activity.list().rows().isNotEmpty() }

        // The code screen's 4-minute give-up timer ends with its stream and presses Back nowhere later.
        activity.list().tap("Ana Novak")
        // Moving the main looper past the four-minute mark fires any pending give-up timer, and
        // the login screen must still be current afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun eventThatIsNoJsonObjectIsDroppedAndTheNextOneArrives() {
        val received = mutableListOf<String>()
        val stream = SSEService("", 0, { received += it.toString() })
        // Only the third message reaches the listener: "oops" is not JSON at all and "[]" is an
        // array, so both are dropped without stopping later events.
        for (data in listOf("oops", "[]", """{"type":"register"}""")) stream.sseOnMessage(null, null, "register", data)
        assertEquals(listOf("""{"type":"register"}"""), received)
    }
}
