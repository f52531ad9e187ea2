package com.selbera.lcoapp.android.ui.home.more.report.ekyc

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

/**
 * Gives the image activity only the two graph-wide actions, delegating both to NavGraphDirections
 * and passing no arguments.
 */
public class EKycImageActivityDirections private constructor() {
    public companion object {
        public fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
