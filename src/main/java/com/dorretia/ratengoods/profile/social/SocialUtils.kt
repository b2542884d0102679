/*
 * Shares a localized invitation message and subject, starting from any View.
 */
package com.dorretia.ratengoods.profile.social

import android.view.View
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.Utils

object SocialUtils {
    fun shareInvitation(v: View) {
        // If no activity is resolved from the view's context, nothing is shared.
        Utils.getRngActivity(v.context)?.let {
            ShareUtils.share(it,
                v.resources.getString(R.string.invite_message),
                v.resources.getString(R.string.invite_subject))
        }
    }
}
