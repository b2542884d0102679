/*
 * Runs the listener first and then the wrapped span's own click, so every click triggers both.
 */
package com.dorretia.ratengoods.tools

import android.text.style.ClickableSpan
import android.view.View

class ClickableWrapperSpan(val wrappedSpan: ClickableSpan,
                           val listener: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener()
        wrappedSpan.onClick(widget)
    }
}
