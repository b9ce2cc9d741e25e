/*
 * Creates an Authenticator when the service is created and returns that authenticator's binder to
 * every client that binds.
 */
package com.evlalia.digipro.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {
    override fun onBind(intent: Intent?): IBinder = mAuthenticator.iBinder
    override fun onCreate() { mAuthenticator = Authenticator(this) }
    private lateinit var mAuthenticator: Authenticator
}
