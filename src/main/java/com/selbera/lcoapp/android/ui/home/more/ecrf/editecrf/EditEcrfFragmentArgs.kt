/*
 * Carries the one required navigation argument, a CustomerProfile stored under the key
 * "customerProfile". It converts that argument to and from a Bundle and a SavedStateHandle.
 * Writing puts the value as Parcelable if CustomerProfile implements Parcelable, otherwise as
 * Serializable, and throws UnsupportedOperationException if it implements neither. Reading applies
 * the same type test and then casts. It throws IllegalArgumentException when the key is absent or
 * maps to null, so every instance it returns holds a non-null profile.
 */
package com.selbera.lcoapp.android.ui.home.more.ecrf.editecrf

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selbera.lcoapp.android.model.CustomerProfile
import java.io.Serializable

data class EditEcrfFragmentArgs(
    val customerProfile: CustomerProfile
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class CustomerProfile, not on the runtime object, so the
        // same branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.putParcelable("customerProfile", this.customerProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.putSerializable("customerProfile", this.customerProfile as Serializable)
        } else {
            throw UnsupportedOperationException(
                CustomerProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle under the same key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.set("customerProfile", this.customerProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.set("customerProfile", this.customerProfile as Serializable)
        } else {
            throw UnsupportedOperationException(
                CustomerProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEcrfFragmentArgs {
            // Gives the Bundle the app's class loader before reading, so the stored Parcelable or
            // Serializable can be resolved to an app class when it is unpacked.
            bundle.classLoader = EditEcrfFragmentArgs::class.java.classLoader
            val __customerProfile : CustomerProfile?
            if (bundle.containsKey("customerProfile")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
                    // Bundle.get returns an untyped value, and the nullable cast lets a stored
                    // null reach the explicit check below instead of failing here.
                    __customerProfile = bundle.get("customerProfile") as CustomerProfile?
                } else {
                    throw UnsupportedOperationException(
                        CustomerProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own message.
                if (__customerProfile == null) {
                    throw IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"customerProfile\" is missing and does not have an android:defaultValue"
                )
            }
            // Past the checks, the compiler treats __customerProfile as non-null, which the
            // non-null constructor parameter requires.
            return EditEcrfFragmentArgs(__customerProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEcrfFragmentArgs {
            val __customerProfile : CustomerProfile?
            if (savedStateHandle.contains("customerProfile")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
                    // The typed get performs the cast, and a null result falls through to the null
                    // check below.
                    __customerProfile = savedStateHandle.get<CustomerProfile?>("customerProfile")
                } else {
                    throw UnsupportedOperationException(
                        CustomerProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__customerProfile == null) {
                    throw IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"customerProfile\" is missing and does not have an android:defaultValue"
                )
            }
            return EditEcrfFragmentArgs(__customerProfile)
        }
    }
}
