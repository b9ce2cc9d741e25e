/*
 * Keeps one shared WebSocket connection to Network.wssUrl and posts each received JSON object, as
 * a string, to Events.messageEvent. getInstance creates the single instance and posts a connect to
 * the main thread. connectToWebSocket passes this service to an OkSocketListener for the socket.
 * Closes, error payloads and unparseable messages lead to tryReconnect, which drops the socket and
 * schedules another connect after a growing delay that an open resets, unless closeWebSocket has
 * stopped reconnecting.
 */
package com.evlalia.digipro.service

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.auth0.android.jwt.JWT
import com.evlalia.digipro.AppInit
import com.evlalia.digipro.network.Events
import com.evlalia.digipro.network.Network
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.util.Date
import okhttp3.Request
import okhttp3.WebSocket

class SocketService : OkSocketInterface {

    private var webSocket: WebSocket? = null

    private var tryToReconnect = true

    private val connectHandler: Handler = Handler(Looper.getMainLooper())

    private var connectionTimeout: Long = ONE_SECOND

    private val connectRunnable = Runnable { connectToWebSocket() }

    override fun closeWebSocket() {
        Log.wtf(TAG, "closeWebSocket")

        webSocket?.cancel()
        webSocket = null
        // A connect that tryReconnect already scheduled does not run either.
        connectHandler.removeCallbacks(connectRunnable)

        tryToReconnect = false
    }

    /**
     * True as soon as a socket object exists, even before it has opened.
     */
    override fun isConnected(): Boolean = webSocket != null

    override fun connectToWebSocket() {
        Log.wtf(TAG, "connectToWebSocket")

        // Without a token or a client id nothing connects; an existing socket is kept, so repeated
        // calls never open a second one.
        if(Network.token != null && Network.clientId != null && webSocket == null) {
            tryToReconnect = true

            val request = Request.Builder()
            request.url(Network.wssUrl)
            request.addHeader("Origin", Network.baseUrl)
            // addHeader appends rather than replaces, so the request carries two
            // Sec-WebSocket-Protocol values: the prefixed device id, then the token.
            request.addHeader("Sec-WebSocket-Protocol", "m-${Network.deviceId}")
            request.addHeader("Sec-WebSocket-Protocol", "${Network.token}")

            webSocket = Network.httpClient.newWebSocket(request.build(), OkSocketListener(this))
        }
    }

    override fun okWsOnClosed(webSocket: WebSocket?) {
        Log.wtf(TAG, "okWsOnClosed")

        val token = Network.token?.let { JWT(it) }
        // A token that expires within the next 10 seconds, or has already expired, triggers a
        // refresh while AppInit reports a connection. For example, an expiry 5 s away passes this
        // check, and the reconnect below then waits 4000 ms, then 4800 ms.
        if(token?.expiresAt?.before(Date(System.currentTimeMillis() + 10000)) == true && AppInit.isConnected.value == true) {
            connectionTimeout = 4000L
            Network.accessTokenProvider.refreshToken()
        }

        tryReconnect()
    }

    override fun okWsOnMessage(webSocket: WebSocket?, text: String?) {
        Log.wtf(TAG, "okWsOnMessage")

        try {
            val payload = JsonParser.parseString(text).asJsonObject

            if(payload.has("error")) {
                tryReconnect()
            } else {
                onTextMessageReceived(payload)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
            tryReconnect()
        } catch (e: IllegalStateException) {
            // Valid JSON that is not an object
            e.printStackTrace()
            tryReconnect()
        }
    }

    override fun okWsOnOpen(webSocket: WebSocket?) {
        Log.wtf(TAG, "okWsOnOpen")

        connectionTimeout = ONE_SECOND

        AppInit.instance.checkNetworkState()

        // Only a status of 0 is moved to 1; any other value is left unchanged.
        if(AppInit.userStatus.value == 0) {
            AppInit.userStatus.postValue(1)
        }
    }

    override fun onTextMessageReceived(payload: JsonObject) {
        Log.wtf(TAG, "MESSAGE RECEIVED: $payload")

        Events.messageEvent.postValue(payload.toString())
    }

    override fun sendMessage(message: String) {
        Log.wtf(TAG, message)

        // With no socket, the message is not sent.
        webSocket?.send(message)
    }

    override fun tryReconnect() {
        Log.wtf(TAG, "tryReconnect")

        webSocket?.cancel()
        webSocket = null

        connectHandler.removeCallbacks(connectRunnable)
        // After closeWebSocket, the socket is still cancelled but no connect is scheduled.
        if(tryToReconnect) {
            connectHandler.postDelayed(connectRunnable, connectionTimeout)

            // Grow the delay by 20% per attempt until it reaches 30 seconds
            if (connectionTimeout < 30000) {
                // Uses the same truncated growth as SSEService: 1000, 1200, 1440 ms, stopping at
                // 31911 ms.
                connectionTimeout = (connectionTimeout * 1.2).toLong()
            }
        }
    }

    companion object {
        private const val ONE_SECOND: Long = 1000

        private val TAG: String = WebSocket::class.java.simpleName

        @Volatile
        internal var instance: SocketService? = null

        fun getInstance(): SocketService {
            // Double-checked locking on a volatile field creates at most one instance. Every call,
            // not just the first, resets the delay and posts an immediate connect, which does
            // nothing while a socket exists.
            return (instance?: synchronized(this) {
                instance?: SocketService().also {
                    instance = it
                }
            }).also {
                it.connectionTimeout = ONE_SECOND
                it.connectHandler.removeCallbacks(it.connectRunnable)
                it.connectHandler.post(it.connectRunnable)
            }
        }
    }
}
