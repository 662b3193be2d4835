/*
 * Static helpers over named private preferences files: each call opens the file by name and reads
 * or writes one string, boolean or int key. Writes use apply, so they return before the value
 * reaches disk, and reads take a default when the key is absent.
 */
package com.talvazo.football.football365.data.common

import android.content.Context
import android.content.SharedPreferences

class SharePrefUtils {
    companion object {
        private fun prefs(context: Context, prefName: String): SharedPreferences {
            return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        }

        /**
         * JvmOverloads also gives Java callers a three-argument form whose default is null.
         */
        @JvmOverloads
        fun getStringValue(context: Context, prefName: String, key: String, defaultValue: String? = null): String? {
            return prefs(context, prefName).getString(key, defaultValue)
        }

        fun putStringValue(context: Context, prefName: String, key: String, value: String?) {
            prefs(context, prefName).edit().putString(key, value).apply()
        }

        /**
         * Without JvmOverloads, Java callers must pass the default value themselves.
         */
        fun getBooleanValue(context: Context, prefName: String, key: String, defaultValue: Boolean = false): Boolean {
            return prefs(context, prefName).getBoolean(key, defaultValue)
        }

        fun putBooleanValue(context: Context, prefName: String, key: String, value: Boolean) {
            prefs(context, prefName).edit().putBoolean(key, value).apply()
        }

        fun getIntValue(context: Context, prefName: String, key: String): Int {
            // A missing key reads as 0, so a stored 0 and no value look the same.
            return prefs(context, prefName).getInt(key, 0)
        }

        fun putIntValue(context: Context, prefName: String, key: String, value: Int) {
            prefs(context, prefName).edit().putInt(key, value).apply()
        }
    }
}
