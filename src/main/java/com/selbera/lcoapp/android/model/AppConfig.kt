/*
 * Holds the app configuration read from JSON by Gson: update details, links and dashboard banner
 * settings.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * displayImclBouquet, dashboardBannershow and dashboardOttbanner have no defaults. That means
 * Kotlin callers must pass them, and the class has no no-argument constructor. Gson therefore
 * creates the object without running the constructor. Absent keys then give false or 0, and nulls
 * for strings, whatever the Kotlin defaults say.
 */
data class AppConfig(
    @SerializedName("configid")
    var configId: Int = 0,

    @SerializedName("appname")
    var appName: String? = null,

    @SerializedName("version")
    var version: Int = 0,

    @SerializedName("mandatory")
    var mandatory: String? = null,

    @SerializedName("base_url")
    var baseUrl: String? = null,

    @SerializedName("apk_url")
    var apkUrl: String? = null,
    @SerializedName("caftnc_url")
    var caftncUrl: String? = null,

    @SerializedName("update_msg")
    var updateMsg: String? = null,

    @SerializedName("displayImclBouquet")
    var displayImclBouquet: Boolean,

    @SerializedName("dashboardbannerredirect")
    var dashboardBannerRedirect: String? = null,

    @SerializedName("dashboardbannershow")
    var dashboardBannershow: Boolean,

    @SerializedName("dashboardottbanner")
    var dashboardOttbanner: Boolean,

    @SerializedName("dashboardbanner")
    var dashboardBanner: String? = null
)
