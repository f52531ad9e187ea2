/*
 * Holds one support ticket row that Gson reads from JSON. The row carries the ticket's category,
 * nature and status, its description and creation text, and the customer's number, mobile and
 * name.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

/**
 * firstName is read from the key firts_name exactly as written. category is read from
 * categoryorigin, or from category when only that key is present; if both appear, Gson keeps the
 * last one read.
 */
class TicketData (
    @SerializedName("idticket")
    var idTicket: String,

    @SerializedName("customerno")
    var customerNo: String,

    @SerializedName("ticketcategory")
    var ticketCategory: String,

    @SerializedName("ticketnature")
    var ticketNature: String,

    @SerializedName("ticketstatus")
    var ticketStatus: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("frcode")
    var frCode: String,

    @SerializedName("created")
    var created: String,

    @SerializedName("ticketno")
    var ticketNo: String,

    @SerializedName("status")
    var status: String,

    @SerializedName(value = "categoryorigin", alternate = ["category"])
    var category: String?=null,

    @SerializedName("stb_category")
    var stbCategory: String,

    @SerializedName("mobileno")
    var mobileNo: String,

    @SerializedName("firts_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String
)
