/*
 * Gives the pay-for-box screen its navigation actions by forwarding each call to
 * NavGraphDirections. The private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.dashboard.payforbox

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class PayForBoxFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
