/*
 * Offers two navigation actions from this screen, each returning the graph-wide action of the same
 * name.
 */
package com.selbera.lcoapp.android.ui.home.more.device.osd

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class OsdFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()
        fun actionAddPackFragment(): NavDirections =
        NavGraphDirections.actionAddPackFragment()
    }
}
