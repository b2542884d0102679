/*
 * Shows a user's recent search queries as a clickable list and keeps that history in memory while
 * the page is open. The history is loaded from the database at construction for the current user
 * and search type. New queries go to the front of the list. dispose writes the list back to the
 * database and closes the helper, so it must run before the adapter is dropped, or edits are lost.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.databinding.VSearchSuggestionBinding;
import com.dorretia.ratengoods.db.SQLiteRngHelper;
import com.dorretia.ratengoods.db.SuggestionsDAO;
import com.dorretia.ratengoods.managers.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.SuggestionHolder> {

    private List<String> mSuggestions;

    private int mType;
    private SuggestionHolder.SuggestionListener mListener;
    /**
     * The user id is read once here, so the history is tied to whoever was signed in when the
     * adapter was built.
     */
    private final long userId;
    private SQLiteRngHelper mSQLiteOpenHelper;

    public SuggestionsAdapter(int type, SuggestionHolder.SuggestionListener suggestionClickedListener, SQLiteRngHelper sqLiteOpenHelper) {
        mListener = suggestionClickedListener;
        mType = type;
        mSQLiteOpenHelper = sqLiteOpenHelper;
        userId = SessionManager.getCurrentUserId();
        mSuggestions = getSearchHistory();
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VSearchSuggestionBinding binding = VSearchSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SuggestionHolder(binding, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        holder.init(mSuggestions.get(position));
    }

    @Override
    public int getItemCount() {
        return mSuggestions != null ? mSuggestions.size() : 0;
    }

    /**
     * Empty or null queries are ignored. A repeated query moves to the front rather than appearing
     * twice. A new query grows the list only while it holds ten or fewer entries; with more, the
     * entry at index 0 is removed before the query is inserted there.
     */
    public void saveSearchToHistory(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }

        if (mSuggestions.contains(query)) {
            mSuggestions.remove(query);
        } else if (mSuggestions.size() > 10) {
            mSuggestions.remove(0);
        }

        mSuggestions.add(0, query);
    }

    /**
     * The database result is copied into an ArrayList so the history can be changed in place; a
     * null result stays null.
     */
    private List<String> getSearchHistory() {
        List<String> dbSuggestions = SuggestionsDAO.getSuggestions(mSQLiteOpenHelper, userId, mType);
        return dbSuggestions != null ? new ArrayList<>(dbSuggestions) : null;
    }

    /**
     * Setting the helper to null makes later calls do nothing, so the history is saved and the
     * helper closed at most once.
     */
    public void dispose() {
        if (mSQLiteOpenHelper != null) {
            SuggestionsDAO.saveSuggestions(mSQLiteOpenHelper, userId, mSuggestions, mType);
            mSQLiteOpenHelper.close();
            mSQLiteOpenHelper = null;
        }
    }

    public static class SuggestionHolder extends RecyclerView.ViewHolder {

        private SuggestionListener mListener;
        private VSearchSuggestionBinding binding;

        SuggestionHolder(@NonNull VSearchSuggestionBinding cardVSearchSuggestionBinding, SuggestionListener suggestionClickedListener) {
            super(cardVSearchSuggestionBinding.getRoot());
            this.binding = cardVSearchSuggestionBinding;
            mListener = suggestionClickedListener;
        }

        public void init(String model) {
            binding.suggestionName.setText(model);
            // The click hands back the text bound to this row, so a recycled holder reports its
            // current item.
            itemView.setOnClickListener(v -> mListener.onSuggestionClicked(model));
        }

        public interface SuggestionListener {
            void onSuggestionClicked(String title);
        }
    }
}
