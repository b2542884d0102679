/*
 * Shows a news Feed item in a row. init stores the item, sets its text and loads its icon with
 * Glide. A click on the message, title or photo logs an analytics event and opens the item's
 * action data in a web view.
 */
package com.dorretia.ratengoods.ui.main.holders;

import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorretia.ratengoods.GlideApp;
import com.dorretia.ratengoods.analytics.AnalyticsUtils;
import com.dorretia.ratengoods.network.GlideUrlFactory;
import com.dorretia.ratengoods.network.models.feed.events.Feed;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

public class NewsHolder extends BaseHolder implements View.OnClickListener {

    /**
     * True in the full news list, false on the main screen; it selects which analytics event
     * onClick logs.
     */
    private boolean feed;
    private Feed mBroadcastFeed;

    public NewsHolder(View feedItem, boolean feed) {
        super(feedItem);
        this.feed = feed;
    }

    @Override
    public void init(Object object) {
        // onClick reads this field, so init must run before any click can arrive.
        mBroadcastFeed = (Feed) object;
        mMessage.setOnClickListener(this);
        mProductTitle.setOnClickListener(this);
        mPhoto.setOnClickListener(this);

        mMessage.setText(mBroadcastFeed.getSubtitle());
        mProductTitle.setText(mBroadcastFeed.getTitle());
        // Some row layouts have no relative-time view, so the date is set only when one was found.
        if (mRelativeTime != null) {
            mRelativeTime.setText(mBroadcastFeed.getDisplayDate());
        }
        // The icon URL goes through GlideUrlFactory, which adds a header to the image request.
        GlideApp.with(itemView.getContext())
                .load(GlideUrlFactory.getGlideUrlWithHeader(mBroadcastFeed.getIconUrl()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mPhoto);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onClick(View v) {
        if (feed) {
            AnalyticsUtils.logEvent("Все новости", "Клик по новости", mBroadcastFeed.getId());
        } else {
            // The main-screen event label joins title and id with an underscore.
            AnalyticsUtils.logEvent("Главный экран", "Клик на последнюю новость", mBroadcastFeed.getTitle() + "_" + mBroadcastFeed.getId());
        }
        WebViewActivity.showWebView(v.getContext(), mBroadcastFeed.getActionData(), mBroadcastFeed.getTitle(), false);
    }
}
