/*
 * Builds the navigation action from the password screen to the forgot-password destination,
 * carrying the email as its argument.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dorretia.ratengoods.R

class XAuthPasswordFragmentDirections private constructor() {
    private data class ForgotPassword(val email: String) : NavDirections {
        override fun getActionId(): Int = R.id.forgot_password

        override fun getArguments(): Bundle = Bundle().apply {
                // Stored under the key "email", so the destination must read it by that name.
                putString("email", this@ForgotPassword.email)
            }
    }

    companion object {
        fun forgotPassword(email: String): NavDirections = ForgotPassword(email)
    }
}
