/*
 * Combines OkHttp's response callback with upload progress reporting in one listener type.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.impl.ProgressListener
import okhttp3.Callback

interface NetworkCallback: Callback, ProgressListener {
}
