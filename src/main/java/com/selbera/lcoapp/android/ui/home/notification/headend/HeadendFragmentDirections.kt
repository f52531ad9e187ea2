/*
 * Exposes two navigation actions for this fragment, each delegating to the matching global action
 * in NavGraphDirections; the private constructor leaves only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.notification.headend

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class HeadendFragmentDirections private constructor() {
  companion object {
    public fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
