/*
 * Unit-tests the OkHttp callbacks built by networkCallback and downloadCallback without a server.
 * Replies are built as 200 responses and passed straight to onResponse, and every handler appends
 * a tag to events so the order of calls can be asserted. A reply with an error field, a body that
 * is not a JSON object and a transport failure all go to the failure handler, while a JSON object
 * goes to the success handler. Each outcome is followed by the end handler.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.AppInit
import com.evlalia.digipro.AppTest
import com.evlalia.digipro.MainActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NetworkCallbackTest : AppTest() {

    private val events = mutableListOf<String>()
    private val callback = networkCallback(
        { events += "json:$it" }, { events += "fail:$it" }, { events += "offline" }, { events += "end" })
    /**
     * The request is never sent; it only gives the built responses and the callback a call to
     * refer to.
     */
    private val request = Request.Builder().url("http://localhost/").build()
    private val call = OkHttpClient().newCall(request)

    private fun response(body: String) = Response.Builder().request(request)
        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body.toResponseBody()).build()

    private fun reply(body: String) = callback.onResponse(call, response(body))

    @Test
    fun repliesAndFailuresReachTheirCallbacksThenOnEnd() {
        reply("""{"error":"bad"}""")
        reply("""{"ok":1}""")
        // A JSON array is not an object, so it fails with an empty message, as the bare fail:
        // entry shows.
        reply("[]")
        callback.onFailure(call, IOException("down"))
        assertEquals(listOf("fail:bad", "end", "json:{\"ok\":1}", "end", "fail:", "end", "fail:down", "end"), events)
    }

    @Test
    fun downloadThatCannotBeWrittenFailsThenEnds() {
        // Unconfined starts the work on the calling thread, so events is complete when onResponse
        // returns. The target's parent directory does not exist, so writing the file fails.
        val download = CoroutineScope(Dispatchers.Unconfined).downloadCallback(File(app.cacheDir, "missing/notes.txt"),
            { events += "file" }, { events += "fail" }, { events += "offline" }, { events += "end" })
        download.onResponse(call, response("notes"))
        assertEquals(listOf("fail", "end"), events)
    }

    @Test
    fun needLoginLogsOffThenKeepsOnlyDeviceIdentityAndFcmToken() {
        AppInit.isConnected.value = false
        Network.fcmToken = "fcm"
        // The six saved keys mix ones that must survive with ones that must be removed, so the key
        // set after the reply shows the clear is selective.
        listOf("val_01", "val_02", "val_03", "val_1", "val_4", "val_7").forEach { AppInit.tinyData.saveString(it, it) }
        reply("""{"error":"expired","need_login":true}""")
        // Connectivity is marked false first, yet the need_login reply reaches no handler and no
        // end, and still logs off.
        assertEquals(emptyList<String>(), events)
        assertEquals(setOf("val_01", "val_02", "val_03", "fcmToken"), AppInit.tinyData.sharedPref.all.keys)
        assertEquals("{}", Network.user)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
