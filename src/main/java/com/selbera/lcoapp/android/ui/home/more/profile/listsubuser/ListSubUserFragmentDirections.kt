/*
 * Builds the navigation actions available from the sub-user list. The edit action is a private
 * data class that places the given id in its argument Bundle, while the notification and add-pack
 * actions are taken from NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.listsubuser

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R

class ListSubUserFragmentDirections private constructor() {
    private data class ActionEditSubuser(val subuserId: String) : NavDirections {
        override val actionId: Int get() = R.id.action_editSubuser

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key "subuserId" has to match the argument name the edit destination reads, or
            // the id won't reach it.
            result.putString("subuserId", this.subuserId)
            return result
        }
    }

    companion object {
        fun actionEditSubuser(subuserId: String): NavDirections = ActionEditSubuser(subuserId)

        fun actionNotificationHolder(): NavDirections =
                NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
