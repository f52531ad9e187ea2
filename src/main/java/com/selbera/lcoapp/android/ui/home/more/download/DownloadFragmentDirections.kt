/*
 * Exposes the navigation graph's global actions for this fragment; the private constructor leaves
 * the companion functions as the only entry points.
 */
package com.selbera.lcoapp.android.ui.home.more.download

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class DownloadFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections =
            NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
