/*
 * Builds the navigation actions that leave the email auth screen, each putting the entered address
 * into the bundle under "email". The private constructor and private data classes leave the
 * companion factories as the only way to create them, returning plain NavDirections.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class XAuthEmailFragmentDirections private constructor() {
  private data class Found(
    public val email: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.found

    public override fun getArguments(): Bundle {
        // A new Bundle is built on each call, so changing one returned bundle does not affect
        // later navigations.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class Register(
    public val email: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.register

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun found(email: String): NavDirections = Found(email)

    public fun register(email: String): NavDirections = Register(email)
  }
}
