package com.melvebex.api.session

import android.content.Context
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

// Gives the HTTP client a cookie handler whose cookies are kept on the device
class CookieGenerator(context: Context) {
    val cookieHandler: CookieHandler = CookieManager(PersistentCookieStore(context), CookiePolicy.ACCEPT_ALL)
}
