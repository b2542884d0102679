/*
 * Declares storage access for three kinds of feed entries: plain feed items, featured items and
 * recommended items. Each kind has a paged data source factory for reading, vararg and collection
 * inserts that return an array of Long, deletion of a single item, and clearing. Feed and
 * recommended items can also look up a nullable order by id and type. Featured items can be read
 * as a slice given a start and a size, delivered as a single Rx emission.
 */
package com.dorretia.ratengoods.main.feed

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.dorretia.ratengoods.main.feed.FeedEntry.FeaturedItem
import com.dorretia.ratengoods.main.feed.FeedEntry.FeedItem
import com.dorretia.ratengoods.main.feed.FeedEntry.RecommendedItem
import io.reactivex.Single

interface FeedDao {
    fun getFeedItems(): DataSource.Factory<Int, FeedItem>

    fun addFeedItems(vararg items: FeedItem): Array<Long>

    fun addFeedItems(items: Collection<FeedItem>): Array<Long>

    fun deleteFeedItem(item: FeedItem)

    fun deleteFeedItem(id: Long, type: FeedEntry.Type)

    fun getFeedOrder(id: Long, type: FeedEntry.Type): Int?

    fun getFeedMinOrder(): Int

    fun watchFeedItem(id: Long): LiveData<FeedItem>

    fun clearFeedItems()

    fun getFeaturedItems(): DataSource.Factory<Int, FeaturedItem>

    fun getFeaturedItemsSlice(from: Int, size: Int): Single<List<FeaturedItem>>

    fun addFeaturedItems(vararg items: FeaturedItem): Array<Long>

    fun addFeaturedItems(items: Collection<FeaturedItem>): Array<Long>

    fun deleteFeaturedItem(item: FeaturedItem)

    fun clearFeatured()

    fun getRecommended(): DataSource.Factory<Int, RecommendedItem>

    fun addRecommendedItems(vararg items: RecommendedItem): Array<Long>

    fun addRecommendedItems(items: Collection<RecommendedItem>): Array<Long>

    fun deleteRecommendedItem(item: RecommendedItem)

    fun clearRecommended()

    fun getRecommendedOrder(id: Long, type: FeedEntry.Type): Int?
}
