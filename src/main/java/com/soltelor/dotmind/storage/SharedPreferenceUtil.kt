/*
 * Wraps the default SharedPreferences in a process-wide singleton. init must run first. After
 * that, each typed put method stages its value on one shared editor and saves it at once. The get
 * methods read straight from the preferences and fall back to the caller's default.
 */
package com.soltelor.dotmind.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class SharedPreferenceUtil {
    companion object {

        /**
         * Both stay null until init runs, so any other method called before then throws at its !!
         * check.
         */
        private var sharedPreferences: SharedPreferences? = null
        private var editor: SharedPreferences.Editor? = null

        fun getAll(): MutableMap<String, *> {
            return sharedPreferences!!.all
        }

        fun init(context: Context) {
            // Later calls do nothing, so the first context passed decides which preferences are
            // used.
            if (sharedPreferences == null) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                // This editor is created once and reused by every write, clear and remove.
                editor = sharedPreferences!!.edit()
            }
        }

        fun clear() {
            editor!!.clear()
            save()
        }

        fun remove(key: String) {
            editor!!.remove(key)
            save()
        }

        fun putValue(key: String, value: String) {
            editor!!.putString(key, value)
            save()
        }

        fun putValue(key: String, value: Int) {
            editor!!.putInt(key, value)
            save()
        }

        fun putValue(key: String, value: Long) {
            editor!!.putLong(key, value)
            save()
        }

        fun putValue(key: String, value: Boolean) {
            editor!!.putBoolean(key, value)
            save()
        }

        fun save() {
            editor!!.commit()
            editor!!.apply()
        }

        /**
         * Returns defValue, which may be null, when the key is absent.
         */
        fun getString(key: String, defValue: String?): String? {
            return sharedPreferences!!.getString(key, defValue)
        }

        fun getInt(key: String, defValue: Int): Int {
            return sharedPreferences!!.getInt(key, defValue)
        }

        fun getLong(key: String, defValue: Long): Long {
            return sharedPreferences!!.getLong(key, defValue)
        }

        fun getBoolean(key: String, defValue: Boolean): Boolean {
            return sharedPreferences!!.getBoolean(key, defValue)
        }

        fun contains(key: String): Boolean {
            return sharedPreferences!!.contains(key)
        }
    }
}
