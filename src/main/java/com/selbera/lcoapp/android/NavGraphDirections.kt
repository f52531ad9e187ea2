/*
 * Navigation factories for two graph-level actions that take no arguments, each returned as an
 * ActionOnlyNavDirections built from an action id.
 */
package com.selbera.lcoapp.android

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notification_holder)

    fun actionAddPackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPackFragment)
  }
}
