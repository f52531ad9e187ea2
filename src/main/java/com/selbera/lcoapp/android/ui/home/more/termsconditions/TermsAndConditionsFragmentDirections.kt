/*
 * Holds navigation actions and cannot be instantiated. Its two functions return the global-graph
 * actions from NavGraphDirections for the notification holder and add pack screens.
 */
package com.selbera.lcoapp.android.ui.home.more.termsconditions

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class TermsAndConditionsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
