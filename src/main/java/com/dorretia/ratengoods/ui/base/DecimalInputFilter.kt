package com.dorretia.ratengoods.ui.base

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold only a decimal number with at most digitsAfterSeparator digits after its
 * separator ('.' or ','): an edit that would give a second separator or one digit too many is
 * refused.
 */
class DecimalInputFilter(private val digitsAfterSeparator: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val separators = result.count { it == '.' || it == ',' }
        if (separators > 1) return ""
        if (separators == 1) {
            val fraction = result.length - 1 - result.indexOfFirst { it == '.' || it == ',' }
            if (fraction > digitsAfterSeparator) return ""
        }
        return null
    }
}
