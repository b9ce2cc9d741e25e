/*
 * Property delegate for one Int in AppInit.tinyData under a fixed key, passing defaultValue on
 * reads. Nothing is cached; every get and set reaches storage.
 */
package com.evlalia.digipro.misc

import com.evlalia.digipro.AppInit
import kotlin.reflect.KProperty

class TinyInt(private val key: String, private val defaultValue: Int) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        return value
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        this.value = value
    }

    var value: Int
        get() = AppInit.tinyData.getInt(key, defaultValue)
        set(value) {
            AppInit.tinyData.saveInt(key, value)
        }
}
