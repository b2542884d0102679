/*
 * Feed fragment that lists news through one NewsAdapter per fragment instance and logs its own
 * screen view to analytics.
 */
package com.dorretia.ratengoods.ui.main.fragments;

import android.app.Activity;

import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.ui.main.adapters.NewsAdapter;

public class NewsFragment extends FeedsFragment {

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    private NewsAdapter adapter;

    @Override
    protected NewsAdapter getAdapter(Activity activity) {
        // Created on first call and reused afterwards, even if a different Activity is passed
        // later.
        if (adapter == null) {
            adapter = new NewsAdapter(activity, this, this);
        }
        return adapter;
    }

    @Override
    protected void screenView() {
        AnalyticsUtils.screenView("Все новости");
    }
}
