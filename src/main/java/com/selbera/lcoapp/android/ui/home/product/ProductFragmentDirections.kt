/*
 * Builds the NavDirections for the product screen's outgoing actions; each carries only an action
 * id and no arguments. ProductFragment's click handler passes five of them to
 * NavController.navigate. actionAddPackFragment hands off to the graph-wide NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

/**
 * The private constructor stops instances from being made, so callers use the companion functions.
 */
class ProductFragmentDirections private constructor() {
    companion object {
        fun actionRenewPack(): NavDirections = ActionOnlyNavDirections(R.id.action_renew_pack)

        fun actionAddPack(): NavDirections = ActionOnlyNavDirections(R.id.action_add_pack)

        fun actionModifyPack(): NavDirections = ActionOnlyNavDirections(R.id.action_modify_pack)

        fun actionNotificationHolder(): NavDirections = ActionOnlyNavDirections(R.id.action_notification_holder)

        fun actionScheduleBasePack(): NavDirections = ActionOnlyNavDirections(R.id.action_schedule_base_pack)

        fun actionOneDigitalPack(): NavDirections = ActionOnlyNavDirections(R.id.action_one_digital_pack)

        /**
         * @see NavGraphDirections.actionAddPackFragment
         */
        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
