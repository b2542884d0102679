/*
 * Loads the feed, the recommended list and the stories from network services into the local
 * database, and hands out paged DataSource factories that read from that database. Each get method
 * cancels its previous fetch, starts a new one without waiting for it, and returns the database
 * factory at once, so callers read cached rows that the fetch later replaces. Each fetch clears
 * its table when the response arrives and then inserts the new results; when a service getter
 * returns null, the fetch completes without doing anything. The recommended fetch also reshapes
 * groups into interleaved, shuffled pages with fixed extra slots, and resets the per-session
 * counters.
 */
package com.dorretia.ratengoods.main.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.paging.DataSource
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry.FeaturedItem
import com.dorretia.ratengoods.main.feed.FeedEntry.RecommendedItem
import com.dorretia.ratengoods.main.feed.FeedEntry.Type
import com.dorretia.ratengoods.network.client.api.FeedClient
import com.dorretia.ratengoods.network.client.api.StoriesClient
import com.dorretia.ratengoods.network.client.api.StoriesClient.StoriesFilter
import com.dorretia.ratengoods.network.client.api.StoriesClient.Story
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class FeedRepository(app: Application) : AndroidViewModel(app), LifecycleObserver {

    /**
     * Each holds the running subscription of one get method, so a repeated call disposes the old
     * fetch before starting another.
     */
    private var feedDisposable: Disposable? = null
    private var recommendedDisposable: Disposable? = null
    private var storiesDisposable: Disposable? = null

    /**
     * Seeded with the current time and used only to shuffle the merged recommended pages.
     */
    private val random = Random(System.currentTimeMillis())

    /**
     * Both are set back to zero each time the recommended fetch completes without error.
     */
    val userViewsPerSession = AtomicInteger(0)
    val userSubscriptionsPerSession = AtomicInteger(0)

    fun getFeed(): DataSource.Factory<Int, FeedEntry.FeedItem> {
        feedDisposable?.dispose()
        // Completion needs no handler because the returned factory reads the rows this fetch
        // writes; errors go to Utils::networkError.
        feedDisposable = fetchFeed().subscribeBy(
            onComplete = {},
            onError = Utils::networkError
        )
        return DB.getInstance().feed().getFeedItems()
    }

    fun fetchFeed(): Completable {
        // A failed request never reaches doOnSuccess, so the cached rows stay until a response
        // arrives.
        return FeedClient.getFeedService()?.getFeed()
            ?.doOnSuccess {
                DB.getInstance().feed().clearFeedItems()
            }?.flatMapCompletable {
                Completable.fromCallable {
                    DB.getInstance().feed().addFeedItems(it.results)
                }
            } ?: Completable.complete()
    }

    fun getRecommended(): DataSource.Factory<Int, FeedEntry.RecommendedItem> {
        recommendedDisposable?.dispose()
        recommendedDisposable = fetchRecommended().subscribeBy(
            onComplete = {},
            onError = Utils::networkError
        )
        return DB.getInstance().feed().getRecommended()
    }

    fun fetchRecommended(): Completable {
        val db = DB.getInstance()
        // Both tables are emptied as soon as the response arrives, before the reshaping and the
        // one-second delay.
        return FeedClient.getFeedService()?.getRecommendations()
            ?.doOnSuccess {
                db.feed().clearRecommended()
            }
            ?.doOnSuccess {
                db.feed().clearFeatured()
            }
            ?.map {
                it.results
            }
            ?.map {
                // Split every valid group into pages of its itemsPerPage size
                val itemsPerRequest = it.filter { i ->
                    i.itemsPerPage > 0
                            && i.type.ordinal > FeedEntry.Type.UNKNOWN.ordinal
                            && i.type.ordinal < FeedEntry.Type.LAST.ordinal
                }.map { recommended ->
                    val type = Type.values()[recommended.type.ordinal]
                    // Pairs each id with its page number and groups by that number; for ids
                    // [a,b,c,d,e] with itemsPerPage 2 this gives pages [[a,b],[c,d],[e]]. The
                    // filter above keeps itemsPerPage above zero, so the division cannot fail.
                    recommended.ids.mapIndexed { index, id ->
                        index / recommended.itemsPerPage to RecommendedItem(
                            id = id,
                            type = type
                        )
                    }.groupBy(
                        keySelector = { group ->
                            group.first
                        },
                        valueTransform = { group ->
                            group.second
                        }
                    ).values.toList()
                }
                // Taken from the unfiltered results; null when the response has no group of that
                // type.
                val featured = it.find { item -> item.type == Type.FEATURED }
                val collapsed = it.find { item -> item.type == Type.COLLAPSED }
                // The number of merge rounds equals the page count of the longest group; with no
                // valid group it is 0 and the list stays empty.
                val recommended = itemsPerRequest.maxBy { list -> list.size }?.size ?: 0
                // Merge the same page of all groups and shuffle each merged page
                val shuffled = ArrayList<RecommendedItem>()
                // With group A paged [[a1,a2],[a3]] and group B paged [[b1]], round 0 shuffles
                // a1,a2,b1 together and round 1 holds only a3; a group that has run out adds an
                // empty page through getOrElse.
                repeat(recommended) { i ->
                    val temp = ArrayList<RecommendedItem>()
                    itemsPerRequest.forEach { items ->
                        val page = items.getOrElse(i) { listOf() }
                        temp.addAll(page)
                    }
                    shuffled.addAll(temp.shuffled(random = random))
                }
                // The list is mutable so the fixed slots can be inserted into it before it is
                // stored.
                Triple(featured, collapsed, shuffled)
            }
            ?.delay(1, TimeUnit.SECONDS)
            ?.flatMapCompletable {
                // The delay emits on RxJava's computation scheduler by default, so these database
                // writes run there.
                Completable.fromCallable {
                    val featured = it.first
                    val collapsed = it.second
                    val recommended = it.third
                    val collapsedIds = collapsed?.ids
                    // Only the first two collapsed ids are placed, at positions 0 and 1; further
                    // ids are dropped, and an empty or missing group adds nothing.
                    if (collapsedIds?.isNotEmpty() ?: false) {
                        val first = RecommendedItem(
                            id = collapsedIds!![0],
                            type = Type.COLLAPSED
                        )
                        recommended.add(0, first)
                        if (collapsedIds.size > 1) {
                            val second = RecommendedItem(
                                id = collapsedIds[1],
                                type = Type.COLLAPSED
                            )
                            recommended.add(1, second)
                        }
                    }
                    val subs = RecommendedItem(
                        id = -1,
                        type = Type.USER_SUGGEST
                    )
                    // Index 3 counts the collapsed items already placed in front, so the
                    // suggestion slot lands fourth in the final list, or last if the list is shorter.
                    recommended.add(minOf(3, recommended.size), subs)
                    val featuredT = RecommendedItem(
                        id = -1,
                        type = featured?.let { Type.FEATURED } ?: Type.ALL_REVIEWS
                    )
                    // Counted after the suggestion slot was inserted, so this card lands seventh,
                    // or last if the list is shorter;
                    // it shows ALL_REVIEWS when no featured group came back.
                    recommended.add(minOf(6, recommended.size), featuredT)
                    // Recommended rows are written before the featured rows and the page size from
                    // the featured group.
                    db.feed().addRecommendedItems(recommended)
                    featured?.let { group ->
                        db.feed().addFeaturedItems(
                            group.ids.map { id ->
                                FeaturedItem(
                                    id = id
                                )
                            }
                        )
                        // When mobileConfig is null, the featured page size is not stored.
                        RngApplication.getApplication().mobileConfig?.featuredPerPage =
                            group.itemsPerPage
                    }
                }
            }
            ?.doOnComplete {
                // Reached only after every write above has finished without error.
                userViewsPerSession.set(0)
                userSubscriptionsPerSession.set(0)
            }
            ?: Completable.complete()
    }

    fun getStories(): DataSource.Factory<Int, Story> {
        storiesDisposable?.dispose()
        // Same pattern as getFeed: cancel, refetch in the background, return the stored rows.
        storiesDisposable = fetchStories().subscribeBy(
            onComplete = {},
            onError = Utils::networkError
        )
        return DB.getInstance().stories().getStoryItems()
    }

    fun fetchStories(): Completable {
        // Requests only the first page of ten stories, with the filter arguments as given.
        return StoriesClient.getStoriesService()?.getStories(
            page = 1,
            pageSize = 10,
            filters = StoriesFilter(null, null, 1)
        )?.doOnSuccess {
            // Stories are cleared only after a response arrives, just before the new ones are
            // inserted.
            DB.getInstance().stories().clearStoryItems()
        }?.flatMapCompletable {
            Completable.fromCallable {
                DB.getInstance().stories().addStoryItems(it.results)
            }
        }
            ?: Completable.complete()
    }
}
