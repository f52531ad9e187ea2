/*
 * Offers two navigation actions from this screen, each delegating to the graph-wide
 * NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.more.report.schedulereport

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ScheduleFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()
        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
