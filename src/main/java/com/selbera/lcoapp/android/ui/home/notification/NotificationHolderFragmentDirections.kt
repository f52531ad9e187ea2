/*
 * Supplies the navigation actions for the notification holder screen through a companion, since
 * the private constructor blocks instances. actionHeadend builds an action with no arguments, and
 * the other two forward to NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class NotificationHolderFragmentDirections private constructor() {
  companion object {
    fun actionHeadend(): NavDirections = ActionOnlyNavDirections(R.id.action_headend)

    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
