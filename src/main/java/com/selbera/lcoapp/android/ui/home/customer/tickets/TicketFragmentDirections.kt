/*
 * Supplies the navigation directions for the ticket screen: two delegate to the graph-wide actions
 * in NavGraphDirections, and one is a local action.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class TicketFragmentDirections private constructor() {
  companion object {
    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()

    /**
     * The action takes no arguments, so ActionOnlyNavDirections with just the action id is enough.
     */
    fun buttonCreateTicketButton(): NavDirections =
        ActionOnlyNavDirections(R.id.button_createTicketButton)
  }
}
