/*
 * Builds NetworkCallback objects that turn each request outcome into exactly one caller callback,
 * followed by onEnd. The outcomes are a parsed JSON object, a downloaded file, an error message,
 * or a no-connection signal. The JSON variants share one decoding path: read the body as
 * characters, parse it, and treat an object with an "error" key as a failure, or as a logout when
 * need_login is true. Any other object goes on to the caller. The CoroutineScope variants wrap
 * their callbacks in launch, so they run on the scope's dispatcher. They do not run at all once
 * the scope is cancelled.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.misc.logOut
import com.evlalia.digipro.misc.optBoolean
import com.evlalia.digipro.misc.optString
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Response
import okio.buffer
import okio.sink

/**
 * Callbacks run directly on whichever thread calls this NetworkCallback. Every outcome ends with
 * onEnd, except need_login, where logOut(false) is the only effect.
 */
fun networkCallback(
    onJsonResponse: (JsonObject) -> Unit,
    onFailure: (String) -> Unit,
    onNoInternetConnection: () -> Unit,
    onEnd: () -> Unit = {},
): NetworkCallback {
    // Every failure path converges here, so onFailure always runs before onEnd.
    fun handleFailure(message: String) {
        onFailure(message)
        onEnd()
    }

    // If onJsonResponse throws, onEnd is skipped here and runs through handleFailure instead.
    fun handleResponse(obj: JsonObject) {
        try {
            onJsonResponse(obj)
            onEnd()
        } catch (e: Exception) {
            handleFailure(e.message ?: e.toString())
        }
    }

    return object : NetworkCallback {
        override fun onResponse(call: Call, response: Response) {
            // charStream decodes using the charset from the Content-Type header. Closing it in use
            // also releases the response body.
            val reader = response.body?.charStream()
            if (reader == null) {
                handleFailure("Response body is empty")
            } else reader.use {
                try {
                    // Malformed JSON and non-object JSON both land in the catch below, because
                    // Gson's asJsonObject throws IllegalStateException for non-objects.
                    val json = JsonParser.parseReader(reader)
                    val obj = json.asJsonObject
                    if (obj == null) {
                        handleFailure(json.toString())
                    } else {
                        // Any "error" key marks the reply as an error, whatever its value.
                        if (obj.has("error")) {
                            // need_login defaults to false, so an ordinary error reply goes to
                            // onFailure with its error text.
                            val needLogin = obj.optBoolean("need_login", false)
                            if (needLogin) logOut(false)
                            else handleFailure(obj.optString("error", "")!!)
                        } else {
                            handleResponse(obj)
                        }
                    }
                } catch (e: Exception) {
                    // The trace goes to standard error; the caller is still told through onFailure
                    // below.
                    e.printStackTrace()
                    try {
                        // The error text is whatever the reader still holds. If reading fails too,
                        // the HTTP status message is used.
                        handleFailure(reader.readText())
                    } catch (e: Exception) {
                        handleFailure(response.message)
                    }
                }
            }
        }

        /**
         * Transport problems such as timeouts or refused connections arrive here instead of in
         * onResponse. The exception message becomes the failure text, or its toString when the
         * message is null.
         */
        override fun onFailure(call: Call, e: IOException) {
            handleFailure(e.message ?: e.toString())
        }

        /**
         * Plain JSON requests ignore progress values.
         */
        override fun onProgressUpdate(percentage: Float) {}

        /**
         * No body exists on this path, so only the no-connection handler and onEnd run.
         */
        override fun onNoInternetConnection() {
            onNoInternetConnection.invoke()
            onEnd()
        }
    }
}

/**
 * The body is streamed to destFile, and the callbacks are launched in the receiver scope instead
 * of on the delivering thread.
 */
fun CoroutineScope.downloadCallback(
    destFile: File,
    onFileResponse: (File) -> Unit,
    onFailure: (String) -> Unit,
    onNoInternetConnection: () -> Unit,
    onEnd: () -> Unit,
): NetworkCallback {
    // Each call launches its own coroutine and returns its Job, so onFailure and onEnd run in the
    // scope's context.
    fun handleFailure(message: String) = launch {
        onFailure(message)
        onEnd()
    }

    // Because this is launched, onFileResponse runs in the scope even though the file was written
    // on the delivering thread.
    fun handleResponse(file: File) = launch {
        try {
            onFileResponse(file)
            onEnd()
        } catch (e: Exception) {
            handleFailure(e.message ?: e.toString())
        }
    }

    return object : NetworkCallback {
        override fun onResponse(call: Call, response: Response) {
            // The use block yields the Job from handleResponse or handleFailure, which is never
            // null, so the elvis branch runs only for a null body.
            response.body?.use { body ->
                try {
                    val source = body.source()
                    // sink() opens destFile without append, so any earlier contents are replaced.
                    destFile.sink().buffer().use { sink ->
                        val sinkBuffer = sink.buffer
                        // Up to 8192 bytes go straight into the sink's buffer and are emitted to the
                        // file each round. For example, a 20000-byte body reads 8192, 8192 and 3616
                        // bytes, then -1 ends the loop.
                        while (source.read(sinkBuffer, 8192) != -1L) {
                            // emit hands the bytes just read to the file, so the buffer never
                            // grows beyond one read.
                            sink.emit()
                        }
                        sink.flush()
                    }

                    // This runs only after the use block has closed the sink, so the caller
                    // receives a complete file.
                    handleResponse(destFile)
                } catch (e: IOException) {
                    // A dropped connection or a failed write ends the download as a failure.
                    handleFailure(e.message ?: e.toString())
                }
            } ?: handleFailure("Response body is empty")
        }

        /**
         * A download that never got a response fails here, leaving destFile untouched by this
         * callback.
         */
        override fun onFailure(call: Call, e: IOException) {
            handleFailure(e.message ?: e.toString())
        }

        /**
         * Download progress is not reported.
         */
        override fun onProgressUpdate(percentage: Float) {}

        /**
         * Launched, like every other outcome, so the no-connection handler also runs in the scope.
         */
        override fun onNoInternetConnection() {
            launch {
                onNoInternetConnection.invoke()
                onEnd()
            }
        }
    }
}

