/*
 * Builds navigation actions for this screen, both handed straight to the app's shared
 * NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.report.payment

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class PaymentReportFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
