/*
 * Gives EditEcrfFragment two navigation actions, and each just returns the app-wide action of the
 * same name from NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

/**
 * The private constructor means callers reach the actions only through the companion functions.
 */
class EditEcrfFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
