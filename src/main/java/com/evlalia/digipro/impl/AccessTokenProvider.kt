/*
 * Supplies an access token and a refresh token; either may be null.
 */
package com.evlalia.digipro.impl

interface AccessTokenProvider {

    fun token() : String?

    fun refreshToken(): String?

}
