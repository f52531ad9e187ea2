/*
 * Tiny helpers: build a JSONObject or JSONArray with an applied block, and check for API 26+.
 */
package com.melvebex.core

import android.os.Build
import org.json.JSONArray
import org.json.JSONObject

fun jsonObject(block: JSONObject.() -> Unit): JSONObject = JSONObject().apply(block)

fun jsonArray(block: JSONArray.() -> Unit): JSONArray = JSONArray().apply(block)

fun isOreoOrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
