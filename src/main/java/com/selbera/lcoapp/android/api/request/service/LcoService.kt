/*
 * Declares the operator account calls: maintenance status, login and logout for main users and
 * sub-users, password reset, account details, agreement acceptance, alerts, sub-user updates, app
 * config and headend lookups. Updates send a prebuilt RequestBody, and the other writes use form
 * fields. Most paths are relative to the Retrofit base URL.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Alerts
import com.selbera.lcoapp.android.model.AppConfig
import com.selbera.lcoapp.android.model.HeadendLocations
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.Maintenance
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.User
import com.melvebex.api.ApiResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LcoService {
    @GET("lco/v1/lco/maintenance")
    fun getMaintenanceMode(): Call<ApiResponse<Maintenance>>

    @PUT("lco/v1/lco")
    fun updateLcoDetails(@Body params:RequestBody): Call<ApiResponse<Success>>

    /**
     * Login is a GET, so frcode and password travel as query parameters in the URL.
     */
    @GET("lco/v1/login")
    fun login(@Query("frcode") frcode:String, @Query("password") password:String, @Query("logintype") loginType:String): Call<ApiResponse<User>>

    @GET("lco/v1/subuser/login")
    fun subUserLogin(@Query("frcode") frCode:String, @Query("password") password:String, @Query("logintype") loginType:String): Call<ApiResponse<User>>

    @GET("lco/v1/logout")
    fun logout(): Call<ApiResponse<Success>>

    @GET("lco/v1/subuser/logout")
    fun subUserLogout(): Call<ApiResponse<Success>>

    @GET("lco/v1/passwordreset")
    fun forgotPassword(@Query("frcode") frCode:String): Call<ApiResponse<Success>>

    @GET("lco/v1/lco")
    fun getLcoDetails(): Call<ApiResponse<LcoDetails>>

    @FormUrlEncoded
    @POST("lco/v1/lco/lcoagreement")
    fun saveLcoAgreementAcceptance(@Field("type") type:String): Call<ApiResponse<Success>>

    /**
     * The same path serves this paged read over GET and updateAlertMessageSeen over POST;
     * AlertService also reads it without paging.
     */
    @GET("lco/v1/alertmessage.php")
    fun getAlertMessages(@Query("page") page:Int, @Query("alerttype") alertType:String, @Query("pagelimit") pageLimit:Int) : Call<ApiResponse<Alerts>>

    @FormUrlEncoded
    @POST("lco/v1/alertmessage.php")
    fun updateAlertMessageSeen(@Field("alertid") alertId:String) : Call<ApiResponse<Success>>

    /**
     * subuserid is substituted into the path, and the caller's RequestBody is sent as is.
     */
    @PUT("lco/v1/subuser/{subuserid}")
    fun updateSubUserDetails(@Path("subuserid") subUserid:String, @Body params:RequestBody): Call<ApiResponse<Success>>

    /**
     * An absolute URL here overrides the base URL, so this request goes to a different host.
     */
    @GET("https://config.example/appconfig.json")
    fun getAppConfig(): Call<ApiResponse<AppConfig>>

    /**
     * The payload is a plain String, left for the caller to split or parse.
     */
    @GET("lco/v1/headend/locations")
    fun getHeadendLocations(): Call<ApiResponse<String>>

    @GET("lco/v1/headend")
    fun getHeadendLocationDetails(@Query("location") location:String): Call<ApiResponse<HeadendLocations>>
}
