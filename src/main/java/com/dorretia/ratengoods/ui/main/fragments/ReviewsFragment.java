/*
 * Feed fragment for recent reviews that supplies a ReviewsAdapter and logs its screen view to
 * analytics. The adapter reports success and failure back to this fragment.
 */
package com.dorretia.ratengoods.ui.main.fragments;

import android.app.Activity;

import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.main.adapters.FeedsAdapter;
import com.dorretia.ratengoods.ui.main.adapters.ReviewsAdapter;

public class ReviewsFragment extends FeedsFragment {

    public static ReviewsFragment newInstance() {
        return new ReviewsFragment();
    }

    @Override
    protected FeedsAdapter getAdapter(Activity activity) {
        // Unlike the news fragment, each call builds a new adapter and registers this fragment as
        // both listeners.
        ReviewsAdapter adapter = new ReviewsAdapter(activity);
        adapter.setSuccessListener(this);
        adapter.setFailListener(this);
        return adapter;
    }

    @Override
    protected void screenView() {
        AnalyticsUtils.screenView("Все последние отзывы");
    }
}