/**
 * This matches the plain networkCallback, but every callback and logOut is launched in the
 * receiver scope.
 */
fun CoroutineScope.networkCallback(
    onJsonResponse: (JsonObject) -> Unit,
    onFailure: (String) -> Unit,
    onNoInternetConnection: () -> Unit,
    onEnd: () -> Unit = {},
): NetworkCallback {
    // Both helpers return the launched Job. A throw inside onJsonResponse launches a second
    // coroutine for onFailure and onEnd.
    fun handleFailure(message: String) = launch {
        onFailure(message)
        onEnd()
    }

    fun handleResponse(obj: JsonObject) = launch {
        try {
            onJsonResponse(obj)
            onEnd()
        } catch (e: Exception) {
            handleFailure(e.message ?: e.toString())
        }
    }

    return object : NetworkCallback {
        override fun onResponse(call: Call, response: Response) {
            val reader = response.body?.charStream()
            if (reader == null) handleFailure("Response body is empty")
            else reader.use {
                try {
                    val json = JsonParser.parseReader(reader)
                    val obj = json.asJsonObject
                    if (obj == null) handleFailure(json.toString())
                    else {
                        if (obj.has("error")) {
                            val needLogin = obj.optBoolean("need_login", false)
                            // Unlike the plain and upload variants, logOut is launched in the
                            // scope here rather than called on the delivering thread.
                            if (needLogin) launch { logOut(false) }
                            else handleFailure(obj.optString("error", "")!!)
                        } else {
                            handleResponse(obj)
                        }
                    }
                } catch (e: Exception) {
                    // The same fallback applies: leftover reader text first, then the HTTP status
                    // message.
                    e.printStackTrace()
                    try {
                        handleFailure(reader.readText())
                    } catch (e: Exception) {
                        handleFailure(response.message)
                    }
                }
            }
        }

        /**
         * Failure text is built as in the plain variant, but delivery waits for the scope's
         * dispatcher.
         */
        override fun onFailure(call: Call, e: IOException) {
            handleFailure(e.message ?: e.toString())
        }

        override fun onProgressUpdate(percentage: Float) {}

        /**
         * No body is read, so only the no-connection handler and onEnd run.
         */
        override fun onNoInternetConnection() {
            launch {
                onNoInternetConnection.invoke()
                onEnd()
            }
        }
    }
}

/**
 * Handling matches the scoped networkCallback, except logOut(false) is called directly on the
 * delivering thread, and progress values are forwarded.
 */
fun CoroutineScope.uploadCallback(
    onJsonResponse: (JsonObject) -> Unit,
    onFailure: (String) -> Unit,
    onProgress: (Float) -> Unit,
    onNoInternetConnection: () -> Unit,
    onEnd: () -> Unit,
): NetworkCallback {
    fun handleFailure(message: String) = launch {
        onFailure(message)
        onEnd()
    }

    // A throw from onJsonResponse is caught inside this coroutine and turned into a separate
    // onFailure launch.
    fun handleResponse(obj: JsonObject) = launch {
        try {
            onJsonResponse(obj)
            onEnd()
        } catch (e: Exception) {
            handleFailure(e.message ?: e.toString())
        }
    }

    return object : NetworkCallback {
        override fun onResponse(call: Call, response: Response) {
            val reader = response.body?.charStream()
            if (reader == null) {
                handleFailure("Response body is empty")
            } else reader.use {
                try {
                    val json = JsonParser.parseReader(reader)
                    val obj = json.asJsonObject
                    if (obj == null) {
                        handleFailure(json.toString())
                    } else {
                        if (obj.has("error")) {
                            val needLogin = obj.optBoolean("need_login", false)
                            if (needLogin) logOut(false)
                            else handleFailure(obj.optString("error", "")!!)
                        } else {
                            handleResponse(obj)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        handleFailure(reader.readText())
                    } catch (e: Exception) {
                        handleFailure(response.message)
                    }
                }
            }
        }

        /**
         * Transport failures during upload end the same way as server errors, through onFailure
         * then onEnd.
         */
        override fun onFailure(call: Call, e: IOException) {
            handleFailure(e.message ?: e.toString())
        }

        override fun onProgressUpdate(percentage: Float) {
            // Each progress value gets its own coroutine in the scope.
            launch {
                onProgress(percentage)
            }
        }

        /**
         * Progress already delivered is not withdrawn; the caller only learns that the request did
         * not go out.
         */
        override fun onNoInternetConnection() {
            launch {
                onNoInternetConnection.invoke()
                onEnd()
            }
        }
    }
}
