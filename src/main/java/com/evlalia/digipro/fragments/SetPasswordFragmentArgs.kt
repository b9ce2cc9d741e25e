/*
 * Carries the single required UserNameInfo navigation argument for the set-password screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "userNameInfo". Writing
 * chooses Parcelable or Serializable storage by checking at runtime which interface UserNameInfo's
 * class implements, and reading checks the same condition before casting. Both readers reject a
 * missing key or a null value with IllegalArgumentException, so every instance they build holds a
 * non-null userNameInfo.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evlalia.digipro.model.UserNameInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SetPasswordFragmentArgs(
  public val userNameInfo: UserNameInfo
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // if neither applies, the method throws instead of returning a bundle.
    if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.putParcelable("userNameInfo", this.userNameInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.putSerializable("userNameInfo", this.userNameInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserNameInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same check order as toBundle, so both forms wrap the value the same way under the same key.
    if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.set("userNameInfo", this.userNameInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.set("userNameInfo", this.userNameInfo as Serializable)
    } else {
      throw UnsupportedOperationException(UserNameInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SetPasswordFragmentArgs {
      // Sets the class loader so the stored object can be unmarshalled into this app's
      // UserNameInfo class when the bundle is read.
      bundle.classLoader = SetPasswordFragmentArgs::class.java.classLoader
      val __userNameInfo : UserNameInfo?
      if (bundle.containsKey("userNameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          // The value is read untyped and then cast, so a value of some other type under this key
          // fails with ClassCastException rather than IllegalArgumentException.
          __userNameInfo = bundle.get("userNameInfo") as UserNameInfo?
        } else {
          throw UnsupportedOperationException(UserNameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from the missing-key case
        // below.
        if (__userNameInfo == null) {
          throw IllegalArgumentException("Argument \"userNameInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userNameInfo\" is missing and does not have an android:defaultValue")
      }
      return SetPasswordFragmentArgs(__userNameInfo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetPasswordFragmentArgs {
      val __userNameInfo : UserNameInfo?
      if (savedStateHandle.contains("userNameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read with a typed get.
          __userNameInfo = savedStateHandle.get<UserNameInfo?>("userNameInfo")
        } else {
          throw UnsupportedOperationException(UserNameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userNameInfo == null) {
          throw IllegalArgumentException("Argument \"userNameInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userNameInfo\" is missing and does not have an android:defaultValue")
      }
      return SetPasswordFragmentArgs(__userNameInfo)
    }
  }
}
