/*
 * Fills a TextView with the "invited you" message for a user, choosing the gendered string form
 * and inserting the user's full name.
 */
package com.dorretia.ratengoods.ui.chat

import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.user.UserInfo

class SomebodyInvitedYouText(private val textView: TextView) : Function1<UserInfo, Unit> {
    override fun invoke(info: UserInfo) {
        // "F" or "female" selects the female string. Any other value, including a missing profile,
        // selects the male string.
        textView.text = textView.resources.getString(when (info.profile?.gender) {
            "F", "female" -> R.string.chat_event_somebody_invited_you_f
            else -> R.string.chat_event_somebody_invited_you_m
        }, listOfNotNull(info.profile?.firstName, info.profile?.lastName).joinToString(separator = " "))
        // Asks the view to redraw after its text is set.
        textView.postInvalidate()
    }
}
