/*
 * Holds one app-wide observable string message, created on first access.
 */
package com.evlalia.digipro.network

import androidx.lifecycle.MutableLiveData

object Events {
    val messageEvent: MutableLiveData<String> by lazy { MutableLiveData<String>() }
}
