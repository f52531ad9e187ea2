/*
 * Carries broadband customer contact and identity fields that Gson decodes from lowercase JSON
 * keys.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val defaulting to null, which gives a no-arg constructor, so keys
 * missing from the JSON simply stay null.
 */
data class BroabandDetails(
    @SerializedName("cname")
    val cName: String? =null,
    @SerializedName("address")
    val address: String? =null,
    @SerializedName("emailid")
    val emailId: String? =null,
    @SerializedName("mobileno")
    val mobileNo: String? =null,
    @SerializedName("aadharno")
    val aadharNo: String? =null,
    @SerializedName("userid")
    val userId: String? =null,
    @SerializedName("pincode")
    val pinCode: String? =null
)
