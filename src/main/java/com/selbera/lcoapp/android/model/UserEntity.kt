/*
 * Serves as both the Gson model of the signed-in user and the Room row of table User, with lcoId
 * as the primary key. Properties with @ColumnInfo map to lower-case column names that match their
 * JSON keys. The rest, such as frCode, mobileNo and permission, are stored under their Kotlin
 * property names.
 */
package com.selbera.lcoapp.android.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** The signed-in LCO (or sub-user), as login returns it and the User table stores it. */
@Entity(tableName = "User")
data class User(
    @PrimaryKey @ColumnInfo(name = "lcoid") @SerializedName("lcoid") var lcoId: String = "",
    @ColumnInfo(name = "lcosubuserid") @SerializedName("lcosubuserid") var lcoSubUserId: String? = null,
    @ColumnInfo(name = "subuserfrcode") @SerializedName("subuserfrcode") var subuserFrCode: String? = null,
    @SerializedName("frcode") var frCode: String? = null,
    @ColumnInfo(name = "lconame") @SerializedName("lconame") var lcoName: String? = null,
    @ColumnInfo(name = "frcan") @SerializedName("frcan") var frCan: String? = null,
    var city: String? = null,
    var region: String? = null,
    var country: String? = null,
    var status: String? = null,
    @SerializedName("mobileno") var mobileNo: String? = null,
    @SerializedName("contactname") var contactName: String? = null,
    @SerializedName("emailid") var emailId: String? = null,
    @SerializedName("amount") var amount: Double = 0.0,
    var currency: String? = null,
    @SerializedName("panno") var panNo: String? = null,
    @SerializedName("dpid") var dpId: String? = null,
    var connections: String? = null,
    @SerializedName("smstype") var smsType: String? = null,
    var payment: String? = null,
    var ncf: String? = null,
    var passWord: String? = null,
    var redirect: String? = null,
    var isLoggedIn: Boolean = false,
    @SerializedName("permission") var permission: List<String>? = null,
    @SerializedName("allpermission") var allPermission: List<String>? = null,
    @SerializedName("lcoagreementtype") var lcoAgreementType: String? = null
) {
    // loggedIn has no backing field of its own. Reading or writing it goes straight to isLoggedIn,
    // so the two names always hold the same value.
    var loggedIn: Boolean
        get() = isLoggedIn
        // Without the rename, both properties would expose a JVM setter setLoggedIn(boolean) and
        // the signatures would clash. Naming this one setLoggedInAlias leaves the setter of
        // isLoggedIn unchanged.
        @JvmName("setLoggedInAlias") set(value) { isLoggedIn = value }
}
