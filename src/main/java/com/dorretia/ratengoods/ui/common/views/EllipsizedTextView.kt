package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorretia.ratengoods.R

/**
 * A text cut to preview_lines lines with an ellipsis; a tap shows it whole. expansion_color, when
 * given, colours the text once it is expanded.
 */
class EllipsizedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EllipsizedTextView).apply {
            val previewLines = getInt(R.styleable.EllipsizedTextView_preview_lines, 3)
            val expansionColor = getColorStateList(R.styleable.EllipsizedTextView_expansion_color)
            recycle()
            maxLines = previewLines
            ellipsize = TextUtils.TruncateAt.END
            setOnClickListener {
                expanded = !expanded
                maxLines = if (expanded) Int.MAX_VALUE else previewLines
                if (expanded) expansionColor?.let { setTextColor(it) }
            }
        }
    }
}
