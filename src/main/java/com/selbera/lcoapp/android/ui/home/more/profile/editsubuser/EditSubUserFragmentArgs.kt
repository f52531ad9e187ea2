/*
 * Converts the screen's single required argument, subuserId, between a typed object and either a
 * Bundle or a SavedStateHandle. Both reading paths use the same key and throw
 * IllegalArgumentException when the key is absent or its value is null, so a built instance always
 * holds a non-null id.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editsubuser

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditSubUserFragmentArgs(
    val subuserId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subuserId", this.subuserId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subuserId", this.subuserId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSubUserFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its values.
            bundle.setClassLoader(EditSubUserFragmentArgs::class.java.classLoader)
            val __subuserId : String?
            if (bundle.containsKey("subuserId")) {
                __subuserId = bundle.getString("subuserId")
                // A key that is present but holds null is rejected separately from a key that is
                // missing, and each case has its own message.
                if (__subuserId == null) {
                    throw IllegalArgumentException("Argument \"subuserId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subuserId\" is missing and does not have an android:defaultValue")
            }
            return EditSubUserFragmentArgs(__subuserId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditSubUserFragmentArgs {
            val __subuserId : String?
            if (savedStateHandle.contains("subuserId")) {
                // Reads the value with the same key, and with the same null rule, as fromBundle.
                __subuserId = savedStateHandle["subuserId"]
                if (__subuserId == null) {
                    throw IllegalArgumentException("Argument \"subuserId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subuserId\" is missing and does not have an android:defaultValue")
            }
            return EditSubUserFragmentArgs(__subuserId)
        }
    }
}
