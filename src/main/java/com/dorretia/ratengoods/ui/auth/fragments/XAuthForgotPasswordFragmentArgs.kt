/*
 * Holds the single argument of the forgot-password screen. fromBundle rejects both a missing key
 * and a null value with IllegalArgumentException, so any instance it builds has an email.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * email is required; navArgs() reads it through fromBundle.
 */
public data class XAuthForgotPasswordFragmentArgs(
  public val email: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): XAuthForgotPasswordFragmentArgs {
      bundle.classLoader = XAuthForgotPasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return XAuthForgotPasswordFragmentArgs(__email)
    }
  }
}
