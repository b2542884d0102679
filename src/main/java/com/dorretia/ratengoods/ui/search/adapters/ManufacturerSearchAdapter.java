/*
 * Shows manufacturer search results in a paged list. The base search adapter supplies the query,
 * page number, item list and loadItems. This class provides the network call for one page and the
 * row layout. Each row shows a name, and a tap logs an analytics event and opens that
 * manufacturer's screen. The next page is requested when the last row is bound.
 */
package com.dorretia.ratengoods.ui.search.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorretia.ratengoods.R;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.client.mobile.ManufacturerClient;
import com.dorretia.ratengoods.network.models.manufacturer.ManufacturerContext;
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter;
import com.dorretia.ratengoods.ui.manufacturer.XManufacturerActivity;

import io.reactivex.Single;

import java.util.List;

public class ManufacturerSearchAdapter extends SearchAdapter<ManufacturerContext> {

    public ManufacturerSearchAdapter(Context context, RecyclerPageableAdapter.SuccessListener<ManufacturerContext> successListener) {
        super(context, successListener);
    }

    @Override
    protected Single<List<ManufacturerContext>> getSearchSingle() {
        // Builds one page request from the current query and page held by the base adapter; the
        // base class decides when to subscribe and how to merge the results.
        return ManufacturerClient.getService().search(mQuery, mPage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_catalog_search_manufacturer, parent, false);
        // Every row uses the same holder type, so onBindViewHolder can cast without checking
        // viewType.
        return new ManufacturerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ManufacturerHolder)  holder).init(mItems.get(position));
        // Requests more items only when the very last row is bound: with 20 items, binding
        // position 19 calls loadItems.
        if (position == getItemCount() - 1) loadItems();
    }

    static class ManufacturerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView mName;

        ManufacturerHolder(View itemView) {
            super(itemView);
            // Fills mName through the generated binding class before init is called.
            ButterKnife.bind(this, itemView);
        }

        public void init(ManufacturerContext context) {
            mName.setText(context.getName());
            // The listener captures this row's manufacturer, so a rebound holder gets a fresh
            // listener with the new id.
            itemView.setOnClickListener(v -> {
                AnalyticsUtils.logEvent("Поиск", "Клик на производителя в поиске", null);
                v.getContext().startActivity(XManufacturerActivity.Companion.getStartIntent(v.getContext(), context.getId()));
            });
        }
    }

}
