/*
 * Hosts the tabbed search pager: it builds a four-tab categories pager, hands it to the activity
 * for tab setup, and picks the starting tab. The tab can come from a "type" argument or from a
 * value passed to setType before the fragment was attached. After the fragment resumes, it keeps
 * the activity's query subject, so saveSuggestion can record the current query on the visible
 * page. saveSuggestion therefore needs onResume to have run.
 */
package com.dorretia.ratengoods.ui.search.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorretia.ratengoods.databinding.FSearchMainBinding;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity;
import com.dorretia.ratengoods.ui.search.adapters.SearchPagerAdapter;

import io.reactivex.subjects.BehaviorSubject;

public class MainSearchFragment extends Fragment {
    public static final int SEARCH_TYPE_PRODUCTS = 0;
    public static final int SEARCH_TYPE_MANUFACTURERS = 1;
    public static final int SEARCH_TYPE_USERS = 2;
    public static final int SEARCH_TYPE_TAGS = 3;

    private FSearchMainBinding binding;

    private BehaviorSubject<String> searchSubject;
    /**
     * -1 means no tab was requested before the fragment was added.
     */
    private int type = -1;

    public static MainSearchFragment newInstance() {
        return new MainSearchFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FSearchMainBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The true flag makes every tab a categories page.
        binding.searchPager.setAdapter(new SearchPagerAdapter(getActivity(), getChildFragmentManager(), true));
        // Keeps two pages on each side of the current one alive, so they stay registered with the
        // adapter.
        binding.searchPager.setOffscreenPageLimit(2);

        RngActivity baseActivity = (RngActivity) getActivity();
        if (baseActivity instanceof SearchTabsActivity) {
            ((SearchTabsActivity) baseActivity).setupTabs(binding.searchPager);
        }

        // A "type" argument wins over a value stored by an earlier setType call.
        if (getArguments() != null) {
            binding.searchPager.setCurrentItem(getArguments().getInt("type"));
        } else if (type != -1) {
            binding.searchPager.setCurrentItem(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        searchSubject = ((SearchTabsActivity) getContext()).getSearchSubject();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    /**
     * Before attachment the value is only stored, and onViewCreated applies it later.
     */
    public void setType(int type) {
        if (isAdded()) {
            // While attached, only indices 0 to count-1 move the pager; out-of-range values
            // are ignored.
            if (type >= 0 && type < binding.searchPager.getAdapter().getCount()) {
                binding.searchPager.setCurrentItem(type);
            }
        } else {
            this.type = type;
        }
    }

    /**
     * Returns null when the page at that position is not currently instantiated.
     */
    private BaseSearchPage getCurrentSearchPage(int currentItem) {
        return ((SearchPagerAdapter) binding.searchPager.getAdapter()).getRegisteredFragment(currentItem);
    }

    /**
     * Saves the subject's latest query to the page now shown, and does nothing when that query is
     * null or empty.
     */
    public void saveSuggestion() {
        if (!TextUtils.isEmpty(searchSubject.getValue())) {
            getCurrentSearchPage(binding.searchPager.getCurrentItem()).saveSuggestion(searchSubject.getValue());
        }
    }
}
