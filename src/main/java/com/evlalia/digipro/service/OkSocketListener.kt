/*
 * Passes OkHttp WebSocket callbacks to an OkSocketInterface. Open events and text frames go
 * straight through. Closing, closed and failure all become okWsOnClosed with the same WebSocket,
 * so the close code, reason and failure Response never reach the socket.
 */
package com.evlalia.digipro.service

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Hands a WebSocket's callbacks to socket's okWs* methods. The peer closing, the close completing
 * and a failure all count as closed, so the socket decides whether to reconnect.
 */
class OkSocketListener(private val socket: OkSocketInterface) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket.okWsOnOpen(webSocket)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        socket.okWsOnMessage(webSocket, text)
    }

    /**
     * OkHttp normally follows onClosing with onClosed, so one orderly close can call okWsOnClosed
     * twice.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        socket.okWsOnClosed(webSocket)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        socket.okWsOnClosed(webSocket)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        t.printStackTrace()
        socket.okWsOnClosed(webSocket)
    }
}
