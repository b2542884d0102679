/*
 * Fills a TextView with the "you joined" message in the gendered form chosen from the user's
 * profile.
 */
package com.dorretia.ratengoods.ui.chat

import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.user.UserInfo

class YouJoinedText(private val textView: TextView) : Function1<UserInfo, Unit> {
    override fun invoke(info: UserInfo) {
        // Only gender is read: "F" or "female" selects the female string, anything else the male
        // one. No name is inserted.
        textView.text = textView.resources.getString(when (info.profile?.gender) {
            "F", "female" -> R.string.chat_event_you_joined_f
            else -> R.string.chat_event_you_joined_m
        })
        textView.postInvalidate()
    }
}
