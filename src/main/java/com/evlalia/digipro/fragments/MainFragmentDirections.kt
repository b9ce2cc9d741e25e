/*
 * Provides argument-free navigation requests from the start screen to the app, usernames and
 * welcome screens. Each factory only wraps the matching action id, and the private constructor
 * keeps the class from being instantiated.
 */
package com.evlalia.digipro.fragments

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evlalia.digipro.R

class MainFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionMainFragmentToAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_appFragment)

    @CheckResult
    public fun actionMainFragmentToUsernamesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_usernamesFragment)

    @CheckResult
    public fun actionMainFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_welcomeFragment)
  }
}
