package com.melvebex.api.config

import com.google.gson.JsonObject

// Settings of the API client; errorCondition tells which response objects are errors
class ApiConfig private constructor(private val condition: (JsonObject) -> Boolean) {
    var isCacheEnabled = false
    var isApiLoggingEnabled = false
        private set

    fun setApiLoggingEnable(enable: Boolean): ApiConfig = apply { isApiLoggingEnabled = enable }

    companion object {
        @JvmStatic
        fun create(errorCondition: (JsonObject) -> Boolean = { false }) = ApiConfig(errorCondition)

        /** Applies the condition of the config that [MelvebexApiSdk] holds. */
        @JvmStatic
        fun errorCondition(json: JsonObject): Boolean = MelvebexApiSdk.getApiConfig().condition(json)
    }
}
