/*
 * Exposes this screen's navigation actions, each forwarding to the matching global action in
 * NavGraphDirections; the private constructor leaves only the companion functions.
 */
package com.selbera.lcoapp.android.ui.home.product.modifypacks

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ModifyPacksFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
