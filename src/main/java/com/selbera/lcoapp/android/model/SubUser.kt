/*
 * Models a sub user account record exchanged as JSON, with Gson's SerializedName binding each
 * property to a lowercase key such as lcosubuserid. Beside identity and contact fields it carries
 * access, status, sms type and two permission lists, and a created Date that Gson parses with its
 * configured date format. Implementing Serializable lets an instance go through Java serialization
 * as one object.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable. The two permission lists start as empty ArrayLists and
 * ottBasepackFlow (key ott_basepack_allow) and vPayment have no default. The rest default to null,
 * so any constructor call must still pass those two flags, even as null.
 */
data class SubUser(
    @SerializedName("lcosubuserid")
    var lcoSubUserId:String? = null,
            @SerializedName("lcoid")
    var lcoId:String? = null,
            @SerializedName("subuserfrcode")
    var subUserFrCode: String? = null,
            @SerializedName("useremail")
    var userEmail:String? = null,
            @SerializedName("useraccess")
    var userAccess:String? = null,
            @SerializedName("userstatus")
    var userStatus:String? = null,
            @SerializedName("created")
    var created: Date? = null,
            @SerializedName("signedup")
    var signedUp:String? = null,
            @SerializedName("frcode")
    var frCode:String? = null,
            @SerializedName("frcan")
    var frCan:String? = null,
            @SerializedName("region")
    var region:String? = null,
            @SerializedName("password")
    var password:String? = null,
            @SerializedName("contactname")
    var contactName:String? = null,
            @SerializedName("mobileno")
    var mobileNo:String? = null,
            @SerializedName("profilepicurl")
    var profilePicurl:String? = null,
            @SerializedName("profilepic")
    var profilePic:String? = null,
            @SerializedName("smstype")
    var smsType:String? = null,
            @SerializedName("permission")
    var permission:ArrayList<String>? = arrayListOf(),
            @SerializedName("allpermission")
    var allPermission:ArrayList<String>? = arrayListOf(),
            @SerializedName("lastlogin")
    var lastLogin:String? = null,
            @SerializedName("ott_basepack_allow")
    var ottBasepackFlow:Boolean?,
            @SerializedName("v_payment")
    var vPayment:Boolean?): Serializable
