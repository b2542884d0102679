package com.dorretia.ratengoods.content.utils

import android.widget.BaseAdapter
import android.widget.MultiAutoCompleteTextView

/**
 * Several marker tokenizers in one editor, each with the adapter that suggests its tokens. The
 * token nearest before the cursor wins; [adapterAt] tells the editor which suggestions to show.
 */
class CompositeTokenizer(private val tokenizers: Array<out Pair<MarkerTokenizer, BaseAdapter>>) :
    MultiAutoCompleteTextView.Tokenizer {

    constructor(first: Pair<MarkerTokenizer, BaseAdapter>, vararg others: Pair<MarkerTokenizer, BaseAdapter>) :
            this(arrayOf(first, *others))

    private fun active(text: CharSequence, cursor: Int) = tokenizers
        .map { it to it.first.findTokenStart(text, cursor) }
        .filter { (_, start) -> start < cursor }
        .maxByOrNull { (_, start) -> start }

    override fun findTokenStart(text: CharSequence, cursor: Int): Int = active(text, cursor)?.second ?: cursor

    override fun findTokenEnd(text: CharSequence, cursor: Int): Int =
        tokenizers.minOfOrNull { it.first.findTokenEnd(text, cursor) } ?: cursor

    override fun terminateToken(text: CharSequence): CharSequence =
        tokenizers.firstOrNull()?.first?.terminateToken(text) ?: text

    /** The adapter of the token before cursor, or null when the cursor ends no token. */
    fun adapterAt(text: CharSequence, cursor: Int): BaseAdapter? = active(text, cursor)?.first?.second
}
