/*
 * Collects the navigation actions that leave the customer screen as NavDirections with no
 * arguments. The private constructor leaves only the companion functions as the way in.
 */
package com.selbera.lcoapp.android.ui.home.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class CustomerFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID, so the destination receives an empty
     * argument bundle.
     */
    fun actionCustomerCustomerCorner(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customer_customerCorner)

    fun actionCustomerTickets(): NavDirections = ActionOnlyNavDirections(R.id.action_customer_tickets)

    fun actionNavigationCustomerToCustomerSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_customer_to_customerSelectionFragment)

    fun actionSubscriberList(): NavDirections = ActionOnlyNavDirections(R.id.action_subscriber_list)

    /**
     * These two delegate to the graph-wide actions in NavGraphDirections instead of wrapping a
     * local action ID.
     */
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
