/*
 * Supplies the navigation directions for the create-ticket screen, and both delegate unchanged to
 * the shared actions in NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.createticket

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class CreateTicketFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
