/*
 * Exposes two navigation-graph global actions to the replace screen; the private constructor
 * leaves the companion's forwarding functions as the only way in.
 */
package com.selbera.lcoapp.android.ui.home.more.device.replace

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class ReplaceFragmentDirections private constructor() {
    companion object {

        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
