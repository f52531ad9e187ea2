package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/** The Easebuzz gateway's payment result, sent back to the portal field by field. */
data class EaseBuzz(
    @SerializedName("name_on_card")
    val nameOnCard: String = "",
    @SerializedName("bank_ref_num")
    val bank_ref_num: String = "",
    @SerializedName("hash")
    val hash: String = "",
    @SerializedName("firstname")
    val firstname: String = "",
    @SerializedName("net_amount_debit")
    val netAmountDebit: String = "",
    @SerializedName("payment_source")
    val paymentSource: String = "",
    @SerializedName("surl")
    val sUrl: String = "",
    @SerializedName("error_Message")
    val error_Message: String = "",
    @SerializedName("issuing_bank")
    val issuing_bank: String = "",
    @SerializedName("cardCategory")
    val cardCategory: String = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("easepayid")
    val easePayId: String = "",
    @SerializedName("cardnum")
    val cardNum: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("unmappedstatus")
    val unmAppedStatus: String = "",
    @SerializedName("PG_TYPE")
    val pG_Type: String = "",
    @SerializedName("addedon")
    val addedOn: String = "",
    @SerializedName("cash_back_percentage")
    val cashBackPercentage: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("udf1")
    val udf1: String = "",
    @SerializedName("merchant_logo")
    val merchantLogo: String = "",
    @SerializedName("txnid")
    val txnid: String = "",
    @SerializedName("furl")
    val fUrl: String = "",
    @SerializedName("card_type")
    val cardType: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("mode")
    val mode: String = "",
    @SerializedName("error")
    val error: String = "",
    @SerializedName("bankcode")
    val bankCode: String = "",
    @SerializedName("productinfo")
    val productInfo: String = "",
    @SerializedName("deduction_percentage")
    val deductionPercentage: String = "",
    @SerializedName("email")
    val email: String = ""
)
