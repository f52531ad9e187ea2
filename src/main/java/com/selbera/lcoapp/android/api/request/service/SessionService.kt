/*
 * Declares the login request: a GET that sends frcode and password as query values and parses the
 * reply into an ApiResponse of User.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SessionService {

    @GET("lco/v1/login")
    fun createSession(@Query("frcode") frcode: String?,
                      @Query("password") password: String?): Call<ApiResponse<User>>
}
