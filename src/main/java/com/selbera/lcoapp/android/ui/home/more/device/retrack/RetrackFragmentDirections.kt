/*
 * Navigation actions for the retrack screen, each delegating to the matching global action in
 * NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.device.retrack

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class RetrackFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
