package com.selbera.lcoapp.android.model.schedulereport

import com.google.gson.annotations.SerializedName

/**
 * Class representing the schedule report response.
 * Contains count of schedules and list of schedule data.
 */
class ScheduleReport(
    /** Total count of schedules */
    @SerializedName("count")
    val count: Int,
    
    /** List of schedule details */
    @SerializedName("data")
    val data: List<ScheduleReportData>? = null
)
