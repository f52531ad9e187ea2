/*
 * Declares, as a Retrofit interface, the HTTP calls for listing plans, scheduling, activating,
 * cancelling, disconnecting and reconnecting them for a subscriber, plus an OTP send and verify
 * pair. Each method only builds a Call. No request goes out until the caller runs execute or
 * enqueue, and a Call can run only once, so a retry needs clone. GET methods put their arguments
 * in the URL query, and the FormUrlEncoded POST methods put them in a form body. Most results
 * arrive parsed into ApiResponse wrappers, while the two schedule calls hand back the raw body.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.CancelPack
import com.selbera.lcoapp.android.model.ChannelDetail
import com.selbera.lcoapp.android.model.CustomerActivation
import com.selbera.lcoapp.android.model.ModifyPack
import com.selbera.lcoapp.android.model.Packs
import com.selbera.lcoapp.android.model.SubscriberPacks
import com.selbera.lcoapp.android.model.Success
import com.melvebex.api.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductService {

    /**
     * This path is shared by four methods here, which differ only in the query keys they send.
     * Every argument of this one is non-null, so all four keys are always sent, and an empty
     * string goes out as a bare key with no value.
     */
    @GET("lco/v1/plan")
    fun allBasePlanCall(@Query("region") region: String,
                        @Query("plantype") planType: String,
                        @Query("page") pageNo: String,
                        @Query("query") query: String
    ): Call<ApiResponse<Packs>>

    /**
     * Retrofit skips null query values, so a null offset leaves the page key out of the URL
     * entirely, while 0 is sent as page=0.
     */
    @GET("lco/v1/plan")
    fun getSingleOneDigitalPlan(@Query("plantype") plantype: String,
                                @Query("page") offset: Int?,
                                @Query("query") query: String,
                                @Query("type") type: String
    ): Call<ApiResponse<Packs>>

    /**
     * Only pageNo may be null here. Passing null drops page, while region, plantype, query and
     * action are always sent.
     */
    @GET("lco/v1/plan")
    fun getScheduleBasePlans(@Query("region") region: String,
                             @Query("plantype") planType: String,
                             @Query("page") pageNo: String?,
                             @Query("query") query: String,
                             @Query("action") action: String
    ): Call<ApiResponse<Packs>>

    /**
     * This matches getScheduleBasePlans except that it sends a tag key instead of action.
     */
    @GET("lco/v1/plan")
    fun allAddPlanCall(@Query("region") region: String,
                        @Query("plantype") planType: String,
                        @Query("page") pageNo: String?,
                        @Query("query") query: String,
                        @Query("tag") tag: String
    ): Call<ApiResponse<Packs>>

    @GET("lco/v1/plan/channel")
    fun getChannelList(@Query("plancode") plancode: String):Call<ApiResponse<ChannelDetail>>

    /**
     * The wire keys come from the annotations, not the Kotlin names: contractId goes out as
     * planlist, subscriberId as subscriberlist and data as validity. The response is returned
     * unparsed as a ResponseBody, which the caller must read and close.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/schedule")
    fun schedulePlan(@Field("planlist") contractId: String,
                     @Field("subscriberlist") subscriberId: String,
                     @Field("lcoid") lcoId: String,
                     @Field("type") planType: String,
                     @Field("validity") data: String
    ) : Call<ResponseBody>

    /**
     * This uses the same path and keys as schedulePlan, with an added scheduledate field. The
     * result is again an unparsed ResponseBody.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/schedule")
    fun schedulePlanForNewCustomer(@Field("planlist") contractId:String,
                                   @Field("subscriberlist") subscriberId:String,
                                   @Field("lcoid") lcoId: String,
                                   @Field("type") planType: String,
                                   @Field("validity") data: String,
                                   @Field("scheduledate") scheduleDate:String
    ):Call<ResponseBody>



    /**
     * A null subscriberid sends the request with no subscriberid key at all.
     */
    @GET("lco/v1/plan/cancelproduct")
    fun getPlansToCancel(@Query("subscriberid") subscriberid:String?):Call<ApiResponse<SubscriberPacks>>

    /**
     * planlist travels as a single string, so a caller with several plans must join them before
     * this call.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/cancel")
    fun cancelPack(@Field("planlist") planlist:String):Call<ApiResponse<CancelPack>>

    /**
     * customerId is sent under the subscriberid key.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/actiavteplan")
    fun activateThePlan(@Field("planid") planId:String,
                        @Field("subscriberid") customerId: String,
                        @Field("validity") validity:String):Call<ApiResponse<Success>>


    @GET("lco/v1/plan/imclschemes")
    fun getMonsoonPlans(@Query("subscriberid") subscriberid: String?,
                        @Query("plantype") plantype: String):Call<ApiResponse<Packs>>



    /**
     * This and six more methods below call lco/v1/plan/subscriber, each with its own key set. Null
     * arguments are dropped from the query, so one method can produce different URLs.
     */
    @GET("lco/v1/plan/subscriber")
    fun getSubscribedPlans(@Query("region") region: String?,
                           @Query("plantype") plantype: String?,
                           @Query("subscriberid") subscriberid: String?,
                           @Query("type") type: String
    ):Call<ApiResponse<SubscriberPacks>>



    @GET("lco/v1/plan/subscriber")
    fun getScheduledChangePack(@Query("plantype") plantype: String?,
                               @Query("action") action: String?,
                                @Query("subscriberid") subscriberid: String?):Call<ApiResponse<SubscriberPacks>>


    /**
     * The argument named region is sent under the type key, not a region key.
     */
    @GET("lco/v1/plan/subscriber")
    fun getMonsoonTag(@Query("subscriberid") subscriberid: String?,
                      @Query("plantype") plantype: String,
                      @Query("type") region: String):Call<ApiResponse<SubscriberPacks>>

    @GET("lco/v1/disconnect")
    fun getPlansToDisconnect(@Query("subscriberid") subscriberid: String?):Call<ApiResponse<Packs>>

    /**
     * This is the same GET as getPlansToDisconnect with an extra checkforrefund key, which is
     * always sent.
     */
    @GET("lco/v1/disconnect")
    fun getPlansToDisconnectForRefund(@Query("subscriberid") subscriberid: String?,
                                      @Query("checkforrefund") checkforrefund:String):Call<ApiResponse<Packs>>

    /**
     * Each map entry becomes one form field, with its value converted to a string. Retrofit
     * rejects a null value inside a FieldMap, so callers must leave absent keys out rather than
     * map them to null.
     */
    @FormUrlEncoded
    @POST("lco/v1/disconnect")
    fun disconnectPack(@FieldMap nameValuePair: Map<String, @JvmSuppressWildcards Any?>):Call<ApiResponse<ModifyPack>>

    @GET("lco/v1/reconnect")
    fun getPlansToReconnect(@Query("subscriberid") subscriberid: String?):Call<ApiResponse<Packs>>

    /**
     * A null customerno leaves that field out of the form, while planlist is always sent.
     */
    @FormUrlEncoded
    @POST("lco/v1/reconnect")
    fun reconnectPack(@Field("customerno") customerno:String?,
                      @Field("planlist") planList: String):Call<ApiResponse<ModifyPack>>

    /**
     * The argument named region is sent as activationtype, and plantype is sent as type.
     */
    @GET("lco/v1/plan/subscriber")
    fun getSubscriberPlansActivation(@Query("activationtype") region: String?,
                                   @Query("type") plantype: String?,
                                   @Query("subscriberid") subscriberid: String?
    ):Call<ApiResponse<SubscriberPacks>>

    @GET("lco/v1/plan/subscriber")
    fun getModifySubscribedPlans(@Query("plantype") plantype: String?,
                                 @Query("subscriberid") subscriberid: String?):Call<ApiResponse<SubscriberPacks>>

 /**
  * This sends eight form fields describing one customer and parses the reply as
  * CustomerActivation. Every field is non-null, so each is always present in the body, even when
  * empty.
  */
 @FormUrlEncoded
    @POST("lco/v1/customer/broadbanddetails")
    fun getBroadbandDetails(@Field("userid") userId:String,
                            @Field("emailid") emailId:String,
                            @Field("mobileno") mobileNo:String,
                            @Field("aadharno") aadharNo:String,
                            @Field("address") address:String,
                            @Field("pincode") pinCode:String,
                            @Field("cname") cName:String,
                            @Field("customerid") customerId:String
 ):Call<ApiResponse<CustomerActivation>>


    @GET("lco/v1/plan/subscriber")
    fun getSingleActivationPlans(@Query("type") type: String?,
                                   @Query("plantype") plantype: String?,
                                   @Query("subscriberid") subscriberid: String?
    ):Call<ApiResponse<SubscriberPacks>>

    @GET("lco/v1/plan/subscriber")
    fun getPlansForChangeValidity(@Query("subscriberid") subscriberid: String?,
                                  @Query("action") action: String
    ):Call<ApiResponse<SubscriberPacks>>

    /**
     * The argument named type carries the validity value, and customerId goes under subscriberid.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/changevalidity")
    fun changePlanValidity(@Field("validity") type:String,
                          @Field("planid") planId:String,
                           @Field("subscriberid") customerId:String):Call<ApiResponse<Success>>

    /**
     * Unlike activateThePlan, this sends a type field in place of validity.
     */
    @FormUrlEncoded
    @POST("lco/v1/plan/deactiavteplan")
    fun deactivatePlan(@Field("planid") planId:String,
                        @Field("subscriberid") customerId: String,
                       @Field("type") type:String):Call<ApiResponse<Success>>



    /**
     * The leading slash makes Retrofit resolve this path from the host root, replacing any path in
     * the base URL, whereas paths without one are appended to it. The verify call below behaves
     * the same way.
     */
    @FormUrlEncoded
    @POST("/lco/v1/customer/otp")
    fun sendottpForOtpPack(
        @Field("mobileno") mobileno: String?
    ): Call<ApiResponse<Success>>

    // Verify the OTP
    @GET("/lco/v1/customer/otp/verify")
    fun verifyottpForOtpPack(
        @Query("mobileno") mobileno: String?,
        @Query("otp") otp: String?
    ): Call<ApiResponse<Success>>


    @GET("lco/v1/plan/scheduleautorenew")
    fun getSheduleAutoRenew(@Query("subscriberid") subscriberid: String?):Call<ApiResponse<SubscriberPacks>>


}
