/*
 * Robolectric tests of the app's background paths against StandIn.server: the live WebSocket
 * channel, push messages and tokens, order notifications, the sync adapter's push-token worker,
 * offline handling and self-update. Most tests start from shell(), change the server's store, then
 * wait until the queue view model, the notifications or the server's records reflect the change.
 * waitUntil covers work posted from real threads, while waitOn also advances the looper's clock so
 * that delayed reconnects fire.
 */
package com.evlalia.digipro

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.SyncResult
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_WIFI
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkInfo
import android.net.NetworkInfo.DetailedState
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evlalia.digipro.database.viewmodels.WorkOrdersListViewModel
import com.evlalia.digipro.firebase.ListenerService
import com.evlalia.digipro.fragments.HomeFragment
import com.evlalia.digipro.misc.ACCOUNT
import com.evlalia.digipro.misc.AUTHORITY
import com.evlalia.digipro.misc.HOURS_48
import com.evlalia.digipro.network.Network
import com.evlalia.digipro.service.SocketService
import com.evlalia.digipro.service.SyncAdapter
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** J33-J38, J03, J04, J16: the live channel, push, notifications, sync, connectivity and updates. */
class BackgroundTest : AppTest() {

    /** A device of the stand-in's client with Ana logged in, on the app shell. */
    private fun shell(): ActivityController<MainActivity> {
        // A fixed device id with an existing server record lets the channel name and the fcm field
        // written later be checked by value.
        Network.deviceId = "dev-1"
        StandIn.server.store().devices["dev-1"] = JsonObject()
        return launchLinked().also { logIn(it.get()) }
    }

    /** A new task of WO-1043 assigned to Ana, as the server sends it. */
    private fun order(id: String): JsonObject = JsonParser.parseString(
        """{"_id":"$id","workorder_id":"wo-1043","workorder_nr":"WO-1043","machine":"M02","code":"TP2","wo_ifc":0,
           "wstatus":0,"wtype":"TPW","assigned_to":{"_id":"u-ana","name":"Ana Novak"}}"""
    ).asJsonObject

    /**
     * Reads the queued ids from the view model stored under HomeFragment.TAG, which is the
     * instance the home fragment uses. A queue that was never set reads as empty.
     */
    private fun MainActivity.queue() =
        ViewModelProvider(this)[HomeFragment.TAG, WorkOrdersListViewModel::class.java].queue.value.orEmpty().map { it.id }

