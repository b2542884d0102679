package com.dorretia.ratengoods.content.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.MultiAutoCompleteTextView

/**
 * A token is a word that starts with [marker] ("@" for mentions, "#" for hash tags) and runs up to
 * the cursor. A word already marked with a span of [spanClass] (a chosen suggestion) is no token,
 * nor is a marker inside a word (as in "mail@example").
 */
class MarkerTokenizer(val spanClass: Class<*>, val marker: String) : MultiAutoCompleteTextView.Tokenizer {

    /** The index of the marker that starts the token before cursor, or cursor when there is none. */
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        var start = cursor
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        if (!text.startsWith(marker, start) || start + marker.length > cursor) return cursor
        if (text is Spanned && text.getSpans(start, cursor, spanClass).isNotEmpty()) return cursor
        return start
    }

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
        var end = cursor
        while (end < text.length && !text[end].isWhitespace()) end++
        return end
    }

    /** The chosen suggestion followed by a space; its spans are kept. */
    override fun terminateToken(text: CharSequence): CharSequence {
        if (text.endsWith(" ")) return text
        if (text !is Spanned) return "$text "
        return SpannableString("$text ").also { TextUtils.copySpansFrom(text, 0, text.length, null, it, 0) }
    }
}
