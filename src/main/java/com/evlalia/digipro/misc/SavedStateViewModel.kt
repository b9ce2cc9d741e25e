/*
 * ViewModel that stores and reads values by key in its SavedStateHandle, so they survive
 * recreation when their types are savable.
 */
package com.evlalia.digipro.misc

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModel(
    val state: SavedStateHandle
) : ViewModel() {

    fun <T : Any?> setValue(key: String, value: T?) {
        state[key] = value
    }

    /**
     * Unchecked generic read: a wrong T surfaces only where the value is used.
     */
    fun <T : Any?> getValue(key: String): T? {
        return state[key]
    }

    fun <T : Any?> setListValue(key: String, value: Array<out T>?) {
        state[key] = value
    }

    fun <T : Any?> getListValue(key: String): Array<out T>? {
        return state[key]
    }

}
