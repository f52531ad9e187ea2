package com.melvebex.core.base

import android.content.Context
import android.content.SharedPreferences

// Base of an app's preference store: one private SharedPreferences file of the given name
open class BasePreferenceManager(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getPreference(): SharedPreferences = preferences

    fun getEditor(): SharedPreferences.Editor = preferences.edit()

    fun clear() = getEditor().clear().apply()
}
