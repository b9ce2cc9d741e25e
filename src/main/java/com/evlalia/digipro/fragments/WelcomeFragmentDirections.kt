/*
 * Builds the single navigation from the welcome screen to the code screen. The factory wraps the
 * code string in a private data class whose arguments getter puts it into a fresh Bundle under
 * "code" on every read.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.evlalia.digipro.R

class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToCodeFragment(
    val code: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeFragment_to_codeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    @CheckResult
    public fun actionWelcomeFragmentToCodeFragment(code: String): NavDirections =
        ActionWelcomeFragmentToCodeFragment(code)
  }
}
