/*
 * Builds the navigation requests that leave the login screen. One carries no arguments and leads
 * to the app screen. The other packs a UserNameInfo into a Bundle for the set-password screen.
 * Callers can get both only through the companion factories, because the constructor and the class
 * that carries the argument are private.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evlalia.digipro.R
import com.evlalia.digipro.model.UserNameInfo
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSetPasswordFragment(
    val userNameInfo: UserNameInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_setPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the class rather than the value, so the branch is fixed for
        // UserNameInfo, and Parcelable is chosen when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          result.putParcelable("userNameInfo", this.userNameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          result.putSerializable("userNameInfo", this.userNameInfo as Serializable)
        } else {
          // Reached only when UserNameInfo is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(UserNameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionLoginFragmentToAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_appFragment)

    @CheckResult
    public fun actionLoginFragmentToSetPasswordFragment(userNameInfo: UserNameInfo): NavDirections =
        ActionLoginFragmentToSetPasswordFragment(userNameInfo)
  }
}
