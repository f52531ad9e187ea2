/*
 * Builds the NavDirections for each action leaving the More screen; callers use only the companion
 * functions, because the constructor is private. Most actions carry no arguments and are plain
 * ActionOnlyNavDirections holding the action id. The EditLco and terms actions wrap their values
 * in private data classes that pack a Bundle when arguments is read. Two functions hand over to
 * the app-wide NavGraphDirections.
 */
package com.selbera.lcoapp.android.ui.home.more

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import java.io.Serializable

class MoreFragmentDirections private constructor() {
  /**
   * Both values may be null. Because this is a data class, two instances holding equal details
   * compare equal.
   */
  private data class ActionNavigationMoreToEditLco(
    val lcoDetails: LcoDetails?,
    val subuserDetails: SubUser?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_navigation_more_to_editLco

    /**
     * A fresh Bundle is built on each read. The type checks run at runtime: Parcelable is
     * preferred and Serializable is the fallback. A class that is neither throws
     * UnsupportedOperationException at the moment arguments is read, not when the directions are
     * created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java)) {
          // A null lcoDetails is still stored under its key, as a null Parcelable.
          result.putParcelable("lcoDetails", this.lcoDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
          result.putSerializable("lcoDetails", this.lcoDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(LcoDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // SubUser goes through the same checks, under the key subuserDetails, after lcoDetails is
        // already in the Bundle.
        if (Parcelable::class.java.isAssignableFrom(SubUser::class.java)) {
          result.putParcelable("subuserDetails", this.subuserDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
          result.putSerializable("subuserDetails", this.subuserDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(SubUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one string, stored under the key source.
   */
  private data class ActionToTerms(val source: String) : NavDirections {
    override val actionId: Int get() = R.id.action_to_terms

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  companion object {
    /**
     * Each of these returns a new object holding only the action id, so the destination gets no
     * arguments from this class.
     */
    fun actionMoreProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_more_profile)

    fun actionMoreEcrf(): NavDirections = ActionOnlyNavDirections(R.id.action_more_ecrf)

    fun actionMoreDeviceosd(): NavDirections = ActionOnlyNavDirections(R.id.action_more_deviceosd)

    fun actionMoreDevicereplace(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_devicereplace)

    fun actionMoreDeviceretrack(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_deviceretrack)

    fun actionNavigationMoreToDownloadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_downloadFragment)

    fun actionNavigationMoreToHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_helpFragment)

    /**
     * This function and actionNavigationMoreToEditLco are the only ones taking arguments; their
     * values are placed into the Bundle only when arguments is read.
     */
    fun actionToTerms(source: String): NavDirections = ActionToTerms(source)

    fun actionNavigationMoreToEditLco(lcoDetails: LcoDetails?, subuserDetails: SubUser?):
        NavDirections = ActionNavigationMoreToEditLco(lcoDetails, subuserDetails)

    fun actionNavigationMoreToActivationReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_activationReportFragment)

    fun actionNavigationMoreToExpiredReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_expiredReportFragment)

    fun actionNavigationMoreToExpiryReportHolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_expiryReportHolderFragment)

    fun actionNavigationMoreToScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_scheduleFragment)

    fun actionNavigationMoreToModifiedCustomerReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_modifiedCustomerReportFragment)

    fun actionNavigationMoreToRefundReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_refundReportFragment)

    fun actionNavigationMoreToStbReplacementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_stbReplacementFragment)

    fun actionNavigationMoreToEKycFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_EKycFragment)

    fun actionNavigationMoreToBillFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_billFragment)

    fun actionNavigationMoreToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_more_to_paymentFragment)

    /**
     * These two forward to NavGraphDirections, so their action id and arguments are set there.
     */
    fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

    fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
  }
}
