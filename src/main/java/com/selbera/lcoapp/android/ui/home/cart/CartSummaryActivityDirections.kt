/*
 * Exposes two app-wide navigation actions under this screen's name by forwarding to
 * NavGraphDirections; the private constructor leaves the companion functions as the only way in.
 */
package com.selbera.lcoapp.android.ui.home.cart

import androidx.navigation.NavDirections

import com.selbera.lcoapp.android.NavGraphDirections

class CartSummaryActivityDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections =
            NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections =
            NavGraphDirections.actionAddPackFragment()
    }
}
