/*
 * Gives the code screen its one navigation action, to the usernames screen; it carries only the
 * action id.
 */
package com.evlalia.digipro.fragments

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evlalia.digipro.R

class CodeFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionCodeFragmentToUsernamesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_codeFragment_to_usernamesFragment)
  }
}
