/*
 * Gives this screen its navigation actions by passing on two global actions from
 * NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser

import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections

class EditSubUserFragmentDirections private constructor() {
    companion object {
        fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
