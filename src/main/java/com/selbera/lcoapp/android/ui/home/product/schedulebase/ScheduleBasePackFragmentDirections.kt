/*
 * Exposes navigation actions for the schedule base pack screen, each one delegating to the shared
 * graph-level directions.
 */
package com.selbera.lcoapp.android.ui.home.product.schedulebase

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ScheduleBasePackFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()
        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
