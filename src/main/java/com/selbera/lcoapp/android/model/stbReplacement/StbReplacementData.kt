package com.selbera.lcoapp.android.model.stbReplacement

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Data class representing an individual STB replacement record.
 * Contains details about STB and SMC serial numbers, and replacement information.
 */
data class StbReplacementData(
    /** Customer CAN */
    @SerializedName("customercan")
    val customerCan: String? = null,
    
    /** Old STB serial number */
    @SerializedName("oldstbserial")
    val oldStbSerial: String? = null,
    
    /** New STB serial number */
    @SerializedName("newstbserial")
    val newStbSerial: String? = null,
    
    /** SMC number */
    @SerializedName("smcnumber")
    val smcNumber: String? = null,
    
    /** New SMC serial number */
    @SerializedName("newsmcserial")
    val newSmcSerial: String? = null,
    
    /** Status of the STB replacement */
    @SerializedName("status")
    val status: String? = null,
    
    /** Date when replacement was created */
    @SerializedName("created")
    val created: Date? = null
)
