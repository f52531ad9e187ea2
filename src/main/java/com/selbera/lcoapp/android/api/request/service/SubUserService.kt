/*
 * Declares the calls to list, create, read and update sub-users, plus one that fetches the last
 * sub-user id. Listing is a filtered, paged GET, and creation is a form POST of seven fields.
 * Reading and updating address a single sub-user by putting its id into the URL path.
 */
package com.selbera.lcoapp.android.api.request.service

import com.selbera.lcoapp.android.model.SubUser
import com.selbera.lcoapp.android.model.SubUserData
import com.selbera.lcoapp.android.model.Success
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

interface SubUserService {

    /**
     * A null date or status drops its key from the query. Kotlin callers that omit pageLimit send
     * 15 through the interface default.
     */
    @GET("lco/v1/subuser")
    fun getSubUsersList(@Query("page") page: Int,
                        @Query("fromdate") from: String?,
                        @Query("todate") to: String?,
                        @Query("subuserfrcode") subuserfrcode: String,
                        @Query("status") status: String?,
                        @Query("pagelimit") pageLimit: Int = 15): Call<ApiResponse<SubUserData>>

    @GET("lco/v1/subuser/lastid")
    fun getSubUserLastId(): Call<ApiResponse<SubUserData>>

    @FormUrlEncoded
    @POST("lco/v1/subuser")
    fun addSubUserDetails(@Field("frcode") frcode: String,
                          @Field("subuseremail") subuseremail: String,
                          @Field("subusermobile") subusermobile: String,
                          @Field("subuserpassword") subuserpassword: String,
                          @Field("subuserconfirmpassword") subuserconfirmpassword: String,
                          @Field("subusercontactname") subusercontactname: String,
                          @Field("permission") permission: String): Call<ApiResponse<Success>>

    /**
     * Retrofit rejects a null path value, so subUserId must be set when the method is called, even
     * though its type allows null.
     */
    @GET("lco/v1/subuser/{subuserid}")
    fun getSubUserDetails(@Path("subuserid") subUserId: String?): Call<ApiResponse<SubUser>>

    /**
     * The body is sent exactly as the caller built it, with its own content type, because no form
     * encoding or converter applies to a RequestBody.
     */
    @PUT("lco/v1/subuser/{subuserid}")
    fun updateSubUserDetails(@Path("subuserid") subUserId: String, @Body params: RequestBody): Call<ApiResponse<Success>>
}
