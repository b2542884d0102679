/*
 * Shows user search results in a paged list built on the base search adapter, which holds the
 * query, page, items and loadItems. This class supplies the network call for one page and reuses
 * the shared user row holder for display. It passes an analytics callback for a tap on a user.
 * Loading of the next page starts before the end of the list is reached.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.client.mobile.UserClient;
import com.dorretia.ratengoods.network.models.user.UserContext;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;
import com.dorretia.ratengoods.ui.profile.adapters.BaseUsersAdapter;

import io.reactivex.Single;

import java.util.List;

public class UserSearchAdapter extends SearchAdapter<UserContext> {

    public UserSearchAdapter(Context context, RecyclerPageableAdapter.SuccessListener<UserContext> successListener) {
        super(context, successListener);
    }

    @Override
    protected Single<List<UserContext>> getSearchSingle() {
        // Requests the current page of users matching the current query; both values come from the
        // base adapter.
        return UserClient.getService().searchUsers(mQuery, mPage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_user, parent, false);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserHolder)  holder).init(mItems.get(position), () -> AnalyticsUtils.logEvent("Поиск", "Клик на пользователя в поиске", null));
        // Prefetches near the end: with 30 items, binding any position from 21 to 29 calls
        // loadItems, so loadItems can run once for each of those rows bound.
        if (position > getItemCount() - 10) loadItems();
    }

    /**
     * Adds nothing to the shared user holder; it exists so this adapter has its own holder type to
     * create and cast.
     */
    static class UserHolder extends BaseUsersAdapter.BaseUserHolder {

        UserHolder(View itemView) {
            super(itemView);
        }

    }

}
