/*
 * Gives the edit screen two argument-free navigation actions, each delegating to the matching
 * NavGraphDirections factory.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class EditLcoFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
