/*
 * Lets report lists read and set one shared Day through their common owner.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired

interface DayTypeListener {
    fun changeDayType(day: Day?)
    fun getDayType(): Day?
}
