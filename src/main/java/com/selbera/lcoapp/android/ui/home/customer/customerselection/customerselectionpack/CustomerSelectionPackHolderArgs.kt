/*
 * Carries the six values the customer selection pack screen needs and converts them to and from a
 * Bundle or a SavedStateHandle, both keyed by the property names. The to-methods write every
 * property under its own key, and the from-methods read the same keys back, so a round trip yields
 * an equal object. Reading is strict: every argument is required and none has a default. A missing
 * key, or a null stored under a present key, stops construction with IllegalArgumentException.
 */
package com.selbera.lcoapp.android.ui.home.customer.customerselection.customerselectionpack

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All six properties are non-null, and as a data class its equality and copy cover every one of
 * them.
 */
data class CustomerSelectionPackHolderArgs(
  val customerId: String,
  val customerMobileNumber: String,
  val selectedLanguage: String,
  val lcoId: String,
  val region: String,
  val displayInDigital: Boolean
) : NavArgs {
  /**
   * Writes the strings with putString and the flag with putBoolean. fromBundle reads them back
   * with the matching getters and the same key names, so renaming a key here without renaming it
   * there breaks the round trip.
   */
  @Suppress("CanBeVal", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("customerId", this.customerId)
    result.putString("customerMobileNumber", this.customerMobileNumber)
    result.putString("selectedLanguage", this.selectedLanguage)
    result.putString("lcoId", this.lcoId)
    result.putString("region", this.region)
    result.putBoolean("displayInDigital", this.displayInDigital)
    return result
  }

  /**
   * Builds a fresh handle with the same six keys as toBundle, and fromSavedStateHandle expects
   * exactly these names.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerId", this.customerId)
    result.set("customerMobileNumber", this.customerMobileNumber)
    result.set("selectedLanguage", this.selectedLanguage)
    result.set("lcoId", this.lcoId)
    result.set("region", this.region)
    result.set("displayInDigital", this.displayInDigital)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CustomerSelectionPackHolderArgs {
      // Setting the class loader before any read lets the bundle unparcel its contents with this
      // app's classes.
      bundle.classLoader = CustomerSelectionPackHolderArgs::class.java.classLoader
      // Each string argument is checked in two steps: an absent key gives the "missing" error, and
      // a present key mapped to null gives the "non-null" error. For example, a bundle built with
      // putString("customerId", null) fails at the inner check, while an empty bundle fails at the
      // else branch.
      val __customerId : String?
      if (bundle.containsKey("customerId")) {
        __customerId = bundle.getString("customerId")
        if (__customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }
      // Checks run in declaration order and stop at the first failure. A bundle missing both
      // customerMobileNumber and region therefore reports only customerMobileNumber.
      val __customerMobileNumber : String?
      if (bundle.containsKey("customerMobileNumber")) {
        __customerMobileNumber = bundle.getString("customerMobileNumber")
        if (__customerMobileNumber == null) {
          throw IllegalArgumentException("Argument \"customerMobileNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerMobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __selectedLanguage : String?
      if (bundle.containsKey("selectedLanguage")) {
        __selectedLanguage = bundle.getString("selectedLanguage")
        if (__selectedLanguage == null) {
          throw IllegalArgumentException("Argument \"selectedLanguage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedLanguage\" is missing and does not have an android:defaultValue")
      }
      val __lcoId : String?
      if (bundle.containsKey("lcoId")) {
        __lcoId = bundle.getString("lcoId")
        if (__lcoId == null) {
          throw IllegalArgumentException("Argument \"lcoId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lcoId\" is missing and does not have an android:defaultValue")
      }
      val __region : String?
      if (bundle.containsKey("region")) {
        __region = bundle.getString("region")
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      // The flag is a primitive Boolean, so only its presence is checked and getBoolean cannot
      // return null. A value stored under this key that is not a Boolean reads as false instead of
      // failing.
      val __displayInDigital : Boolean
      if (bundle.containsKey("displayInDigital")) {
        __displayInDigital = bundle.getBoolean("displayInDigital")
      } else {
        throw IllegalArgumentException("Required argument \"displayInDigital\" is missing and does not have an android:defaultValue")
      }
      // Reaching here means every local holds a non-null value, so smart casts let them pass to
      // the non-null constructor parameters.
      return CustomerSelectionPackHolderArgs(__customerId, __customerMobileNumber,
          __selectedLanguage, __lcoId, __region, __displayInDigital)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomerSelectionPackHolderArgs {
      // Mirrors fromBundle key by key, with the same missing and null checks and the same messages
      // apart from the trailing period.
      val __customerId : String?
      if (savedStateHandle.contains("customerId")) {
        __customerId = savedStateHandle["customerId"]
        if (__customerId == null) {
          throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }
      val __customerMobileNumber : String?
      if (savedStateHandle.contains("customerMobileNumber")) {
        __customerMobileNumber = savedStateHandle["customerMobileNumber"]
        if (__customerMobileNumber == null) {
          throw IllegalArgumentException("Argument \"customerMobileNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerMobileNumber\" is missing and does not have an android:defaultValue")
      }
      val __selectedLanguage : String?
      if (savedStateHandle.contains("selectedLanguage")) {
        __selectedLanguage = savedStateHandle["selectedLanguage"]
        if (__selectedLanguage == null) {
          throw IllegalArgumentException("Argument \"selectedLanguage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedLanguage\" is missing and does not have an android:defaultValue")
      }
      val __lcoId : String?
      if (savedStateHandle.contains("lcoId")) {
        __lcoId = savedStateHandle["lcoId"]
        if (__lcoId == null) {
          throw IllegalArgumentException("Argument \"lcoId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lcoId\" is missing and does not have an android:defaultValue")
      }
      val __region : String?
      if (savedStateHandle.contains("region")) {
        __region = savedStateHandle["region"]
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, the flag is read as Boolean? because the handle can hold null under a
      // present key. That case gets its own error naming the boolean type.
      val __displayInDigital : Boolean?
      if (savedStateHandle.contains("displayInDigital")) {
        __displayInDigital = savedStateHandle["displayInDigital"]
        if (__displayInDigital == null) {
          throw IllegalArgumentException("Argument \"displayInDigital\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayInDigital\" is missing and does not have an android:defaultValue")
      }
      // Both from-methods build a new instance on every call; nothing is cached between calls.
      return CustomerSelectionPackHolderArgs(__customerId, __customerMobileNumber,
          __selectedLanguage, __lcoId, __region, __displayInDigital)
    }
  }
}
