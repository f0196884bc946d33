package com.renrilin.wallpaper.utils

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppContextHolder

/**
 * The wallpaper module's key-value store: flags, numbers and JSON text kept across launches in the app's
 * preferences. Callers reach it as MMVK (Kotlin), MMVK.INSTANCE, MMVK.instance or MMVK.prefs (Java).
 * A key holds one value; reading it as another type gives the default.
 */
object MMVK {

    @JvmField
    val instance: MMVK = this

    @JvmField
    val prefs: MMVK = this

    private val store: SharedPreferences
        get() = AppContextHolder.getContext().getSharedPreferences("wallpaper_mmvk", Context.MODE_PRIVATE)

    private inline fun <reified T> read(key: String, default: T): T = store.all[key] as? T ?: default

    fun contains(key: String): Boolean = store.contains(key)

    fun getBoolean(key: String): Boolean = read(key, false)

    fun putBoolean(key: String, value: Boolean) {
        store.edit().putBoolean(key, value).apply()
    }

    /** Stores a flag, a number or text under the key, by the value's type. */
    fun put(key: String, value: Any) {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> setInt(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun getString(key: String): String? = read<String?>(key, null)

    fun putString(key: String, value: String?) {
        store.edit().putString(key, value).apply()
    }

    fun setInt(key: String, value: Int) {
        store.edit().putInt(key, value).apply()
    }

    /** Whether the flag is set: a category whose list has been loaded from the server once. */
    fun getFlag(key: String): Boolean = getBoolean(key)

    fun putFlag(key: String, value: Boolean) {
        putBoolean(key, value)
    }
}
