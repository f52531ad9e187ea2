/*
 * Provides the two navigation actions available from the add sub-user screen, each delegating to
 * the action of the same name on the app-wide NavGraphDirections; the private constructor leaves
 * only the companion functions usable.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.addsubuser

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class AddSubUserFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
