package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dorretia.ratengoods.R

class XAuthPasswordFragmentDirections private constructor() {
    private data class ForgotPassword(val email: String) : NavDirections {
        override val actionId: Int = R.id.forgot_password

        override val arguments: Bundle
            get() = Bundle().apply {
                // The "email" key must match the argument name the forgot_password destination
                // reads from its arguments.
                putString("email", this@ForgotPassword.email)
            }
    }

    companion object {
        fun forgotPassword(email: String): NavDirections = ForgotPassword(email)
    }
}
