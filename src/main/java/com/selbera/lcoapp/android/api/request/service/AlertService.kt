/*
 * Declares one Retrofit GET that fetches alert messages, without any paging or type parameters.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Alerts
import com.melvebex.api.ApiResponse

import retrofit2.Call
import retrofit2.http.GET

interface AlertService {
    @GET("lco/v1/alertmessage.php")
    fun getAlertMessages() : Call<ApiResponse<Alerts>>
}