    /** Waits while the app's clock runs on, for what the app schedules with a delay (reconnects). */
    private fun waitOn(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); done() }

    /** The system's part when the connection goes or comes back: the state, then the callbacks. */
    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val state = if (up) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // The DetailedState is looked up by the State's name, which works because CONNECTED and
        // DISCONNECTED exist in both enums.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.valueOf(state.name), TYPE_WIFI, 0, true, state))
        // Once the network is down there may be no active network, so a new shadow network
        // receives the callbacks.
        val net = cm.activeNetwork ?: ShadowNetwork.newInstance(0)
        val caps = ShadowNetworkCapabilities.newInstance().also { if (up) shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) }
        shadowOf(cm).setNetworkCapabilities(net, caps)
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onCapabilitiesChanged(net, caps) else it.onLost(net) }
        idle()
    }

    @Test
    fun liveChannelDeliversReconnectsAndRefreshesAnExpiredToken() {
        val a = shell().get()
        // Exactly one channel, named for this device, must be open before the first order is
        // added.
        waitOn { StandIn.server.channels() == listOf("m-dev-1") }
        StandIn.server.store().addWorkOrder(order("wo-2001"))
        waitUntil { "wo-2001" in a.queue() }

        // A server-side close must be followed by exactly one new channel once the app's reconnect
        // delay has passed.
        StandIn.server.closeChannels()
        waitUntil { StandIn.server.channels().isEmpty() }
        waitOn { StandIn.server.channels().size == 1 }

        // An hour on: the token held has expired (its claims say so) when the channel closes.
        val (head, claims, signature) = Network.token!!.split(".")
        val old = JsonParser.parseString(String(Base64.getUrlDecoder().decode(claims))).asJsonObject
        // exp is in seconds, as JWT claims are, and is set a minute in the past; the header and
        // signature are kept, so only the claims show the expiry.
        old.addProperty("exp", System.currentTimeMillis() / 1000 - 60)
        // URL-safe Base64 without padding is the JWT encoding, so the token still splits into
        // three parts.
        val expired = "$head.${Base64.getUrlEncoder().withoutPadding().encodeToString(old.toString().toByteArray())}.$signature"
        Network.token = expired
        StandIn.server.closeChannels()
        waitUntil { StandIn.server.channels().isEmpty() }
        waitOn { StandIn.server.channels().size == 1 }
        // The reconnect must have fetched a new token rather than reuse the expired one, and the
        // next order proves the renewed channel delivers.
        assertNotEquals(expired, Network.token)
        StandIn.server.store().addWorkOrder(order("wo-2002"))
        waitUntil { "wo-2002" in a.queue() }

        // A frame that is no JSON object is dropped, and the channel opens anew.
        SocketService.instance!!.okWsOnMessage(null, "oops")
        waitOn { StandIn.server.channels().size == 1 && SocketService.instance!!.isConnected() }

        // Closed by the app, as at logout, while a reconnect waits: it stays closed.
        StandIn.server.closeChannels()
        waitUntil { !SocketService.instance!!.isConnected() }
        // The sleep lets the app see the close and schedule its delayed reconnect, so
        // closeWebSocket runs while that reconnect is pending.
        Thread.sleep(100)
        SocketService.instance!!.closeWebSocket()
        // A minute of looper time lets any pending reconnect fire, and the real half-second sleep
        // gives a channel opened by it time to reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Thread.sleep(500)
        assertEquals(emptyList<String>(), StandIn.server.channels())
    }

    @Test
    fun pushMessageReachesTheAppAndANewTokenIsRegistered() {
        val a = shell().get()
        // The push service is built directly and its callbacks are called by hand, as the
        // messaging library would do on delivery.
        val service = Robolectric.buildService(ListenerService::class.java).create().get()
        val message = JsonObject().apply { addProperty("type", "workorder"); add("new_workorder", order("wo-2001")) }
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "000000000000")
            putString("google.message_id", "0:1")
            // The order travels as JSON text in the content field, inside a message of type
            // workorder.
            putString("content", message.toString())
        }))
        waitUntil { "wo-2001" in a.queue() }

        service.onNewToken("push-token-2")
        assertEquals("push-token-2", Network.fcmToken)
        // The fcm field is a JSON string, so its toString keeps the quotes and is compared quoted.
        waitUntil { StandIn.server.store().devices["dev-1"]!!.get("fcm")?.toString() == "\"push-token-2\"" }
    }

    @Test
    fun newOrderShowsANotificationSendsTheAckAndOpensOnTap() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val c = shell()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitOn { StandIn.server.channels().isNotEmpty() }
        StandIn.server.store().addWorkOrder(order("wo-2001"))
        // One added order must produce both a notification and the server's ack, keyed as
        // user/order.
        waitUntil { notifications.allNotifications.size == 1 && "u-ana/wo-2001" in StandIn.server.store().acks }

        // The tap: the system starts the notification's intent, into the running app or a new one.
        val tap = shadowOf(notifications.allNotifications[0].contentIntent).savedIntent
        assertEquals("wo-2001", tap.getStringExtra("workOrderId"))
        // newIntent covers the running activity and launch(tap) covers a fresh start; both must
        // end on the work order.
        c.newIntent(tap)
        idle()
        assertEquals(R.id.workOrderFragment, destination())
        launch(tap)
        assertEquals(R.id.workOrderFragment, destination())
    }

    @Test
    fun syncRunsFcmWorkerWhichRegistersThePushToken() {
        Network.fcmToken = "push-token-3"
        shell()
        // A positive lastFcmSyncTS shows that the push-token worker has run once after login.
        waitUntil { AppInit.lastFcmSyncTS > 0 }
        // Two days on, with the server's record gone.
        AppInit.lastFcmSyncTS -= HOURS_48
        StandIn.server.store().devices["dev-1"]!!.remove("fcm")
        network(true) // validated, as WorkManager's CONNECTED constraint asks
        // The sync framework's part: it runs the adapter of the account made at login.
        SyncAdapter(app).onPerformSync(Account("Ana Novak", ACCOUNT), Bundle(), AUTHORITY, null, SyncResult())
        waitOn { StandIn.server.store().devices["dev-1"]!!.get("fcm")?.toString() == "\"push-token-3\"" }
    }

    @Test
    fun offlineSendsNothingAndShowsNoInternetUntilTheConnectionReturns() {
        val a = launch().get()
        network(false)
        a.view(R.id.activateButton).performClick()
        idle()
        // The no-internet message is the last dialog text, and the store holds no activation code,
        // so nothing reached the server.
        assertEquals(app.getString(R.string.no_internet), dialogTexts().last())
        assertEquals(0, StandIn.server.store().codes.size)

        network(true)
        a.view(R.id.activateButton).performClick()
        waitUntil { destination() == R.id.codeFragment }
    }

    @Test
    fun newVersionDialogIsShownOnceMoreAfterTheActivityIsRecreated() {
        // Version 71 on the server brings up the new-version dialog, which is recognised by its
        // description text.
        StandIn.server.store().update = JsonParser.parseString("""{"version":71,"changed":"Faster lists"}""").asJsonObject
        val a = shell().get()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.newDescription)?.text == "Faster lists" }
        a.recreate()
        idle()
        // After recreate, exactly one showing dialog carries the description, so the dialog comes
        // back once and is not duplicated.
        waitUntil { ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.findViewById<TextView>(R.id.newDescription)?.text } == listOf("Faster lists") }
    }

    @Test
    fun newVersionIsDownloadedAndInstalledAfterAllowingUnknownSources() {
        val apk = "PK-release-71".toByteArray()
        StandIn.server.store().update = JsonParser.parseString("""{"version":71,"changed":"Faster lists"}""").asJsonObject
        StandIn.server.store().apk = apk
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = shell().get()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.newDescription)?.text == "Faster lists" }
        clickInDialog(R.id.update)
        // The update first asks for the unknown-sources setting through startActivityForResult,
        // using request code 99.
        waitUntil { shadowOf(a).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        assertEquals(99, settings.requestCode)

        // The user allows this source and comes back.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Returning RESULT_OK once installs are allowed makes the app start the install view.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null)
        val install = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The apk is offered through the app's FileProvider under the external_cache root, and the
        // file's bytes equal what the server served.
        assertEquals("content://com.evlalia.digipro.fileprovider/external_cache/Update/digipro-release.apk", install.data.toString())
        assertArrayEquals(apk, app.getApkFile("digipro-release.apk").readBytes())
    }
}
