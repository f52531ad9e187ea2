/*
 * Names the day windows a report list can cover, each a singleton object compared with ==.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired

sealed class Day {
    object Today: Day()
    object Last7Days: Day()
    object Last15Days: Day()
    object NEXT7Days: Day()
    object NEXT15Days: Day()
    object TOMORROW: Day()
}
