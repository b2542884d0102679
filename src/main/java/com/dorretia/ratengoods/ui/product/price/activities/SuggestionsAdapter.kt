/*
 * Shows saved search suggestions for the current user and passes the tapped text to
 * suggestionSelectedListener.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.db.SuggestionsDAO
import com.dorretia.ratengoods.managers.SessionManager

class SuggestionsAdapter(
        sqLiteOpenHelper: SQLiteRngHelper,
        val suggestionSelectedListener: (query: String) -> Unit
) : RecyclerView.Adapter<SuggestionHolder>() {

    /**
     * Read once, synchronously, on the thread that builds the adapter and never refreshed; newer
     * suggestions only appear in a new adapter.
     */
    private val suggestions: List<String> = SuggestionsDAO.getSuggestions(sqLiteOpenHelper, SessionManager.getCurrentUserId(), 3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionHolder =
            SuggestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.v_search_suggestion, parent, false))

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
        // Throws if the row layout lacks suggestion_name.
        holder.itemView.findViewById<TextView>(R.id.suggestion_name)!!.text = suggestions[position]
        holder.itemView.setOnClickListener {
            // The click uses the position captured at bind time.
            suggestionSelectedListener(suggestions[position])
        }
    }
}
