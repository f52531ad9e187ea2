package com.selbera.lcoapp.android.base

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class NetworkCacheInterceptor : Interceptor {

    /**
     * Entries are matched as substrings of the URL path, so each one also covers longer paths that
     * contain it.
     */
    val list = listOf(
        "lco/v1/subscriber/subscriberinfo",
        "lco/v1/subscriber/bill",
        "lco/v1/subscriber/cpe",
        "lco/v1/plan",
        "lco/v1/disconnect",
        "lco/v1/reconnect",
        "lco/v1/alertmessage.php",
        "lco/v1/banner"
    )

    // Responses of the listed endpoints get their cache headers replaced so they are cached for an hour
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url.toUrl().path
        val response = chain.proceed(request)
        return if (path.containsAnyOfIgnoreCase(list)) response.newBuilder()
            .removeHeader("Expires")
            .removeHeader("Pragma")
            .header(
                "Cache-Control",
                CacheControl.Builder().maxAge(1, TimeUnit.HOURS).build().toString()
            ).build() else response
    }

    private fun String.containsAnyOfIgnoreCase(keywords: List<String>): Boolean = keywords.any { this.contains(it, ignoreCase = true) }
}
