/*
 * Account authenticator that supports no real operation. Adding an account and confirming
 * credentials do nothing and return no Bundle. Editing properties, fetching tokens or labels,
 * updating credentials and checking features all throw UnsupportedOperationException.
 */
package com.evlalia.digipro.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

/**
 * The context goes to the framework base class, which supplies the binder that
 * AuthenticatorService returns to bound clients.
 */
class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        throw UnsupportedOperationException()
    }

    override fun addAccount(response: AccountAuthenticatorResponse, accountType: String, authTokenType: String,
        requiredFeatures: Array<String>, options: Bundle): Bundle? {
        // The response is never called, so this call creates no account.
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle): Bundle? {
        return null
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse, account: Account,
        authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        throw UnsupportedOperationException()
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account,
        authTokenType: String, options: Bundle): Bundle {
        throw UnsupportedOperationException()
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<String>): Bundle {
        throw UnsupportedOperationException()
    }
}
