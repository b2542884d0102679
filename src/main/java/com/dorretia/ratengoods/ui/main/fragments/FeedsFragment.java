/*
 * Abstract base fragment that shows a feed in a vertical list with pull-to-refresh and leaves the
 * adapter and screen-view reporting to subclasses. Views are inflated and bound in onCreateView;
 * onViewCreated then sets up the list and the adapter and starts the first load. updateAdapter
 * turns the spinner on and asks the adapter for items, and onSuccess or onFail turns it off again.
 * onRefresh empties the adapter before reloading.
 */
package com.dorretia.ratengoods.ui.main.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;
import com.dorretia.ratengoods.ui.main.adapters.FeedsAdapter;

import java.util.Collection;

public abstract class FeedsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerPageableAdapter.SuccessListener, RecyclerPageableAdapter.FailListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.feedsRefresh)
    SwipeRefreshLayout mFeedsRefreshLayout;

    protected FeedsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_feed, container, false);
        view.setBackgroundResource(R.drawable.timeline_background);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFeedsRefreshLayout.setOnRefreshListener(this);
        mAdapter = getAdapter(getActivity());
        // The adapter is cast to RecyclerView.Adapter because setAdapter needs that type.
        mRecyclerView.setAdapter((RecyclerView.Adapter) mAdapter);

        // Starts the first load as soon as the views and the adapter are in place.
        updateAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
        screenView();
    }

    protected abstract FeedsAdapter getAdapter(Activity activity);

    protected abstract void screenView();

    @Override
    public void onSuccess(Collection items) {
        stopRefreshing();
    }

    @Override
    public void onFail() {
        stopRefreshing();
    }

    void updateAdapter() {
        // When offline, before the adapter exists, or with no session user, no request is sent and
        // the spinner is turned off so it cannot stay stuck on.
        if (!Utils.isOnline() || mAdapter == null || !SessionManager.isUserExist()) {
            stopRefreshing();
            return;
        }

        // The layout may already be null after onDestroy, so it is checked before use.
        if (mFeedsRefreshLayout != null) {
            mFeedsRefreshLayout.setRefreshing(true);
        }
        mAdapter.requestItems();
    }

    @Override
    public void onRefresh() {
        // The offline check comes before clear, so a pull while offline keeps the items already
        // shown.
        if (!Utils.isOnline()) {
            stopRefreshing();
            return;
        }
        // The existing items are dropped first so the reload starts from an empty list.
        mAdapter.clear();
        updateAdapter();
    }

    public void stopRefreshing() {
        if (mFeedsRefreshLayout != null) {
            mFeedsRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared here, so later callbacks must allow for null; stopRefreshing
        // and updateAdapter check for it.
        mRecyclerView = null;
        mFeedsRefreshLayout = null;
        mAdapter = null;
    }
}
