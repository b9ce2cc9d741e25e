/*
 * Backs a Long property declared with by TinyLong(key, default). thisRef and property are ignored,
 * so every delegate that shares a key reads and writes one stored value.
 */
package com.evlalia.digipro.misc

import com.evlalia.digipro.AppInit
import kotlin.reflect.KProperty

/**
 * Property delegate with no cache: every read and write goes straight to AppInit.tinyData under
 * key.
 */
class TinyLong(private val key: String, private val defaultValue: Long) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        this.value = value
    }

    var value: Long
        get() = AppInit.tinyData.getLong(key, defaultValue)
        set(value) {
            AppInit.tinyData.saveLong(key, value)
        }
}
