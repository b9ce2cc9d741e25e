/*
 * Builds the navigation actions that lead from the username-check screen to the login screen or
 * the set-password screen, each carrying a UserNameInfo. Callers use the companion factory
 * functions, which return the private action classes as NavDirections. The navigation component
 * then reads actionId to pick the graph action and arguments to fill the destination. The
 * arguments Bundle is rebuilt on every read, storing userNameInfo under the key "userNameInfo".
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.evlalia.digipro.R
import com.evlalia.digipro.model.UserNameInfo
import java.io.Serializable

/**
 * The private constructor prevents instances, so the companion functions are the only entry point.
 */
class CheckUsernameFragmentDirections private constructor() {
    private data class ActionCheckUsernameFragmentToLoginFragment(
        val userNameInfo: UserNameInfo
    ) : NavDirections {
        /**
         * This id must match an action defined in the navigation graph, or navigation to it fails.
         */
        override val actionId: Int = R.id.action_checkUsernameFragment_to_loginFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check runs on the class, not the instance, and Parcelable is tested first,
                // so a class implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
                    result.putParcelable("userNameInfo", this.userNameInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserNameInfo::class.java)) {
                    result.putSerializable("userNameInfo", this.userNameInfo as Serializable)
                } else {
                    // This is thrown when arguments is read during navigation, not when the action
                    // object is created.
                    throw UnsupportedOperationException(UserNameInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * As a data class, two actions with equal userNameInfo compare equal.
     */
    private data class ActionCheckUsernameFragmentToSetPasswordFragment(
        val userNameInfo: UserNameInfo
    ) : NavDirections {
        override val actionId: Int = R.id.action_checkUsernameFragment_to_setPasswordFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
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
        /**
         * CheckResult flags callers that build directions and then discard them without
         * navigating.
         */
        @CheckResult
        fun actionCheckUsernameFragmentToLoginFragment(userNameInfo: UserNameInfo): NavDirections =
            ActionCheckUsernameFragmentToLoginFragment(userNameInfo)

        @CheckResult
        fun actionCheckUsernameFragmentToSetPasswordFragment(userNameInfo: UserNameInfo):
                NavDirections =
            ActionCheckUsernameFragmentToSetPasswordFragment(userNameInfo)
    }
}
