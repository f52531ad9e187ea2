/*
 * Offers two navigation actions for the expired report by forwarding to the global actions in
 * NavGraphDirections; only the companion functions are reachable.
 */
package com.selbera.lcoapp.android.ui.home.more.report.expiryandexpired.expired

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ExpiredFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
