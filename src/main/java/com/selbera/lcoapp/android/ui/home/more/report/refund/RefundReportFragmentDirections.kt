/*
 * Navigation actions for the refund report screen. Each one returns the matching global action
 * from NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.report.refund

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class RefundReportFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
