/*
 * Fills the drop-down of a MultiAutoCompleteTextView with hash tags found on the backend for the
 * token that MarkerTokenizer picks out. The filter strips the marker from the token, runs the
 * search on its worker thread and hands the list to publishResults, which swaps tags and notifies
 * the view. getView then draws each row as the marker plus the tag, with its use count. Choosing a
 * row goes through convertResultToString, whose spanned text replaces the token.
 */
package com.dorretia.ratengoods.content.utils

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.dorretia.ratengoods.databinding.ITagAutocompleteBinding
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.TagSearchResult

/**
 * Suggests hash tags for the token of [tokenizer] (the text after "#"), most used first, with how
 * often each is used; a chosen tag becomes "#" plus the tag, marked with a [HashTagSpan].
 */
class HashTagAutocompleteAdapter(private val tokenizer: MarkerTokenizer) : BaseAdapter(), Filterable {

    /**
     * Replaced only in publishResults, on the main thread, so the positions passed to the getters
     * refer to the latest search.
     */
    private var tags: List<TagSearchResult> = emptyList()

    override fun getCount() = tags.size

    override fun getItem(position: Int): TagSearchResult = tags[position]

    override fun getItemId(position: Int) = tags[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row by binding to it, or else inflates a new row without attaching it,
        // because the list attaches rows itself.
        val binding = convertView?.let { ITagAutocompleteBinding.bind(it) }
            ?: ITagAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val tag = tags[position]
        binding.tagName.text = tokenizer.marker + tag.text
        binding.repeats.text = tag.entries.toString()
        return binding.root
    }

    override fun getFilter(): Filter = filter

    private val filter = object : Filter() {
        // Runs on the filter's worker thread, so the search is waited for here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // For the token "#sho" the query is "sho". A bare "#" leaves an empty query, and no
            // request is made.
            val query = constraint?.toString()?.removePrefix(tokenizer.marker)?.trim().orEmpty()
            // A missing service, a failed call or null results all give an empty list instead of
            // an error. Only the first page of ten is asked for.
            val found = if (query.isEmpty()) emptyList() else runCatching {
                UserContentClient.userContentService?.searchTags(page = 1, pageSize = 10, query = query)?.blockingGet()?.results
            }.getOrNull().orEmpty()
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            tags = (results?.values as? List<TagSearchResult>).orEmpty()
            // An empty result invalidates the data instead of reporting a change.
            if (tags.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            val tag = resultValue as? TagSearchResult ?: return ""
            return SpannableString(tokenizer.marker + tag.text).apply {
                // The span's tag keeps the marker, as in "#shoes". Exclusive bounds keep text
                // typed at either end out of the span.
                setSpan(HashTagSpan(this.toString()), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
