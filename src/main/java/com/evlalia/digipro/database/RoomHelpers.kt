/*
 * Runs blocking work on the IO dispatcher from a coroutine scope and hands its result back on the
 * scope's own context. The version check builds on this: it requests the update endpoint with the
 * shared HTTP client and parses the JSON body into an UpdateModel. Unknown hosts, parse errors and
 * other exceptions all end as null passed to the callback rather than being thrown.
 */
package com.evlalia.digipro.database

import com.evlalia.digipro.model.UpdateModel
import com.evlalia.digipro.network.Network
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import java.net.URL
import java.net.UnknownHostException

/**
 * The returned Job can be cancelled to drop the check; onNewVersion receives null whenever
 * fetching or parsing fails.
 */
fun CoroutineScope.checkAppVersion(onNewVersion: (UpdateModel?) -> Unit): Job {
    return executeAsyncTask<UpdateModel?>(
        onPostExecute = { model ->
            onNewVersion(model)
        },
        doInBackground = {
            try {
                val url = URL("${Network.baseUrl}update/update")

                val request = Request.Builder().url(url).build()

                // an unknown host is reported and treated as no response
                val response: Response? = try {
                    // execute() blocks, which is acceptable here because doInBackground runs on
                    // Dispatchers.IO.
                    Network.httpClient.newCall(request).execute()
                } catch (e: UnknownHostException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }

                // if there is a response
                response?.body?.charStream()?.use { inputStream ->

                    try {
                        val element = JsonParser.parseReader(inputStream)
                        // The labelled return ends the background lambda with the parsed model,
                        // and use closes the reader on the way out.
                        return@executeAsyncTask Gson().fromJson(element, UpdateModel::class.java)

                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

                // Reached only when there was no response or its body could not be parsed.
                response?.closeQuietly()
                null

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    )
}

fun <R> CoroutineScope.executeAsyncTask(
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
) = launch {
    // withContext suspends until the background work finishes, so onPostExecute runs afterwards on
    // the scope's dispatcher rather than on IO.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute(result)
}

/**
 * Execute task with no result
 */
fun CoroutineScope.executeAsyncTask(
    doInBackground: () -> Unit
) = launch {
    // There is no result to deliver, so nothing runs once the background work completes.
    withContext(Dispatchers.IO) {
        doInBackground()
    }
}
