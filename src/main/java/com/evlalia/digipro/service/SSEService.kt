/*
 * Keeps a server-sent events stream open to url and passes each JSON object event to
 * onMessageReceived. connectToSSE opens the stream with this object as listener. A close or an
 * error payload calls tryReconnect, which drops the stream and schedules connectToSSE on the main
 * thread after a growing delay that sseOnOpen resets. closeSSE cancels the stream and both pending
 * callbacks, and stops reconnecting until connectToSSE runs again.
 */
package com.evlalia.digipro.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evlalia.digipro.network.Network
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources

class SSEService(
    private val url: String,
    private val reconnectTimeout: Long = 0,
    private val onMessageReceived: (payload: JsonObject) -> Unit,
    private val onReconnectTimeout: () -> Unit = {}
) : SSEInterface() {

    private var eventSource: EventSource? = null

    private var tryToReconnect = true

    private val connectHandler: Handler = Handler(Looper.getMainLooper())

    private val reconnectHandler: Handler = Handler(Looper.getMainLooper())

    // Delay before the next scheduled connect; it starts at ONE_SECOND and is restored to it on
    // every open.
    private var connectionTimeout: Long = ONE_SECOND

    private val connectRunnable = Runnable { connectToSSE() }

    private val reconnectRunnable = Runnable { onReconnectTimeout() }

    override fun closeSSE() {
        Log.wtf(TAG, "closeSSE")

        eventSource?.cancel()
        eventSource = null
        // A closed stream neither reconnects nor times out later.
        connectHandler.removeCallbacks(connectRunnable)
        reconnectHandler.removeCallbacks(reconnectRunnable)

        tryToReconnect = false
    }

    // True from the moment connectToSSE creates the stream, before it has opened, until the stream
    // is cancelled.
    override fun isConnected(): Boolean = eventSource != null

    override fun connectToSSE() {
        Log.wtf(TAG, "connectToSSE")

        // An empty url never connects, and an existing stream is kept, so repeated calls open at
        // most one stream.
        if(url.isNotEmpty() && eventSource == null) {
            tryToReconnect = true

            val request = Request.Builder()
                .url(url)
                .header("Origin", Network.baseUrl)
                .header("Accept", "text/event-stream")
                .build()
            eventSource = EventSources.createFactory(Network.httpClient).newEventSource(request, this)
        }
    }

    override fun sseOnClosed(eventSource: EventSource?) {
        Log.wtf(TAG, "sseOnClosed")

        if(tryToReconnect) {
            tryReconnect()
        }
    }

    override fun sseOnMessage(eventSource: EventSource?, id: String?, type: String?, data: String) {
        Log.wtf(TAG, "sseOnMessage")

        Log.wtf(TAG, "type $type")
        Log.wtf(TAG, "id $id")
        Log.wtf(TAG, "data $data")

        // Parse failures and non-object JSON are only logged and the stream stays open, whereas an
        // error payload forces a reconnect.
        try {
            val payload = JsonParser.parseString(data).asJsonObject

            if(payload.has("error")) {
                tryReconnect()
            } else {
                onMessageReceived(payload)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            // Valid JSON that is not an object
            e.printStackTrace()
        }
    }

    override fun sseOnOpen(eventSource: EventSource?, response: Response) {
        Log.wtf(TAG, "sseOnOpen")

        connectionTimeout = ONE_SECOND

        // When reconnectTimeout is positive, onReconnectTimeout fires that many milliseconds after
        // the latest open, unless closeSSE or another open removes it first.
        if(reconnectTimeout > 0) {
            reconnectHandler.removeCallbacks(reconnectRunnable)
            reconnectHandler.postDelayed(reconnectRunnable, reconnectTimeout)
        }
    }

    override fun tryReconnect() {
        Log.wtf(TAG, "tryReconnect")

        eventSource?.cancel()
        eventSource = null

        connectHandler.removeCallbacks(connectRunnable)
        connectHandler.postDelayed(connectRunnable, connectionTimeout)

        // Grow the delay by 20% per attempt until it reaches 30 seconds
        if(connectionTimeout < 30000) {
            // Starting from 1000 ms, the posted delays run 1000, 1200, 1440, 1728 ms and so on,
            // truncated at each step, and stop growing at 31911 ms.
            connectionTimeout = (connectionTimeout * 1.2).toLong()
        }
    }

    companion object {
        const val ONE_SECOND: Long = 1000

        private val TAG: String = SSEService::class.java.simpleName
    }
}
