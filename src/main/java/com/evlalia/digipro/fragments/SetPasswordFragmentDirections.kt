/*
 * Supplies the navigation action from the set-password screen to the app screen; it carries no
 * arguments, so the returned directions hold only the action id.
 */
package com.evlalia.digipro.fragments

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evlalia.digipro.R

class SetPasswordFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionSetPasswordFragmentToAppFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_setPasswordFragment_to_appFragment)
  }
}
