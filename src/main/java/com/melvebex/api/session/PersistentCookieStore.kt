/*
 * Mirrors an in-memory CookieStore into a private SharedPreferences file, one JSON string per
 * cookie. Reads go to the memory store; add and remove write both. The constructor reloads every
 * stored entry and drops expired ones.
 */
package com.melvebex.api.session

import android.content.Context
import org.json.JSONObject
import java.net.CookieManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

// A CookieStore kept in SharedPreferences, so the session cookie survives a restart
class PersistentCookieStore(context: Context) : CookieStore {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val store: CookieStore = CookieManager().cookieStore

    init {
        preferences.all.values.forEach { value -> (value as? String)?.let { decode(JSONObject(it)) } }
    }

    override fun add(uri: URI?, cookie: HttpCookie) {
        store.add(uri, cookie)
        val editor = preferences.edit().remove(key(uri, cookie))
        // maxAge 0 means delete, so the entry is only removed; -1, a session cookie, is still
        // saved and so survives a restart.
        if (cookie.maxAge != 0L) editor.putString(key(uri, cookie), encode(uri, cookie))
        editor.apply()
    }

    override fun get(uri: URI): List<HttpCookie> = store.get(uri)

    override fun getCookies(): List<HttpCookie> = store.cookies

    override fun getURIs(): List<URI> = store.urIs

    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        preferences.edit().remove(key(uri, cookie)).apply()
        return store.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        preferences.edit().clear().apply()
        return store.removeAll()
    }

    /**
     * One key per domain, path and name, so a newer cookie replaces the older; with no domain or
     * URI host it reads "null|/|sid".
     */
    private fun key(uri: URI?, cookie: HttpCookie) = "${cookie.domain ?: uri?.host}|${cookie.path}|${cookie.name}"

    /**
     * Stores an absolute expiry: maxAge 3600 at time T gives T + 3,600,000 ms; a negative maxAge
     * stays -1.
     */
    private fun encode(uri: URI?, cookie: HttpCookie) = JSONObject()
        .put("uri", uri?.toString())
        .put("name", cookie.name).put("value", cookie.value)
        .put("domain", cookie.domain).put("path", cookie.path)
        .put("expires", if (cookie.maxAge < 0) -1L else System.currentTimeMillis() + cookie.maxAge * 1000)
        .put("secure", cookie.secure).put("httpOnly", cookie.isHttpOnly).put("version", cookie.version)
        .toString()

    private fun decode(json: JSONObject) {
        val expires = json.getLong("expires")
        val left = expires - System.currentTimeMillis()
        // -1 means no expiry; any other time already passed drops the cookie.
        if (expires >= 0 && left <= 0) return
        val cookie = HttpCookie(json.getString("name"), json.getString("value")).apply {
            // put drops null values, so a missing field reads as "" and ifEmpty restores null.
            domain = json.optString("domain").ifEmpty { null }
            path = json.optString("path").ifEmpty { null }
            // Remaining time back to seconds: 90,500 ms left gives maxAge 90.
            maxAge = if (expires < 0) -1L else left / 1000
            secure = json.getBoolean("secure")
            isHttpOnly = json.getBoolean("httpOnly")
            version = json.getInt("version")
        }
        store.add(json.optString("uri").ifEmpty { null }?.let(URI::create), cookie)
    }

    private companion object {
        const val PREFERENCES = "melvebex_cookies"
    }
}
