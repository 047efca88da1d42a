package com.example.basemodule.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.basemodule.base.BaseApplication

/**
 * Small key-value settings kept in the application's SharedPreferences.
 */
object SavedStore {
    private val prefs: SharedPreferences
        get() = BaseApplication.application.getSharedPreferences("saved_store", Context.MODE_PRIVATE)

    /** Returns whether the value was written. */
    fun saveBoolean(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}
