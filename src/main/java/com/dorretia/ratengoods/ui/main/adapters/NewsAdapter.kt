/*
 * Shows a paged news feed in a RecyclerView, where every row uses the same note layout and a
 * NewsHolder. Pages come from FeedClient keyed by a timestamp. Only entries whose "type" matches
 * one value are turned into Feed objects with Gson and appended to mItems. Binding the last row
 * asks for the next page from that row's timestamp. mLoading blocks overlapping requests, and
 * mCompleted stops paging after an empty page until requestItems starts again from a null
 * timestamp.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.network.models.feed.events.Feed
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.main.holders.BaseHolder
import com.dorretia.ratengoods.ui.main.holders.NewsHolder

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The success listener gets the whole accumulated list after each non-empty page; the fail
 * listener is called on request errors.
 */
class NewsAdapter(ctx: Activity,
                  private val mSuccessListener: RecyclerPageableAdapter.SuccessListener<Feed>,
                  private val mFailListener: RecyclerPageableAdapter.FailListener)
    : RecyclerView.Adapter<BaseHolder>(), FeedsAdapter {

    private val mGson = Gson()

    /**
     * Every kept Feed across all pages, in arrival order; an index here is the adapter position.
     */
    private val mItems: MutableList<Feed>
    private val mMockFeeds: MutableList<JsonObject>
    /**
     * Set once a null or empty page arrives; cleared only by a request with a null timestamp.
     */
    private var mCompleted: Boolean
    /**
     * True from the start of a request until its result or error, so repeated binds of the last
     * row send one request.
     */
    private var mLoading = false

    private val mInflater: LayoutInflater

    init {
        mItems = ArrayList()
        mMockFeeds = ArrayList()
        mInflater = LayoutInflater.from(ctx)
        mCompleted = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = mInflater.inflate(R.layout.i_feed_note, parent, false)

        val feedView = view.findViewById<View>(R.id.feed)!!

        setFeedLayoutParams(feedView)

        return NewsHolder(view, true)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        val feed = mItems[position]
        Log.d(javaClass.simpleName, "Binding item of type ${feed.javaClass.simpleName} to ${holder.javaClass.simpleName}")
        holder.init(feed)

        // last item reached: request the next page starting from its timestamp
        if (!mCompleted && !mLoading && position == mItems.size - 1) {
            // Example: with 10 items, binding position 9 requests the page after item 9's
            // timestamp unless a load is running or the feed has ended.
            requestLiveFeed(mItems[position].timestamp)
        }
    }

    override fun onViewRecycled(holder: BaseHolder) {
        Log.d(javaClass.simpleName, "Unbinding item holder of type ${holder.javaClass.simpleName}")
        // Lets the holder release whatever init set up before the view is reused.
        holder.destroy()
    }

    override fun getItemCount() = mItems.size

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_CONTENT
    }

    private fun setFeedLayoutParams(v: View) {
        // The layout params object is changed in place, so no setLayoutParams call follows.
        val params: FrameLayout.LayoutParams = v.layoutParams as FrameLayout.LayoutParams
        val cardPosX = v.context.resources.getDimension(R.dimen.dp24).toInt()
        val cardPosTop = v.context.resources.getDimension(R.dimen.dp17).toInt()
        val cardPosEnd = v.context.resources.getDimension(R.dimen.dp40).toInt()
        val cardContentBottomMargin = v.context.resources.getDimension(R.dimen.dp4).toInt()
        // setMargins takes left, top, right, bottom, so the right margin is the larger end inset.
        params.setMargins(cardPosX, cardPosTop, cardPosEnd, cardContentBottomMargin)
    }

    override fun clear() {
        mItems.clear()
        mMockFeeds.clear()
        // Full refresh because every position has gone.
        notifyDataSetChanged()
    }

    override fun requestItems() {
        requestLiveFeed(null)
    }

    /**
     * A null timestamp means the first page.
     */
    private fun requestLiveFeed(timestamp: String?) {

        // reset is completed to reload from scratch
        if (mCompleted && timestamp == null) {
            mCompleted = false
        }

        if (mCompleted) {
            return
        }

        // Set before the call; if getMyNews returns null, the elvis branch clears it again.
        mLoading = true
        // Results are observed on the main thread, so mItems and the flags are only touched there.
        FeedClient.getMyNews(timestamp)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        { feeds ->
                            mLoading = false
                            handleFeedsResponse(feeds)
                        },
                        { e: Throwable ->
                            mLoading = false
                            e.printStackTrace()
                            // mCompleted is left as it was, so the next bind of the last row tries
                            // again.
                            mFailListener.onFail()
                        }
                ) ?: run { mLoading = false }
    }

    private fun handleFeedsResponse(feeds: List<JsonObject>?) {
        // A null or empty page marks the feed as finished.
        if (feeds != null && feeds.isNotEmpty()) {
            val sizeBefore = mItems.size
            parseResponse(feeds)
            // The listener is called before notifyDataSetChanged and receives the live list
            // itself.
            mSuccessListener.onSuccess(mItems)
            // Example: a page of 20 entries where none has the supported type leaves the size
            // unchanged, so the next page is requested at once from entry 20's timestamp. This
            // repeats until a page adds items or comes back empty.
            if (mItems.size == sizeBefore) {
                // nothing kept from this page: continue from the last entry of the page
                val next = feeds.last().get("timestamp")
                // If that entry has no usable timestamp, nothing more is requested and mCompleted
                // stays false.
                if (next != null && !next.isJsonNull) requestLiveFeed(next.asString)
                return
            }
            notifyDataSetChanged()
        } else {
            mCompleted = true
        }
    }

    private fun parseResponse(feeds: List<JsonObject>) {
        for (item: JsonObject in feeds) {
            // get data holder type
            val component: JsonElement = item.get("type")
            // if supported -> save
            if (component.asString.equals("broadcast_event_a", true)) {
                // Gson maps the whole JSON object onto Feed by field name.
                val feed = mGson.fromJson(item, Feed::class.java)
                mItems.add(feed)
            }
        }
    }

    companion object {
        // view type indicators
        private const val VIEW_TYPE_CONTENT = 0
        private const val VIEW_TYPE_AD = 1
        private const val FIRST_OFFSET = 2
        private const val REPETITIONS = 5
    }

}
