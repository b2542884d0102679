/*
 * Common search page that switches its results list between a suggestions adapter and a search
 * adapter. The page subscribes to the hosting SearchTabsActivity's query subject, so every query
 * the activity emits reaches search. A blank query shows the saved suggestions or the not-found
 * view. A non-blank query logs analytics, swaps in the search adapter and shows the progress bar.
 * Subclasses choose the adapters, the analytics and whether the filter panel responds to
 * filterVisibilitySubject. The suggestions history is saved when the view is destroyed, and the
 * subscriptions end in onDestroy.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.search.adapters.SearchAdapter;
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseSearchPage extends Fragment {
    /**
     * Starts at false, so when filters are enabled the panel is hidden at first.
     */
    protected BehaviorSubject<Boolean> filterVisibilitySubject = BehaviorSubject.createDefault(false);
    RecyclerView mResults;
    TextView mNotFound;
    ProgressBar mProgress;
    LinearLayout filters;
    ChipGroup quickFilters;
    ImageButton filter;
    ImageButton sort;

    private SearchAdapter mSearchAdapter;
    private SuggestionsAdapter mSuggestionsAdapter;
    private BehaviorSubject<String> searchSubject;
    private Disposable searchSubscription;
    private Disposable filtersVisibilitySubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_search_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mResults = view.findViewById(R.id.searchResults);
        mNotFound = view.findViewById(R.id.searchNoResults);
        mProgress = view.findViewById(R.id.progress);
        filters = view.findViewById(R.id.filters);
        quickFilters = view.findViewById(R.id.quick_filters);
        filter = view.findViewById(R.id.filter);
        sort = view.findViewById(R.id.sort);

        mResults.setLayoutManager(new LinearLayoutManager(getContext()));
        // Keeps up to 30 off-screen row views without rebinding them.
        mResults.setItemViewCacheSize(30);

        mSearchAdapter = getSearchAdapter();
        mSuggestionsAdapter = getSuggestionsAdapter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host activity must be a SearchTabsActivity, or this cast throws. Because the subject
        // is a BehaviorSubject, subscribing replays its latest query at once, so a new page shows
        // results for the current text.
        searchSubject = ((SearchTabsActivity) getActivity()).getSearchSubject();
        // Disposes any earlier subscription, so repeated calls do not deliver each query twice.
        if (searchSubscription != null)
            searchSubscription.dispose();
        searchSubscription = searchSubject.subscribe(this::search, e -> FirebaseCrashlytics.getInstance().recordException(e));

        if (isFiltersEnabled()) {
            if (filtersVisibilitySubscription != null)
                filtersVisibilitySubscription.dispose();
            // Each emitted value animates the change and shows or collapses the filter panel.
            filtersVisibilitySubscription = filterVisibilitySubject.subscribe(visible -> {
                TransitionManager.beginDelayedTransition((ViewGroup) filters.getParent());
                filters.setVisibility(visible ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves the suggestion history and closes its database helper together with the view.
        if (mSuggestionsAdapter != null) {
            mSuggestionsAdapter.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchSubscription != null)
            searchSubscription.dispose();
        if (filtersVisibilitySubscription != null)
            filtersVisibilitySubscription.dispose();
        if (mSearchAdapter != null)
            mSearchAdapter.unsubscribe();
    }

    protected abstract SearchAdapter getSearchAdapter();

    protected abstract SuggestionsAdapter getSuggestionsAdapter();

    /**
     * A null or empty query does not call the search adapter. It shows suggestions only when there
     * are some, otherwise the not-found view.
     */
    public void search(String query) {
        if (TextUtils.isEmpty(query)) {
            if (mSuggestionsAdapter != null && mSuggestionsAdapter.getItemCount() > 0) {
                setAdapter(mSuggestionsAdapter);
                mNotFound.setVisibility(View.GONE);
            } else {
                mNotFound.setVisibility(View.VISIBLE);
            }
            return;
        }

        sendAnalytics(query);

        setAdapter(mSearchAdapter);
        mSearchAdapter.search(query);
        mNotFound.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    private void setAdapter(RecyclerView.Adapter adapter) {
        // Posting defers the swap to a later message on the current thread's looper, rather than
        // setting it during the current call.
        new Handler().post(() -> mResults.setAdapter(adapter));
    }

    protected abstract void sendAnalytics(String query);

    /**
     * Pages with no suggestions adapter ignore the call.
     */
    public void saveSuggestion(String query) {
        if (mSuggestionsAdapter != null) {
            mSuggestionsAdapter.saveSearchToHistory(query);
        }
    }

    protected abstract boolean isFiltersEnabled();
}
