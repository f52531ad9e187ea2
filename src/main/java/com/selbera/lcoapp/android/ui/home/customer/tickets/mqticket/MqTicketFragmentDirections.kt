/*
 * Gives MqTicketFragment its navigation actions. One is an action-only direction to
 * button_createTicketButton, and two forward to the app-wide NavGraphDirections for the
 * notification holder and add-pack screens.
 */
package com.selbera.lcoapp.android.ui.home.customer.tickets.mqticket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class MqTicketFragmentDirections private constructor() {
  companion object {
    fun buttonCreateTicketButton(): NavDirections =
        ActionOnlyNavDirections(R.id.button_createTicketButton)

    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
