/*
 * Base class for the app's server-sent-events client. Subclasses implement connecting, closing,
 * connection state and reconnecting, and receive the stream through the sse* hooks that the
 * EventSourceListener overrides call. The event id, type and data reach sseOnMessage unchanged.
 * The failure's Response never reaches the subclass.
 */
package com.evlalia.digipro.service

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * An EventSourceListener that hands the stream's callbacks to the sse* methods. A failure counts
 * as a close, so the subclass decides in sseOnClosed whether to reconnect.
 */
abstract class SSEInterface : EventSourceListener() {

    abstract fun connectToSSE()

    abstract fun closeSSE()

    abstract fun isConnected(): Boolean

    abstract fun tryReconnect()

    abstract fun sseOnOpen(eventSource: EventSource?, response: Response)

    abstract fun sseOnMessage(eventSource: EventSource?, id: String?, type: String?, data: String)

    abstract fun sseOnClosed(eventSource: EventSource?)

    override fun onOpen(eventSource: EventSource, response: Response) {
        sseOnOpen(eventSource, response)
    }

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        sseOnMessage(eventSource, id, type, data)
    }

    override fun onClosed(eventSource: EventSource) {
        sseOnClosed(eventSource)
    }

    /**
     * t is nullable here, so a stack trace is printed only when a Throwable is given; sseOnClosed
     * runs in either case.
     */
    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        t?.printStackTrace()
        sseOnClosed(eventSource)
    }
}
