/*
 * Builds the NavDirections that CustomerSelectionFragment uses to move to the pack screen, packing
 * the six values into a navigation Bundle. The other two factories pass straight through to
 * NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class CustomerSelectionFragmentDirections private constructor() {
    /**
     * Private, so callers see only the NavDirections type returned by the factory.
     */
    private data class ActionCustomerSelectionPackHolder(
        val customerId: String,
        val customerMobileNumber: String,
        val selectedLanguage: String,
        val lcoId: String,
        val region: String,
        val displayInDigital: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_customerSelectionPackHolder

        /**
         * A new Bundle is built on every read. The keys are the literal argument names, so the
         * receiving side must read the same strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("customerId", this.customerId)
            result.putString("customerMobileNumber", this.customerMobileNumber)
            result.putString("selectedLanguage", this.selectedLanguage)
            result.putString("lcoId", this.lcoId)
            result.putString("region", this.region)
            result.putBoolean("displayInDigital", this.displayInDigital)
            return result
        }
    }

    companion object {
        fun actionCustomerSelectionPackHolder(
            customerId: String,
            customerMobileNumber: String,
            selectedLanguage: String,
            lcoId: String,
            region: String,
            displayInDigital: Boolean
        ): NavDirections =
        ActionCustomerSelectionPackHolder(customerId, customerMobileNumber, selectedLanguage,
                lcoId, region, displayInDigital)

        /**
         * Delegates to the graph-wide action, so it is reachable from this screen under the same
         * name.
         */
        fun actionNotificationHolder(): NavDirections =
                NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
