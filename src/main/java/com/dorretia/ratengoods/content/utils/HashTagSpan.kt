package com.dorretia.ratengoods.content.utils

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks a hash tag ("#" plus its word) in edited text; drawn in the link colour.
 */
class HashTagSpan(val tag: CharSequence) : CharacterStyle() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
    }
}
