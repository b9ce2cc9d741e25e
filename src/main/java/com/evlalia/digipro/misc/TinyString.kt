/*
 * Stores one string under a fixed key in AppInit.tinyData, read through value or used as a Kotlin
 * delegated property.
 */
package com.evlalia.digipro.misc

import com.evlalia.digipro.AppInit
import kotlin.reflect.KProperty

class TinyString(private val key: String, private val default: String?) {
    var value: String?
        get() = AppInit.tinyData.getString(key, default)
        set(value) = AppInit.tinyData.saveString(key, value)

    /**
     * The delegate operators ignore thisRef and property, so one instance always reads and writes
     * only its own key.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        this.value = value
    }
}
