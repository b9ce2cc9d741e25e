/*
 * Wraps a request body so that, while it uploads, the bytes passing through the sink are counted
 * and reported to a listener as a fraction of the content length.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.impl.ProgressListener
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class CountingRequestBody
 constructor(private var body: RequestBody,
             private var listener: ProgressListener): RequestBody() {
    override fun contentLength(): Long {
        return body.contentLength()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val buffer = CountingSink(sink).buffer()
        body.writeTo(buffer)
        // The flush pushes the last buffered bytes through the counting sink, so the final
        // progress update is sent.
        buffer.flush()
    }

    private inner class CountingSink(delegate: Sink?): ForwardingSink(delegate!!) {
        private var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            // Multiplying by 100 and then dividing by 100 leaves bytesWritten / contentLength, so
            // 512 of 2048 bytes reports 0.25.
            val progress: Float = 100.toFloat() *  bytesWritten / contentLength()
            listener.onProgressUpdate(progress / 100.toFloat())
        }
    }
}
