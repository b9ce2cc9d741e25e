/*
 * Answers an HTTP authentication challenge by retrying the failed request with a refreshed token
 * in the cauth header. The token is read once before the lock and again inside it. If it is
 * unchanged, this call refreshes it. Otherwise another call on this instance already replaced it,
 * so the request is retried with that newer token. Returning null tells OkHttp to give up on the
 * request.
 */
package com.evlalia.digipro.network

import com.evlalia.digipro.impl.AccessTokenProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(private val tokenProvider: AccessTokenProvider):
    Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // With no current token there is nothing to refresh, so the challenge is not retried.
        val tokenNow = tokenProvider.token() ?: return null
        synchronized(this) {
            val tokenLatest: String? = tokenProvider.token()

            if (tokenLatest == tokenNow) {
                try {
                    // Get a new token
                    val newToken: String = tokenProvider.refreshToken()
                        ?: return null

                    // Update the request's access token
                    return response.request.newBuilder()
                        .removeHeader("cauth")
                        .addHeader("cauth", newToken)
                        .build()
                } catch (ex: Exception) {
                    // A failed refresh is recorded in Crashlytics, and the request is then
                    // abandoned by returning null.
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(ex)
                }
                return null
            }

            // Another call already refreshed the token; retry with it
            return response.request.newBuilder()
                .removeHeader("cauth")
                .addHeader("cauth", tokenLatest!!)
                .build()
        }
    }

    companion object {
        val TAG: String = AccessTokenAuthenticator::class.java.simpleName
    }
}
