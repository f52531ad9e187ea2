/*
 * Holds one subscriber's account record as Gson reads it from JSON or writes it back, with each
 * @SerializedName giving the exact JSON key for a property. Alongside balance, contact and
 * hardware details, it carries three pack lists: current plans, validity plans and scheduled
 * plans. The var properties can be reassigned after parsing.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Because many parameters have no default, Kotlin generates no no-argument constructor, so Gson
 * builds instances without running the constructor. The false and null defaults therefore apply
 * only when Kotlin code builds the object, and a JSON key that is absent leaves a non-null
 * property holding null.
 */
data class SubscriberPacks(
    @SerializedName("balance")
    var balance: Double,
    @SerializedName("channelcount")
    var channelCount: Int,
    @SerializedName("customertag")
    var customerTag: HashMap<String, String>,
    @SerializedName("customertype")
    val customerType: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("frcan")
    val frCan: Int,
    @SerializedName("frcode")
    val frCode: String,
    @SerializedName("hardwaretype")
    val hardwareType: String,
    @SerializedName("hdcustomer")
    val hdCustomer: String,
    @SerializedName("mobile")
    val mobile: Long,
    @SerializedName("userid")
    var userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nonrenewable")
    val nonRenewable: Boolean,
    @SerializedName("planlist")
    var packList: List<Packs>,
    @SerializedName("varidityplans")
    var validityPackList: List<Packs>,
    @SerializedName("region")
    val region: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subscriberid")
    val subscriberId: String,
    @SerializedName("ott_mob")
    var ottMobile: String? = null,
    @SerializedName("success")
    var success: String,
    @SerializedName("successcount")
    var successCount: Int,
    @SerializedName("failurecount")
    var failureCount: Int,
    @SerializedName("cname")
    var cName: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("emailid")
    var emailId: String? = null,
    @SerializedName("mobileno")
    var mobileNo: String? = null,
    @SerializedName("aadharno")
    var aadharNo: String? = null,
    @SerializedName("pincode")
    var pinCode: String? = null,
    @SerializedName("customerid")
    var customerId: String? = null,
    @SerializedName("planlistscheduled")
    var planlistScheduled: List<Packs>,
    @SerializedName("displaybroadbandpopup")
    var displayBroadbandpopup: Boolean  = false
)
