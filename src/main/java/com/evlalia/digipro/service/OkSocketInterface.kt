/*
 * Declares the WebSocket client contract that SocketService implements: lifecycle control, socket
 * event callbacks taking an optional WebSocket, delivery of parsed JSON payloads and sending text.
 */
package com.evlalia.digipro.service

import com.google.gson.JsonObject
import okhttp3.WebSocket

interface OkSocketInterface {

    fun connectToWebSocket()

    fun tryReconnect()

    fun isConnected(): Boolean

    fun okWsOnOpen(webSocket: WebSocket?)

    fun okWsOnMessage(webSocket: WebSocket?, text: String?)

    fun okWsOnClosed(webSocket: WebSocket?)

    fun closeWebSocket()

    fun onTextMessageReceived(payload: JsonObject)

    fun sendMessage(message: String)
}
