/*
 * Holds one ticket listing response: a count kept as a string and the list of TicketData rows.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

data class Ticket (
    @SerializedName("count")
    var count: String? = null,

    @SerializedName("data")
    var data: List<TicketData>? = null
)
