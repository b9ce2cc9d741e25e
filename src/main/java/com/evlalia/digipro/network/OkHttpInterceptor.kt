/*
 * Rewrites each outgoing request and its response for authentication and caching. Only requests to
 * the host of Network.baseUrl get the origin and user agent headers. They also get the client id,
 * device id and access token headers when each is set. The cache directives on both the request
 * and the response depend on AppInit.isConnected, which counts as online only when it is true, not
 * when it is false or null.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.AppInit
import com.evlalia.digipro.impl.AccessTokenProvider
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class OkHttpInterceptor(private val tokenProvider: AccessTokenProvider) : Interceptor {

    private val host = Network.baseUrl.toHttpUrl().host

    override fun intercept(chain: Interceptor.Chain): Response {
        val forceOffline = CacheControl.Builder()
            .maxAge(0, TimeUnit.SECONDS)
            .maxStale(365, TimeUnit.DAYS)
            .build()
        val accessToken = tokenProvider.token()
        val original = chain.request()
        val builder = original.newBuilder()

        // Other hosts keep their original headers, so the access token goes only to the app's own
        // host.
        if (original.url.host == host) {
            builder.header("Origin", Network.baseUrl)
                .header("User-Agent", "digipro!=${Network.userAgent}")
                .let {
                    val clientId = Network.clientId
                    if(clientId != null) it.header("x-api-key", clientId) else it
                }.let {
                    val devId = Network.deviceId
                    if(devId != null) it.header("x-dev-key", devId) else it
                }.let {
                    if(accessToken != null) it.header("cauth", accessToken)else it
                }
        }
        if (AppInit.isConnected.value == true) {
            builder.cacheControl(forceOffline)
        }

        val response = chain.proceed(builder.build())

        // Online, responses may be cached for 60 seconds. Otherwise they may be served only from
        // cache, if no more than 2419200 seconds (28 days) stale.
        return if (AppInit.isConnected.value == true) {
            response.newBuilder()
                .header("Cache-Control", "public, max-age=" + 60)
                .build()
        } else {
            response.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 2419200)
                .build()
        }
    }

    companion object {
        val TAG: String = OkHttpInterceptor::class.java.simpleName
    }
}
