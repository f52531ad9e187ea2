/*
 * Navigation directions for the subscriber list screen: one action defined here and two that
 * delegate to the app-wide graph directions, each returning NavDirections without arguments.
 */
package com.selbera.lcoapp.android.ui.home.customer.subscriberlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class SubscriberListFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are carried; init passes the CAN id in a bundle instead.
     */
    fun actionCustomerCustomerCorner(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customer_customerCorner)

    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.Companion.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections =
        NavGraphDirections.Companion.actionAddPackFragment()
  }
}
