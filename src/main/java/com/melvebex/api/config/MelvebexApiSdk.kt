package com.melvebex.api.config

//Config provider responsible for holding API config
object MelvebexApiSdk {
    private var apiConfig: ApiConfig = ApiConfig.create()

    fun getApiConfig(): ApiConfig = apiConfig

    /**
     * Returns this so further calls can be chained after replacing the config.
     */
    fun setApiConfig(apiConfig: ApiConfig): MelvebexApiSdk {
        MelvebexApiSdk.apiConfig = apiConfig
        return this
    }
}
