/*
 * Exposes two navigation actions from the pack screen, each returned as NavDirections by
 * delegating to the app-wide NavGraphDirections. The private constructor leaves only the companion
 * functions usable.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

public class CustomerSelectionPackHolderDirections private constructor() {
  public companion object {
    public fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
