/*
 * Declares the support ticket calls: two paged ticket listings, a category lookup, a form POST
 * that creates a ticket and a PUT that closes one by id. Both listings parse into the Ticket
 * wrapper, and both write calls parse into Success.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Category
import com.selbera.lcoapp.android.model.Success
import com.selbera.lcoapp.android.model.Ticket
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

interface TicketService {

    /**
     * A null customerid or ticketid drops that key, so a caller can send either, both or neither,
     * while tickettype, page and pagelimit are always sent.
     */
    @GET("lco/v1/ticket/mqticket")
    fun mQTicketDetails(@Query("customerid") customerId: String?,
                        @Query("ticketid") ticketId: String?,
                        @Query("tickettype") ticketType: String,
                        @Query("page") page: Int,
                        @Query("pagelimit") pageLimit: Int): Call<ApiResponse<Ticket>>
    /**
     * Every argument is nullable, so a call with all nulls sends a bare GET with no query string
     * at all.
     */
    @GET("lco/v1/ticket")
    fun tickets(@Query("page") page: Int?,
                @Query("fromdate") fromdate: String?,
                @Query("todate") todate: String?,
                @Query("description") description: String?,
                @Query("ticketstatus") ticketstatus: String?,
                @Query("ticketid") ticketid: String?): Call<ApiResponse<Ticket>>

    @GET("lco/v1/ticket/category")
    fun getCategory(): Call<ApiResponse<Category>>

    /**
     * All nine fields are non-null and always sent, empty strings included, and each category
     * level travels with both its id and its name.
     */
    @FormUrlEncoded
    @POST("lco/v1/ticket")
    fun createTicket(@Field("categoryid") categoryid: String, @Field("description") description: String,
                     @Field("subcategoryid") subcategoryid: String, @Field("customerno") customerno: String,
                     @Field("categoryname") categoryname: String, @Field("categoryorigin") categoryorigin: String,
                     @Field("subcategoryname") subcategoryname: String, @Field("subsubcategoryid") subsubcategoryid:String,@Field("subsubcategoryname") subsubcategoryname:String): Call<ApiResponse<Success>>

    /**
     * ticketid fills the URL path and must be non-null when the method is called. The RequestBody
     * is sent unchanged with its own content type.
     */
    @PUT("lco/v1/ticket/{ticketid}")
    fun closeTicket(@Path("ticketid") ticketid: String?, @Body params: RequestBody): Call<ApiResponse<Success>>
}
