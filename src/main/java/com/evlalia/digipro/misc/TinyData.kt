/*
 * Sits between the Tiny* delegates and SharedPreferences. Each typed get checks the in-memory map,
 * falls back to sharedPref only when the key is stored, and caches what it finds. Each save
 * updates the map and writes the preference in one step.
 */
package com.evlalia.digipro.misc

import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * Typed access to the app's one preferences file, behind TinyString, TinyInt, TinyFloat and
 * TinyLong. Values read or written are kept in memory; writes also go to sharedPref with apply(),
 * so preference listeners still hear them. A null value removes the key.
 */
class TinyData(val sharedPref: SharedPreferences) {

    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * ConcurrentHashMap holds no nulls, so only values that were found are cached. A missing key
     * reads sharedPref again on every call, and the default is never cached.
     */
    private inline fun <reified T : Any> get(key: String, read: () -> T?): T? =
        cache[key] as? T ?: read()?.also { cache[key] = it }

    private fun save(key: String, value: Any?, write: SharedPreferences.Editor.() -> Unit) {
        if (value == null) {
            cache.remove(key)
            sharedPref.edit().remove(key).apply()
        } else {
            cache[key] = value
            // write runs on the editor and puts the same value under key before apply().
            sharedPref.edit().apply(write).apply()
        }
    }

    fun getString(key: String, default: String?): String? =
        get(key) { if (sharedPref.contains(key)) sharedPref.getString(key, null) else null } ?: default

    /**
     * Only saveString can pass null, so it alone can delete a key.
     */
    fun saveString(key: String, value: String?) = save(key, value) { putString(key, value) }

    fun getInt(key: String, default: Int): Int =
        get(key) { if (sharedPref.contains(key)) sharedPref.getInt(key, default) else null } ?: default

    fun saveInt(key: String, value: Int) = save(key, value) { putInt(key, value) }

    fun getFloat(key: String, default: Float): Float =
        get(key) { if (sharedPref.contains(key)) sharedPref.getFloat(key, default) else null } ?: default

    fun saveFloat(key: String, value: Float) = save(key, value) { putFloat(key, value) }

    fun getLong(key: String, default: Long): Long =
        get(key) { if (sharedPref.contains(key)) sharedPref.getLong(key, default) else null } ?: default

    fun saveLong(key: String, value: Long) = save(key, value) { putLong(key, value) }

    /**
     * Forgets the values held in memory, so the next reads come from sharedPref again. The file
     * itself is left alone: clearData removes its keys afterwards and keeps the ones it keeps.
     */
    fun clearAll() {
        cache.clear()
    }
}
