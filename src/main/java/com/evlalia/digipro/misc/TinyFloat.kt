/*
 * Property delegate for one Float in AppInit.tinyData under a fixed key, passing defaultValue on
 * reads. Nothing is cached; every get and set reaches storage.
 */
package com.evlalia.digipro.misc

import com.evlalia.digipro.AppInit
import kotlin.reflect.KProperty

class TinyFloat(private val key: String, private val defaultValue: Float) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Float {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
        this.value = value
    }

    var value: Float
        get() = AppInit.tinyData.getFloat(key, defaultValue)
        set(value) {
            AppInit.tinyData.saveFloat(key, value)
        }
}
