/*
 * Reads the code argument back out of a navigation Bundle and fails fast when it is missing or
 * null, so CodeFragment always gets a non-null code.
 */
package com.evlalia.digipro.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for CodeFragment. The single required code is stored under the key "code",
 * as WelcomeFragmentDirections writes it.
 */
data class CodeFragmentArgs(
  val code: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CodeFragmentArgs {
      // Lets the Bundle unparcel its values with this app's class loader before any of them is
      // read.
      bundle.classLoader = CodeFragmentArgs::class.java.classLoader
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      return CodeFragmentArgs(__code)
    }
  }
}
