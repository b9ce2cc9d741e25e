/*
 * Holds the single navigation argument for the login screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key userNameInfo. Each conversion checks at run time whether
 * UserNameInfo implements Parcelable or Serializable and throws UnsupportedOperationException if
 * it implements neither. The readers throw IllegalArgumentException when the key is missing or
 * holds null. Writers and readers share the same key, so a value written by toBundle can be read
 * back by fromBundle.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evlalia.digipro.model.UserNameInfo
import java.io.Serializable

data class LoginFragmentArgs(
  val userNameInfo: UserNameInfo
) : NavArgs {
  /**
   * The cast runs only inside the branch whose runtime check has just passed for UserNameInfo,
   * which is why the warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.putParcelable("userNameInfo", this.userNameInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
      result.putSerializable("userNameInfo", this.userNameInfo as Serializable)
    } else {
      // This check is on the class, not the value, so it fails on every call for an unsupported
      // type.
      throw UnsupportedOperationException(UserNameInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // This mirrors toBundle with the same key and the same branch order.
    val result = SavedStateHandle()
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // This class's loader is used so the Bundle can rebuild app-defined Parcelable values when
      // it is unmarshalled.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __userNameInfo : UserNameInfo?
      if (bundle.containsKey("userNameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __userNameInfo = bundle.get("userNameInfo") as UserNameInfo?
        } else {
          throw UnsupportedOperationException(UserNameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just as a missing key is, because the
        // property is non-null.
        if (__userNameInfo == null) {
          throw IllegalArgumentException("Argument \"userNameInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userNameInfo\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only when a non-null value was found, so __userNameInfo is smart-cast
      // to non-null.
      return LoginFragmentArgs(__userNameInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      // The same checks and exceptions as fromBundle apply, with the value read from a
      // SavedStateHandle instead.
      val __userNameInfo : UserNameInfo?
      if (savedStateHandle.contains("userNameInfo")) {
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          __userNameInfo = savedStateHandle.get<Any?>("userNameInfo") as UserNameInfo?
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
      return LoginFragmentArgs(__userNameInfo)
    }
  }
}
