/*
 * Declares the cart endpoints: add, fetch, remove one plan, delete the whole cart and check out.
 * Every call except checkout is parsed into ApiResponse of Cart, so callers get the updated cart
 * back.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.Cart
import com.melvebex.api.ApiResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CartService {
    /**
     * Each planList entry becomes its own form field next to customerid and type; Retrofit leaves
     * out enteredid when it is null.
     */
    @FormUrlEncoded
    @POST("lco/v1/cart")
    fun addToCart(@Field("customerid") customerId:String, @Field("type") type:String, @FieldMap planList:Map<String,String>,
                  @Field("enteredid") enteredId:String?): Call<ApiResponse<Cart>>

    @GET("lco/v1/cart")
    fun getCart(): Call<ApiResponse<Cart>>

    @GET("lco/v1/cart/remove")
    fun removeFromCart(@Query("planid") planId:String, @Query("customerid") customerId:String,@Query("plantype") planType:String,@Query("type") type:String): Call<ApiResponse<Cart>>

    @GET("lco/v1/cart/delete")
    fun deleteCart(): Call<ApiResponse<Cart>>

    /**
     * Returns the raw ResponseBody, so this response is not parsed as an ApiResponse.
     */
    @POST("lco/v1/cart/checkout")
    fun checkoutCart(): Call<ResponseBody>
}
