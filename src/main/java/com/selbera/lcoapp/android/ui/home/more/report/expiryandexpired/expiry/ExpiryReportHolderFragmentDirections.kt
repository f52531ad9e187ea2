/*
 * Gives this report screen two NavDirections, each delegating to the matching graph-wide
 * NavGraphDirections action; the private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expiry

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ExpiryReportHolderFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()
        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
