/*
 * Declares the dashboard statistics calls: four GETs without parameters for credits, mqstats
 * summary, expiry and revenue, plus one paged banner query. getCredits and
 * getDashBoardRevenueDetails both parse into the Credit model.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Banners
import com.selbera.lcoapp.android.model.Credit
import com.selbera.lcoapp.android.model.DashBoardExpiryDetails
import com.selbera.lcoapp.android.model.SummaryDetails
import com.melvebex.api.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StatService {

    @GET("lco/v1/stat/credits")
    fun getCredits(): Call<ApiResponse<Credit>>

    @GET("lco/v1/stat/mqstats")
    fun getSummaryDetails(): Call<ApiResponse<SummaryDetails>>

    @GET("lco/v1/stat/expiry")
    fun getDashBoardExpiryDetails(): Call<ApiResponse<DashBoardExpiryDetails>>

    @GET("lco/v1/stat/revenues")
    fun getDashBoardRevenueDetails():Call<ApiResponse<Credit>>

    /**
     * All three arguments are non-null, so bannertype, page and portaltype are always sent.
     */
    @GET("lco/v1/banner")
    fun getLcoBanners(@Query("bannertype") bannertype:String,@Query("page") page:Int,@Query("portaltype") portalType:String):Call<ApiResponse<Banners>>

}
