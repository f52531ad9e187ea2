/*
 * Declares the subscriber endpoints used for customer profile, services, bills, hardware, filtered
 * reports, e-CRF creation, file upload and plan selection orders. Reads are GETs keyed by
 * customerid or by query maps; writes are url-encoded or multipart POSTs. Retrofit and the
 * configured converter turn each response into the typed model inside ApiResponse.
 */
package com.selbera.lcoapp.android.api.request.service

import com.google.gson.JsonObject
import com.selbera.lcoapp.android.model.CustomerBills
import com.selbera.lcoapp.android.model.CustomerHardwareDetails
import com.selbera.lcoapp.android.model.CustomerProfile
import com.selbera.lcoapp.android.model.CustomerService
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.customerselection.CustomerSelectionPlanList
import com.selbera.lcoapp.android.model.subscriberReport.SubscriberReport
import com.melvebex.api.ApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LcoCustomersService {
    /**
     * This call and getLcoCustomerServices hit the same path with the same query and differ only
     * in the model the response is parsed into.
     */
    @GET("lco/v1/subscriber/subscriberinfo")
    fun getLcoCustomerProfile(@Query("customerid") customerid: String) : Call<ApiResponse<CustomerProfile>>
    @GET("lco/v1/subscriber/subscriberinfo")
    fun getLcoCustomerServices(@Query("customerid") customerid: String) : Call<ApiResponse<CustomerService>>
    @GET("lco/v1/subscriber/bill")
    fun getLcoCustomerBills(@Query("customerid") customerid: String) : Call<ApiResponse<CustomerBills>>
    /**
     * Every map entry becomes a query parameter whose value is its string form.
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard Any type, which Retrofit would
     * reject for a parameter type.
     */
    @GET("lco/v1/subscriber/list-stb-subscribers")
    fun getSubscriberFilterList(@QueryMap body: Map<String, @JvmSuppressWildcards Any>) : Call<ApiResponse<SubscriberReport>>

    @GET("lco/v1/subscriber/cpe")
    fun getLcoCustomerHardwaredetails(@Query("customerid") customerid: String) : Call<ApiResponse<CustomerHardwareDetails>>

    /**
     * customerdetails is a JSONObject, so it goes into the form as its string form rather than as
     * separate fields.
     */
    @FormUrlEncoded
    @POST("lco/v1/subscriber/subscriber")
    fun updateCustomerProfile(@Field("customerid") customerId:String,
                              @Field("customertype") customerType:String,
                              @Field("customerdetails") customerDetails:JSONObject) : Call<ApiResponse<Success>>

    /**
     * Thirteen non-null form fields; the signature value is sent under the key spelled singature.
     */
    @FormUrlEncoded
    @POST("lco/v1/subscriber/crf")
    fun createEcrf(@Field("customerid") customerId:String,
                   @Field("paymentmode") paymentMode : String,
                   @Field("idproof") idProof : String,
                   @Field("residence") residence : String,
                   @Field("subscribercategory") subscriberCategory : String,
                   @Field("chequeno") chequeNo : String,
                   @Field("bankname") bankName: String,
                   @Field("chequedate") chequeDate: String,
                   @Field("chequeamount") chequeAmount : String,
                   @Field("singature") signature : String,
                   @Field("subscribercategoryname") subscriberCategoryName: String,
                   @Field("addressproof") addressProof : String,
                   @Field("residingfrom") residingFrom : String
                   ) : Call<ApiResponse<Success>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @FormUrlEncoded
    @POST("/lco/v1/customerorder")
    fun checkoutCustomerSelectionPlans(@Field("customercan") customerCanNumber:String,
                          @Field("customermobile") customerMobileNumber:String,
                          @Field("lcoid") lcoId:String,
                          @Field("offerplanlist") offerPlanList:String) : Call<ApiResponse<Success>>

    /**
     * Same endpoint and part layout as FileUploadService.signatureUpload.
     */
    @Multipart
    @POST("lco/v1/fileupload")
    fun fileUpload(@Part("compress") compressBody: RequestBody, @Part filename: MultipartBody.Part) : Call<ApiResponse<Success>>

    /**
     * Returns an untyped JsonObject, so callers read the language entries themselves.
     */
    @GET("lco/v1/customerorder/language")
    fun getLanguagesForCustomerSelection() : Call<ApiResponse<JsonObject>>

    /**
     * All three filters are required query parameters.
     */
    @GET("lco/v1/customerorder/offerplans")
    fun getPlanListForCustomerSelection(@Query("language") language: String,
                                        @Query("plancategory") planCategory: String,
                                        @Query("region") region:String) : Call<ApiResponse<CustomerSelectionPlanList>>
}
