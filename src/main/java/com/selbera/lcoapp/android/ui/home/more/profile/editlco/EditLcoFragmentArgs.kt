/*
 * Holds the two arguments for the edit screen, an LcoDetails and a SubUser, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "lcoDetails" and "subuserDetails". When
 * writing, each value is stored as Parcelable or Serializable according to a run-time
 * isAssignableFrom check on its class, and an UnsupportedOperationException is thrown if the class
 * implements neither. When reading, both keys must be present and a missing key throws
 * IllegalArgumentException. The keys written by toBundle and toSavedStateHandle are exactly the
 * ones fromBundle and fromSavedStateHandle require.
 */
package com.selbera.lcoapp.android.ui.home.more.profile.editlco

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selbera.lcoapp.android.model.LcoDetails
import com.selbera.lcoapp.android.model.SubUser
import java.io.Serializable

/**
 * Both properties are nullable but neither is optional: a null is stored as a present key with a
 * null value, which the readers accept.
 */
data class EditLcoFragmentArgs(
  val lcoDetails: LcoDetails?,
  val subuserDetails: SubUser?
) : NavArgs {
  /**
   * Each cast is reached only inside the branch whose isAssignableFrom check shows the class
   * implements that interface, so the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable;
    // a null lcoDetails casts to null and is written as a null entry.
    if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java)) {
      result.putParcelable("lcoDetails", this.lcoDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
      result.putSerializable("lcoDetails", this.lcoDetails as Serializable?)
    } else {
      // Reached only when LcoDetails implements neither Parcelable nor Serializable, so no bundle
      // is returned at all.
      throw UnsupportedOperationException(LcoDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice as for lcoDetails, made independently for SubUser.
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

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle accepts its result.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java)) {
      result.set("lcoDetails", this.lcoDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
      result.set("lcoDetails", this.lcoDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(LcoDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SubUser::class.java)) {
      result.set("subuserDetails", this.subuserDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
      result.set("subuserDetails", this.subuserDetails as Serializable?)
    } else {
      throw UnsupportedOperationException(SubUser::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditLcoFragmentArgs {
      // Setting the app's class loader before any get lets the Bundle unmarshal the app's own
      // LcoDetails and SubUser classes; the default loader may not find them.
      bundle.classLoader = EditLcoFragmentArgs::class.java.classLoader
      val __lcoDetails : LcoDetails?
      if (bundle.containsKey("lcoDetails")) {
        if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
          // The stored object is cast to LcoDetails?, so a key holding some other type fails here
          // with ClassCastException.
          __lcoDetails = bundle.get("lcoDetails") as LcoDetails?
        } else {
          throw UnsupportedOperationException(LcoDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lcoDetails\" is missing and does not have an android:defaultValue")
      }
      val __subuserDetails : SubUser?
      if (bundle.containsKey("subuserDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SubUser::class.java) ||
            Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
          __subuserDetails = bundle.get("subuserDetails") as SubUser?
        } else {
          throw UnsupportedOperationException(SubUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subuserDetails\" is missing and does not have an android:defaultValue")
      }
      return EditLcoFragmentArgs(__lcoDetails, __subuserDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditLcoFragmentArgs {
      // No class loader is set here, unlike fromBundle; the key checks and exceptions otherwise
      // follow the same order, lcoDetails first.
      val __lcoDetails : LcoDetails?
      if (savedStateHandle.contains("lcoDetails")) {
        if (Parcelable::class.java.isAssignableFrom(LcoDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(LcoDetails::class.java)) {
          __lcoDetails = savedStateHandle.get<LcoDetails?>("lcoDetails")
        } else {
          throw UnsupportedOperationException(LcoDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lcoDetails\" is missing and does not have an android:defaultValue")
      }
      val __subuserDetails : SubUser?
      if (savedStateHandle.contains("subuserDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SubUser::class.java) ||
            Serializable::class.java.isAssignableFrom(SubUser::class.java)) {
          __subuserDetails = savedStateHandle.get<SubUser?>("subuserDetails")
        } else {
          throw UnsupportedOperationException(SubUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subuserDetails\" is missing and does not have an android:defaultValue")
      }
      return EditLcoFragmentArgs(__lcoDetails, __subuserDetails)
    }
  }
}
