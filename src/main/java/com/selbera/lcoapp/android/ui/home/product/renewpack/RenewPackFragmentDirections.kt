/*
 * Exposes two navigation actions for the renew pack screen, each taken unchanged from the app-wide
 * NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.product.renewpack

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class RenewPackFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
