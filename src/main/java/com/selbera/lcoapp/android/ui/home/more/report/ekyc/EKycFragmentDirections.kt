/*
 * Builds the navigation actions that leave the eKYC report screen. One action carries an
 * EKycReportDocument to the image activity; the other two pass straight through to
 * NavGraphDirections. The private action class writes the document into its Bundle under the key
 * "document" that EKycImageActivityArgs reads back. Callers can only get instances through the
 * companion factory functions.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selbera.lcoapp.android.NavGraphDirections
import com.selbera.lcoapp.android.R
import com.selbera.lcoapp.android.model.ekycreport.EKycReportDocument
import java.io.Serializable

public class EKycFragmentDirections private constructor() {
    private data class ActionEKycFragmentToEKycImageActivity(
        public val document: EKycReportDocument
    ) : NavDirections {
        public override val actionId: Int = R.id.action_EKycFragment_to_EKycImageActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so every document
                // takes the same branch. A type implementing both interfaces is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
                    result.putParcelable("document", this.document as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
                    result.putSerializable("document", this.document as Serializable)
                } else {
                    // Thrown only when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(EKycReportDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionEKycFragmentToEKycImageActivity(document: EKycReportDocument):
                NavDirections = ActionEKycFragmentToEKycImageActivity(document)

        /**
         * Both graph-wide actions return the shared NavGraphDirections instances and carry no
         * arguments.
         */
        public fun actionNotificationHolder(): NavDirections = NavGraphDirections.actionNotificationHolder()

        public fun actionAddPackFragment(): NavDirections = NavGraphDirections.actionAddPackFragment()
    }
}
