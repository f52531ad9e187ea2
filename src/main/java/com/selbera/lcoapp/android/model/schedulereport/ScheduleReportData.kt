package com.selbera.lcoapp.android.model.schedulereport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Class representing an individual schedule record.
 * Contains schedule details including customer, plan, and status information.
 */
class ScheduleReportData(
    /** Customer CAN */
    @SerializedName("custmercan")
    val custmerCan: String? = null,
    
    /** Plan name associated with the schedule */
    @SerializedName("planname")
    val planName: String? = null,
    
    /** Type of plan */
    @SerializedName("plantype")
    val planType: String? = null,
    
    /** Initial date of the schedule */
    @SerializedName("initdate")
    val initDate: Date? = null,
    
    /** Status of the schedule */
    @SerializedName("status")
    val status: String? = null,
    
    /** Date when schedule was created */
    @SerializedName("created")
    val created: Date? = null
)
