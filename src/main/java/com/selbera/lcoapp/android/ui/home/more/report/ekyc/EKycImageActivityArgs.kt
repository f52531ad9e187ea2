/*
 * Holds the one required document argument for EKycImageActivity and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "document". The write methods prefer
 * Parcelable over Serializable, matching the encoding used by EKycFragmentDirections. The read
 * methods accept either encoding. They throw IllegalArgumentException when the key is absent or
 * its value is null, so a constructed instance always holds a non-null document.
 */
package com.selbera.lcoapp.android.ui.home.more.report.ekyc

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selbera.lcoapp.android.model.ekycreport.EKycReportDocument
import java.io.Serializable

public data class EKycImageActivityArgs(
    public val document: EKycReportDocument
) : NavArgs {
    @SuppressWarnings("CheckResult")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is never written as
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
            result.putParcelable("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
            result.putSerializable("document", this.document as Serializable)
        } else {
            throw UnsupportedOperationException(EKycReportDocument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type test as toBundle, so both containers hold the document in the same form.
        if (Parcelable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
            result.set("document", this.document as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
            result.set("document", this.document as Serializable)
        } else {
            throw UnsupportedOperationException(EKycReportDocument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        /**
         * Lets Java callers write EKycImageActivityArgs.fromBundle without going through
         * Companion.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EKycImageActivityArgs {
            // Setting the loader before reading lets the Bundle unparcel the app's own document
            // class.
            bundle.classLoader = EKycImageActivityArgs::class.java.classLoader
            val __document : EKycReportDocument?
            if (bundle.containsKey("document")) {
                if (Parcelable::class.java.isAssignableFrom(EKycReportDocument::class.java) ||
                        Serializable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
                    // The cast targets a nullable type, so a stored null reaches the explicit
                    // check below instead of failing at the cast.
                    __document = bundle.get("document") as EKycReportDocument?
                } else {
                    throw UnsupportedOperationException(EKycReportDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a bundle without the key always fails rather than
                // yielding an empty argument.
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return EKycImageActivityArgs(__document)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EKycImageActivityArgs {
            val __document : EKycReportDocument?
            if (savedStateHandle.contains("document")) {
                if (Parcelable::class.java.isAssignableFrom(EKycReportDocument::class.java) ||
                        Serializable::class.java.isAssignableFrom(EKycReportDocument::class.java)) {
                    // The value's type is inferred from the nullable local.
                    __document = savedStateHandle.get("document")
                } else {
                    throw UnsupportedOperationException(EKycReportDocument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__document == null) {
                    throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
            }
            return EKycImageActivityArgs(__document)
        }
    }
}
