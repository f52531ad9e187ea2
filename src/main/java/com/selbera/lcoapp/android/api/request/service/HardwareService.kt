/*
 * Declares the set-top box hardware calls: fetch device details, retrack, swap hardware, and send
 * an on-screen message. Each call sends its input as a query parameter or as url-encoded form
 * fields and returns the payload wrapped in ApiResponse.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Replace
import com.selbera.lcoapp.android.model.Retrack
import com.selbera.lcoapp.android.model.StbDetails
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HardwareService {
    @GET("lco/v1/hardware/getdevicedetails")
    fun stbDetails(@Query("customerno") can:String?):Call<ApiResponse<StbDetails>>

    /**
     * The argument named canNo is sent under the form key deviceid.
     */
    @FormUrlEncoded
    @POST("lco/v1/hardware/retrack")
    fun retrack(@Field("deviceid") canNo:String?):
            Call<ApiResponse<Retrack>>

    /**
     * All eleven fields are non-null strings, so callers must supply every value, even an empty
     * one.
     */
    @FormUrlEncoded
    @POST("lco/v1/hardware/swap")
    fun replace(@Field("customerno") customerNo:String, @Field("stbno") stbNo:String,
                @Field("smcno") smcNo:String, @Field("type") type:String,
                @Field("entityid") entityId:String,
                @Field("customercan") customerCan:String,
                @Field("stbitemcode") stbItemCode:String,
                @Field("smcitemcode") smcItemCode:String,
                @Field("newslno") newSlNo:String,
                @Field("newsmcno") newSmcNo:String,
                @Field("qualitystatus") qualityStatus:String):
            Call<ApiResponse<Replace>>

    /**
     * The message goes under the key spelled messsagetemplate, exactly as written here.
     */
    @FormUrlEncoded
    @POST("lco/v1/hardware/osd")
    fun osd(@Field("customerno") canNo:String, @Field("messsagetemplate") msg:String):
            Call<ApiResponse<Success>>
}
