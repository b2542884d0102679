package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text whose link spans (users, tags) answer taps, while the rest of the text passes them on.
 */
class ClickableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        movementMethod = LinkMovementMethod.getInstance()
        isFocusable = false
        isClickable = false
        isLongClickable = false
    }
}
