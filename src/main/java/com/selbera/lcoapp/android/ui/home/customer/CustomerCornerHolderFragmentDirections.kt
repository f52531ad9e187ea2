/*
 * Builds the navigation actions that leave the customer corner screen. The edit-profile action
 * carries a CustomerProfile argument, while the other two factories delegate to the graph-wide
 * NavGraphDirections. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.selbera.lcoapp.android.ui.home.customer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.CustomerProfile
import java.io.Serializable

class CustomerCornerHolderFragmentDirections private constructor() {
  /**
   * A data class, so two actions holding equal profiles compare equal.
   */
  private data class ActionToEditProfile(
    val customerProfile: CustomerProfile
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_edit_profile

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so it wins if CustomerProfile implements both interfaces.
      // Failing both throws only when arguments is read, not when the action is created. The
      // "customerProfile" key must match the destination's argument name.
      if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
        result.putParcelable("customerProfile", this.customerProfile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
        result.putSerializable("customerProfile", this.customerProfile as Serializable)
      } else {
        throw UnsupportedOperationException(CustomerProfile::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionToEditProfile(customerProfile: CustomerProfile): NavDirections =
        ActionToEditProfile(customerProfile)

    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
