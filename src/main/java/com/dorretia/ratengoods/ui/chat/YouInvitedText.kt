/*
 * Fills a TextView with the "you invited" message, choosing the gendered string form from the
 * user's profile and inserting their full name.
 */
package com.dorretia.ratengoods.ui.chat

import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.user.UserInfo

class YouInvitedText(private val textView: TextView) : Function1<UserInfo, Unit> {
    override fun invoke(info: UserInfo) {
        // "F" or "female" selects the female string and anything else selects the male one. The
        // first and last names are joined with a space, skipping nulls.
        textView.text = textView.resources.getString(when (info.profile?.gender) {
            "F", "female" -> R.string.chat_event_you_invited_f
            else -> R.string.chat_event_you_invited_m
        }, listOfNotNull(info.profile?.firstName, info.profile?.lastName).joinToString(separator = " "))
        textView.postInvalidate()
    }
}
