/*
 * Carries the single required customerProfile argument for the edit-profile screen, converting it
 * to and from a Bundle or a SavedStateHandle under the key "customerProfile". The write methods
 * choose Parcelable before Serializable by checking CustomerProfile's class at runtime. The read
 * methods reject a missing key or a null value, so an instance built by either factory holds a
 * non-null profile.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerprofile.editcustomer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selbera.lcoapp.android.model.CustomerProfile
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditCustomerProfileFragmentArgs(
    val customerProfile: CustomerProfile
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not on the instance, so every call takes the same branch;
        // if CustomerProfile were both Parcelable and Serializable, the Parcelable path would win.
        if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.putParcelable("customerProfile", this.customerProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.putSerializable("customerProfile", this.customerProfile as Serializable)
        } else {
            // Reached only when CustomerProfile implements neither interface, so the failure
            // appears at the first call rather than when the code is compiled.
            throw UnsupportedOperationException(CustomerProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            // Uses the same key and type order as toBundle, so a handle built here can be read
            // back by fromSavedStateHandle.
            result.set("customerProfile", this.customerProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
            result.set("customerProfile", this.customerProfile as Serializable)
        } else {
            throw UnsupportedOperationException(CustomerProfile::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCustomerProfileFragmentArgs {
            // The class loader is set before reading so that a Parcelable CustomerProfile can be
            // unparcelled; without it, the bundle may not be able to resolve the class.
            bundle.setClassLoader(EditCustomerProfileFragmentArgs::class.java.getClassLoader())
            val __customerProfile : CustomerProfile?
            if (bundle.containsKey("customerProfile")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
                    // Casting to the nullable type lets a stored null pass through to the check
                    // below, while a value of any other type throws ClassCastException here.
                    __customerProfile = bundle.get("customerProfile") as CustomerProfile?
                } else {
                    throw UnsupportedOperationException(CustomerProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from the missing-key
                // case handled in the else branch.
                if (__customerProfile == null) {
                    throw IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue")
            }
            return EditCustomerProfileFragmentArgs(__customerProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditCustomerProfileFragmentArgs {
            val __customerProfile : CustomerProfile?
            if (savedStateHandle.contains("customerProfile")) {
                if (Parcelable::class.java.isAssignableFrom(CustomerProfile::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerProfile::class.java)) {
                    // No class loader is set on this path; the value is read from the handle by
                    // key and typed through get's type parameter.
                    __customerProfile = savedStateHandle.get<CustomerProfile?>("customerProfile")
                } else {
                    throw UnsupportedOperationException(CustomerProfile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__customerProfile == null) {
                    throw IllegalArgumentException("Argument \"customerProfile\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customerProfile\" is missing and does not have an android:defaultValue")
            }
            return EditCustomerProfileFragmentArgs(__customerProfile)
        }
    }
}
