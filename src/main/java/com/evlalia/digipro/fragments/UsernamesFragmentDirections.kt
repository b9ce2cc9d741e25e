/*
 * Builds the navigation directions out of the usernames screen. A companion factory returns a
 * NavDirections for each of three destinations: one carries no arguments, and two wrap a
 * UserNameInfo. The two argument-carrying directions are private data classes. Their arguments
 * getter builds a fresh Bundle on every read and picks putParcelable or putSerializable by
 * checking at runtime which interface UserNameInfo implements. Callers hand the result to the
 * navigation controller, which reads actionId and arguments.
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

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class UsernamesFragmentDirections private constructor() {
  private data class ActionUsernamesFragmentToSetPasswordFragment(
    val userNameInfo: UserNameInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_usernamesFragment_to_setPasswordFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared UserNameInfo class, not the instance. Parcelable is
        // tested first, so a class implementing both interfaces goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          // The destination must read the value under this same "userNameInfo" key.
          result.putParcelable("userNameInfo", this.userNameInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
          result.putSerializable("userNameInfo", this.userNameInfo as Serializable)
        } else {
          // This is raised only when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(UserNameInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the set-password directions; only the action id differs.
   */
  private data class ActionUsernamesFragmentToLoginFragment(
    val userNameInfo: UserNameInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_usernamesFragment_to_loginFragment

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    @CheckResult
    public fun actionUsernamesFragmentToCheckUsernameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usernamesFragment_to_checkUsernameFragment)

    @CheckResult
    public fun actionUsernamesFragmentToSetPasswordFragment(userNameInfo: UserNameInfo):
        NavDirections = ActionUsernamesFragmentToSetPasswordFragment(userNameInfo)

    @CheckResult
    public fun actionUsernamesFragmentToLoginFragment(userNameInfo: UserNameInfo): NavDirections =
        ActionUsernamesFragmentToLoginFragment(userNameInfo)
  }
}
