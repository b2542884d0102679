package com.dorretia.ratengoods.content.utils

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks a mention of a user in edited text ("@" plus the user's name, its whitespace made
 * unbreakable): [userId] and [name] are what xprepareSaving stores as "@id[name]", [atomicName] is
 * the name as shown. Drawn in the link colour.
 */
class MentionSpan(val userId: Long, val name: String, val atomicName: CharSequence) : CharacterStyle() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
    }
}
