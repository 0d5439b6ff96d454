/*
 * Every accessor reopens the same private file through prefs, so they all share one key space, and
 * each write ends in apply, which updates memory at once and saves in the background.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, all kept in one SharedPreferences file.
 */
object PreferenceUtils {

    private const val FILE_NAME = "app_preferences"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        prefs(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as 0 unless another default is given; a key stored with another type,
     * such as a Long from put, throws ClassCastException.
     */
    fun getInt(context: Context, key: String, default: Int = 0): Int = prefs(context).getInt(key, default)

    fun putInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    /**
     * The stored value with the type it was put with, or default when the key is absent.
     */
    fun get(context: Context, key: String, default: Any?): Any? = prefs(context).all[key] ?: default

    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        // Types other than Boolean, Int, Long and Float are stored as their toString text, so a
        // Double 2.5 comes back from get as the String "2.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
