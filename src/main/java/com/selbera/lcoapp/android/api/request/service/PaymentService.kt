/*
 * Declares the payment calls: start a payment, list recent transactions, confirm a gateway result,
 * start a pay-for-box order, report on those orders and fetch box prices. Payment starts return
 * PaymentInit for the client to continue the flow. All three confirmation variants post to one
 * path and differ only in how the fields are passed.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.BoxTypes
import com.selbera.lcoapp.android.model.PayForBoxModule
import com.selbera.lcoapp.android.model.PaymentInit
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.TransactionDetails
import com.melvebex.api.ApiResponse

import javax.inject.Singleton

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Singleton
interface PaymentService {
    /**
     * amount is a Double and is sent as its string form, unlike payForBoxPayment, which takes a
     * preformatted String.
     */
    @FormUrlEncoded
    @POST("lco/v1/payment")
    fun makePayment( @Field("amount") amount:Double, @Field("paymenttype") paymentType:String, @Field("lcoid") lcoId:String,
                     @Field("app") paymentFromApp:String): Call<ApiResponse<PaymentInit>>

    @GET("lco/v1/lco/payments")
    fun getRecentPaymentTransaction(): Call<ApiResponse<TransactionDetails>>

    /**
     * Sends the gateway result under fixed upper-case keys.
     */
    @FormUrlEncoded
    @POST("lco/mobilepaymentconfirm")
    fun getPaymntConfirm(@Field("MID") mid: String, @Field("ORDERID") orderid: String, @Field("RESPCODE") respcode: String, @Field("STATUS") status: String, @Field("TXNID") txnID: String, @Field("RESPMSG") respMsg: String, @Field("CHECKSUMHASH") checksum: String): Call<ApiResponse<Success>>

    /**
     * Same path and fields as getPaymntConfirm.
     */
    @FormUrlEncoded
    @POST("lco/mobilepaymentconfirm")
    fun getTestPaymntConfirm(@Field("MID") mid: String, @Field("ORDERID") orderid: String, @Field("RESPCODE") respcode: String, @Field("STATUS") status: String, @Field("TXNID") txnID: String, @Field("RESPMSG") respMsg: String, @Field("CHECKSUMHASH") checksum: String): Call<ApiResponse<Success>>

    /**
     * Sends whatever keys the map holds, one form field per entry.
     */
    @FormUrlEncoded
    @POST("lco/mobilepaymentconfirm")
    fun getEaseBuzzPaymentConfirm(@FieldMap paymentConfirm: Map<String, String>): Call<ApiResponse<Success>>

    @FormUrlEncoded
    @POST("lco/v1/payment/payforbox")
    fun payForBoxPayment( @Field("amount") amount:String,
                          @Field("boxtype") boxtype: String,
                          @Field("model") model: String,
                          @Field("quantity") quantity: String,
                          @Field("paymenttype") paymentType:String,
                          @Field("comments") comments:String,
                          @Field("app") paymentFromApp:String): Call<ApiResponse<PaymentInit>>

    /**
     * Paged query in which every filter is a required non-null value.
     */
    @GET("lco/v1/lcopaymentreport/payforboxpayment")
    fun getPayForBoxReport(@Query("page") pageNo : Int,
                           @Query("fromdate") fromDate : String,
                           @Query("todate") toDate: String,
                           @Query("status") status: String,
                           @Query("boxtype") boxType: String,
                           @Query("model") model: String ): Call<ApiResponse<PayForBoxModule>>

    @GET("lco/v1/payment/boxprice")
    fun getBoxType(): Call<ApiResponse<BoxTypes>>

}
