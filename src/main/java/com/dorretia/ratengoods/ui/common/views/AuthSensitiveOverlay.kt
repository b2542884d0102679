package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorretia.ratengoods.managers.SessionManager

/**
 * A veil over an item that needs a signed-in user: shown while nobody is signed in.
 */
class AuthSensitiveOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibility = if (SessionManager.isUserAuthorized) GONE else VISIBLE
    }
}
