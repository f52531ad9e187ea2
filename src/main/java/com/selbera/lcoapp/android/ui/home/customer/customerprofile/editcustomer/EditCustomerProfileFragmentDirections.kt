/*
 * Exposes the two navigation actions available from the edit-profile screen; both delegate to the
 * graph-wide actions, and the private constructor leaves only the companion functions.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class EditCustomerProfileFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
