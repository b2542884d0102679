package com.dorretia.ratengoods.tools.utils

/**
 * Marks whitespace that must not break a line (inside a name): physical is the text shown, with
 * each whitespace character replaced by a no-break space; original is the text it stands for.
 */
class AtomicWhitespace(val original: CharSequence) {
    val physical: CharSequence = original.map { if (it.isWhitespace()) '\u00A0' else it }.joinToString("")
}
