package com.dorretia.ratengoods.tools

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span (user, tag, mail, phone) that runs onClick; drawn in the link colour, not underlined.
 */
class UserClickSpan(private val onClick: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onClick.invoke(widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
