/*
 * Declares Retrofit GET calls that fetch paged, date-filtered report lists, plus one form POST
 * that uploads a product list. Paging is passed per call as a page value and a pageLimit. page is
 * typed as a String in some methods and an Int in others, but both end up as text in the query.
 * Three methods take an open query map in place of fixed keys, so the caller decides which filters
 * go out. Every result is parsed into an ApiResponse wrapper of the matching report model.
 */
package com.selbera.lcoapp.android.api.request.service

import com.google.gson.JsonObject
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.activationreport.ActivationReport
import com.selbera.lcoapp.android.model.billsreport.BillsReport
import com.selbera.lcoapp.android.model.ekycreport.EKycReport
import com.selbera.lcoapp.android.model.expiryandexpired.ExpiryAndExpiredReport
import com.selbera.lcoapp.android.model.modifiedCustomerReport.ModifiedCustomerReport
import com.selbera.lcoapp.android.model.paymentReport.PaymentReport
import com.selbera.lcoapp.android.model.refundreport.RefundReport
import com.selbera.lcoapp.android.model.schedulereport.ScheduleReport
import com.selbera.lcoapp.android.model.stbReplacement.StbReplacementReport
import com.melvebex.api.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReportService {
    /**
     * This reads from the commision path into RefundReport. All five arguments are non-null, so
     * every key is always sent.
     */
    @GET("lco/v1/commision")
    fun getRefundReport(@Query("paymentid") paymentId: String,
                        @Query("fromdate") fromDate: String,
                        @Query("todate") toDate: String,
                        @Query("page") page: String,
                        @Query("pagelimit") pageLimit: Int): Call<ApiResponse<RefundReport>>

    /**
     * Dates go under the start and end keys here, not fromdate and todate. The parameter named
     * type is sent as paymenttype.
     */
    @GET("lco/v1/lcopaymentreport")
    fun getPaymentReport(@Query("status") status: String,
                         @Query("paymenttype") type: String,
                         @Query("bank") bank: String,
                         @Query("start") startDate: String,
                         @Query("end") endDate: String,
                         @Query("page") page: String,
                         @Query("pagelimit") pageLimit: Int): Call<ApiResponse<PaymentReport>>

    @GET("lco/v1/lcocustomerupdatereport")
    fun getModifiedCustomerReport(@Query("frcode") frCode: String,
                                  @Query("status") status: String,
                                  @Query("fromdate") fromDate: String,
                                  @Query("todate") toDate: String,
                                  @Query("page") page: String,
                                  @Query("pagelimit") pageLimit: Int): Call<ApiResponse<ModifiedCustomerReport>>

    /**
     * type is sent as activationtype. pageNumber is a String while pageLimit is an Int, and both
     * are written into the query as text.
     */
    @GET("lco/v1/activation")
    fun getActivationReports(@Query("subscriberid") subscriberId: String,
                             @Query("entitytype") entityType: String,
                             @Query("status") status: String,
                             @Query("activationtype") type: String,
                             @Query("startdate") startDate: String,
                             @Query("enddate") endDate: String,
                             @Query("page") pageNumber: String,
                             @Query("pagelimit") pageLimit: Int): Call<ApiResponse<ActivationReport>>

    /**
     * Keys are read from the map at call time, and Retrofit converts each value to a string. A
     * null value in a QueryMap is rejected, so optional filters must be left out of the map rather
     * than set to null.
     */
    @GET("lco/v1/schedulereport")
    fun getScheduleReports(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>): Call<ApiResponse<ScheduleReport>>

    /**
     * This follows the same map rules as getScheduleReports. It shares its result model with
     * getExpiryReports, and the two differ only in path: expiry/expired versus expiry.
     */
    @GET("lco/v1/expiry/expired")
    fun getExpiredReports(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>): Call<ApiResponse<ExpiryAndExpiredReport>>

    @GET("lco/v1/expiry")
    fun getExpiryReports(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any?>): Call<ApiResponse<ExpiryAndExpiredReport>>

    /**
     * startDate and endDate go out as fromdate and todate, and page is an Int here.
     */
    @GET("lco/v1/subscriber/ekyc")
    fun getKycReports(@Query("subscriberid") subscriberId: String,
                      @Query("fromdate") startDate: String,
                      @Query("todate") endDate: String,
                      @Query("page") pageNumber: Int,
                      @Query("pagelimit") pageLimit: Int): Call<ApiResponse<EKycReport>>

    @GET("lco/v1/hardware/swapreport")
    fun getStbReplacementReports(@Query("status") status: String,
                                 @Query("page") pageNumber: Int,
                                 @Query("pagelimit") pageLimit: Int,
                                 @Query("start") startDate: String,
                                 @Query("end") endDate: String): Call<ApiResponse<StbReplacementReport>>

    /**
     * This is identical to getStbReplacementReports plus a subscriberid key, and both hit the same
     * path.
     */
    @GET("lco/v1/hardware/swapreport")
    fun getStbReplacementReportsWithCan(@Query("status") status: String,
                                        @Query("subscriberid") subscriberId: String,
                                        @Query("page") pageNumber: Int,
                                        @Query("pagelimit") pageLimit: Int,
                                        @Query("start") startDate: String,
                                        @Query("end") endDate: String): Call<ApiResponse<StbReplacementReport>>

    @GET("lco/v1/bill")
    fun getBillReport(@Query("folderpath") folderPath: String): Call<ApiResponse<BillsReport>>

    /**
     * This takes no parameters and leaves the result as an untyped Gson JsonObject, so the caller
     * reads its fields by name.
     */
    @GET("lco/v1/s3folderlist")
    fun getBillReportMonthAndYear(): Call<ApiResponse<JsonObject>>

    /**
     * reportsData goes out as a single productlist form field, so any structured data must be
     * serialized to one string before the call.
     */
    @FormUrlEncoded
    @POST("lco/v1/reports")
    fun uploadBulkExpiryAndExpiredReport(@Field("productlist") reportsData: String): Call<ApiResponse<Success>>
}
