/*
 * Fills the drop-down of a MultiAutoCompleteTextView with users found on the backend for the
 * mention token that MarkerTokenizer picks out. Filtering strips the marker and searches on the
 * filter's worker thread. publishResults swaps users on the main thread and notifies the view, and
 * getView binds each user to a row. convertResultToString turns a chosen user into the marker plus
 * the first name, spanned with a MentionSpan that xprepareSaving later stores as "@id[name]".
 */
package com.dorretia.ratengoods.content.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import com.dorretia.ratengoods.databinding.IXuserSuggestionBinding
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.atomicify

/**
 * Suggests users for the mention token of [tokenizer] (the text after "@"), searched on the
 * backend; a chosen user becomes "@" plus the name, marked with a [MentionSpan].
 */
class MentionAutocompleteAdapter(private val tokenizer: MarkerTokenizer) : BaseAdapter(), Filterable {

    private var users: List<UserInfo> = emptyList()

    override fun getCount() = users.size

    override fun getItem(position: Int): UserInfo = users[position]

    override fun getItemId(position: Int) = users[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // getBinding returns the binding already attached to a recycled row, or null, in which
        // case a new row is inflated.
        val binding = convertView?.let { DataBindingUtil.getBinding<IXuserSuggestionBinding>(it) }
            ?: IXuserSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.user = users[position]
        // Evaluates the binding at once, so the row shows this user when it is laid out instead of
        // on a later frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getFilter(): Filter = filter

    private val filter = object : Filter() {
        // Runs on the filter's worker thread, so the search is waited for here.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.removePrefix(tokenizer.marker)?.trim().orEmpty()
            // An empty query, a missing service, a failed call or null results all give no
            // suggestions.
            val found = if (query.isEmpty()) emptyList() else runCatching {
                UserClient.userService?.searchUser(page = 1, pageSize = 10, query = query)?.blockingGet()?.results
            }.getOrNull().orEmpty()
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            users = (results?.values as? List<UserInfo>).orEmpty()
            if (users.isEmpty()) notifyDataSetInvalidated() else notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence {
            val user = resultValue as? UserInfo ?: return ""
            // A user without a first name converts to empty text and gets no MentionSpan.
            val name = user.profile?.firstName ?: return ""
            val atomicName = SpannableString(name).atomicify(KUtils.WHITESPACE_PATTERN, 0)
            return SpannableStringBuilder(tokenizer.marker).append(atomicName).apply {
                // The span covers both the marker and the name. name keeps the plain first name
                // for saving, and atomicName is the form that is shown.
                setSpan(MentionSpan(user.id, name, atomicName), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
