/*
 * Gives the activation report fragment two navigation actions. Each one delegates to the action of
 * the same name on the shared navigation graph.
 */
package com.selbera.lcoapp.android.ui.home.more.report.activation

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ActivationReportFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()
        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
