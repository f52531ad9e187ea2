/*
 * Holds the two required string navigation arguments, region and payment, and converts them to and
 * from a Bundle or a SavedStateHandle under the same two keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. The from-methods build an instance only when
 * both keys are present with non-null values and throw IllegalArgumentException otherwise.
 */
package com.selbera.lcoapp.android.ui.home.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TopUpOptionFragmentArgs(
  val region: String,
  val payment: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Each value is stored under the same key that fromBundle reads, so a bundle made here always
    // passes fromBundle's checks.
    val result = Bundle()
    result.putString("region", this.region)
    result.putString("payment", this.payment)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Keys match those checked in fromSavedStateHandle.
    val result = SavedStateHandle()
    result.set("region", this.region)
    result.set("payment", this.payment)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): TopUpOptionFragmentArgs {
      // The class loader is set before any value is read, so parcelled contents are unmarshalled
      // with this class's loader.
      bundle.setClassLoader(TopUpOptionFragmentArgs::class.java.getClassLoader())
      val __region : String?
      if (bundle.containsKey("region")) {
        __region = bundle.getString("region")
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      val __payment : String?
      if (bundle.containsKey("payment")) {
        __payment = bundle.getString("payment")
        if (__payment == null) {
          throw IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known non-null here, so they smart-cast to the non-null constructor
      // parameters.
      return TopUpOptionFragmentArgs(__region, __payment)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TopUpOptionFragmentArgs {
      // Follows the same missing-versus-null checks as fromBundle, reading from the handle
      // instead.
      val __region : String?
      if (savedStateHandle.contains("region")) {
        __region = savedStateHandle["region"]
        if (__region == null) {
          throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
      }
      val __payment : String?
      if (savedStateHandle.contains("payment")) {
        __payment = savedStateHandle["payment"]
        if (__payment == null) {
          throw IllegalArgumentException("Argument \"payment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment\" is missing and does not have an android:defaultValue")
      }
      return TopUpOptionFragmentArgs(__region, __payment)
    }
  }
}
