package com.dorretia.ratengoods.tools.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a phone field in the form "+7 (912) 345-67-89" while the user types: the digits after the
 * country code, at most ten, are laid into the mask; a separator appears only before a digit that
 * follows it, so that deleting backwards works. An empty field stays empty.
 */
class PhoneInputMask(private val editText: EditText) : TextWatcher {
    private var formatting = false

    fun listen() = editText.addTextChangedListener(this)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val formatted = format(s)
        if (formatted == s.toString()) return
        formatting = true
        s.replace(0, s.length, formatted)
        editText.setSelection(s.length)
        formatting = false
    }

    companion object {
        private const val PREFIX = "+7 ("

        /** The text laid into the mask. */
        @JvmStatic
        fun format(text: CharSequence): String {
            var digits = text.filter { it.isDigit() }.toString()
            // A field emptied whole stays empty.
            if (text.isEmpty()) return ""
            // The country code: the 7 of a "+7" already typed, or the 7 or 8 of a pasted full number.
            if (text.startsWith("+7") || (digits.length == 11 && (digits[0] == '7' || digits[0] == '8'))) digits = digits.drop(1)
            digits = digits.take(10)
            val result = StringBuilder(PREFIX)
            digits.forEachIndexed { i, digit ->
                when (i) {
                    3 -> result.append(") ")
                    6, 8 -> result.append('-')
                }
                result.append(digit)
            }
            return result.toString()
        }
    }
}
