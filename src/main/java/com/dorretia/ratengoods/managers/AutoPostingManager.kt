package com.dorretia.ratengoods.managers

import android.content.Intent
import android.widget.Toast
import com.dorretia.ratengoods.ui.auth.fragments.VkSignInFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity

/**
 * The sign-in that auto-posting to a social network needs, for an editor: turning "share to VK"
 * on signs in to VK unless signed in already; a failed sign-in is reported.
 */
class AutoPostingManager(private val activity: RngActivity, private val vkSignInFragment: VkSignInFragment) {

    fun checkVkAuth(shareToVk: Boolean) {
        if (shareToVk && !vkSignInFragment.isSignedIn()) vkSignInFragment.signIn()
    }

    /** VK's sign-in answers through the fragment's own result launcher, so no result is read here. */
    @Suppress("UNUSED_PARAMETER")
    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun onAuthSuccess(netId: Int) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun onAuthFail(error: String?, netId: Int) {
        if (!activity.isFinishing) Toast.makeText(activity, error ?: return, Toast.LENGTH_LONG).show()
    }

    fun dispose() {
    }
}
