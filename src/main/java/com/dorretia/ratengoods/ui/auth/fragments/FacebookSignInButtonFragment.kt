/*
 * A Facebook sign-in button: the inflated layout replaces the base fragment's blank view, and a
 * tap starts the inherited login flow.
 */
package com.dorretia.ratengoods.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.R

class FacebookSignInButtonFragment : FacebookSignInFragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.f_facebook_sign_in, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The root view takes the click, so the whole layout acts as the button.
		view.setOnClickListener { signIn() }
	}
}
