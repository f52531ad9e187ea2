/*
 * Builds the NavDirections objects the profile screen uses to navigate. The add and list sub-user
 * actions carry no arguments. Two actions are passed on to the graph-wide NavGraphDirections. The
 * edit action wraps an LcoDetails and a SubUser, and either may be null. Callers can only use the
 * companion functions, because the constructor is private, and NavController reads actionId and
 * arguments from the object it gets.
 */
package com.selbera.lcoapp.android.ui.home.more.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import java.io.Serializable

class ProfileFragmentDirections private constructor() {

    companion object {
        fun actionAddSubuser(): NavDirections = ActionOnlyNavDirections(R.id.action_addSubuser)

        fun actionListSubuser(): NavDirections = ActionOnlyNavDirections(R.id.action_listSubuser)

        fun actionEditLco(
            lcoDetails: LcoDetails?,
            subuserDetails: SubUser?
        ): NavDirections =
            ActionEditLco(lcoDetails, subuserDetails)

        fun actionNotificationHolder(): NavDirections =
            NavGraphDirections.actionNotificationHolder()

        fun actionAddPackFragment(): NavDirections =
            NavGraphDirections.actionAddPackFragment()
    }

    /**
     * As a data class, two edit directions with equal lcoDetails and subuserDetails compare equal,
     * and both values travel in the Bundle built by arguments.
     */
    private data class ActionEditLco(
        val lcoDetails: LcoDetails?,
        val subuserDetails: SubUser?
    ) : NavDirections {

        override val actionId: Int = R.id.action_editLco

        /**
         * Builds a new Bundle on every read, with lcoDetails under "lcoDetails" and subuserDetails
         * under "subuserDetails"; both casts are to nullable types, so a null value is stored as
         * null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The declared class picks the branch, not the runtime value: Parcelable is tried
                // first, then Serializable.
                if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java)) {
                    result.putParcelable("lcoDetails", this.lcoDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
                    result.putSerializable("lcoDetails", this.lcoDetails as Serializable?)
                } else {
                    // If the class implements neither interface, its value cannot go into a
                    // Bundle, so reading arguments fails here.
                    throw UnsupportedOperationException(
                        LcoDetails::class.java.name +
                                " must implement Parcelable or Serializable or must " +
                                "be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(SubUser::class.java)) {
                    result.putParcelable("subuserDetails", this.subuserDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
                    result.putSerializable("subuserDetails", this.subuserDetails as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        SubUser::class.java.name +
                                " must implement Parcelable or Serializable or must " +
                                "be an Enum."
                    )
                }
                return result
            }

    }
}
