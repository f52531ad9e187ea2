/*
 * Builds NavDirections for leaving the eCRF screen: buttonSearchEcrf wraps a CustomerProfile for
 * the button_searchEcrf action, and the other two factories return the graph-wide actions from
 * NavGraphDirections. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.CustomerProfile

import java.io.Serializable

class EcrfFragmentDirections private constructor() {
  private data class ButtonSearchEcrf(val customerProfile: CustomerProfile) : NavDirections {
    override val actionId: Int get() = R.id.button_searchEcrf

    override val arguments: Bundle get() {
      val result = Bundle()
      // The profile goes into the Bundle under the key "customerProfile", which must match the
      // destination's argument name. Parcelable is tried before Serializable, and a type that is
      // neither throws when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
        result.putParcelable("customerProfile", this.customerProfile as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
        result.putSerializable("customerProfile", this.customerProfile as Serializable)
      }
      else {
        throw UnsupportedOperationException(CustomerProfile::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun buttonSearchEcrf(customerProfile: CustomerProfile): NavDirections =
        ButtonSearchEcrf(customerProfile)

    fun actionNotificationHolder(): NavDirections =
        NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
