/*
 * Shows the VK sign-in layout and makes its whole root view a button that starts the inherited
 * sign-in.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.R

class VKSignInButtonFragment : VkSignInFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.f_vk_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is on the root view, so a tap anywhere in the layout calls signIn.
        view.setOnClickListener {
            signIn()
        }
    }
}
