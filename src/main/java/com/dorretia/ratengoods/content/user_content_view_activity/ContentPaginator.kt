/*
 * Pages through a comment thread in both directions from one starting comment, using the injected
 * load function for each request. loadInitial fetches a window centred on initialId and saves the
 * first and last ids as cursors. loadBefore and loadAfter then extend upward and downward from
 * those cursors and move them after each page. All three share the loading flag, so a call made
 * while any request is pending is dropped. Results arrive on the Android main thread; on error the
 * callback is skipped and the error goes to Utils.networkError.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.PagedCommentResult
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.debugLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class ContentPaginator(
    private val initialId: Long,
    val load: (id: Long, limit: Int, direction: UserContentClient.CommentDirection, silently: Boolean) -> Single<PagedCommentResult<UserContentClient.UserContent.UserComment>>
) {

    /**
     * Id of the last loaded comment, used as the anchor for loadAfter. It is null before the first
     * successful load and once the server reports no further comments; while null, loadAfter does
     * nothing.
     */
    private var nextKey: Long? = null
    /**
     * Id of the first loaded comment, used as the anchor for loadBefore. It becomes null once the
     * server reports no earlier comments, which stops upward paging.
     */
    private var previousKey: Long? = null
    /**
     * Set when a subscription starts and cleared on both success and error, so only one request
     * runs at a time.
     */
    private var loading = false
    /**
     * Passed to load as the silently argument. loadInitial resets it to false before its own
     * request, and it turns true after an initial load succeeds.
     */
    private var loadedOnce = false

    /**
     * Keys are updated only when results is non-empty, so an empty or null page keeps the old
     * cursors.
     */
    fun loadInitial(loadSize:Int=11, callback: (PagedCommentResult<UserContentClient.UserContent.UserComment>) -> Unit) {
        loadedOnce = false
        if (loading)
            return
        debugLog("loadInitial called")
        load(
            initialId,
            loadSize,
            UserContentClient.CommentDirection.CENTER,
            loadedOnce
        )
            .doOnSubscribe { loading = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { result ->
                    loading = false
                    loadedOnce = true
                    result.results?.let { r ->
                        if (r.isNotEmpty()) {
                            // Example: for ids 40..50 with prevCommentsCount 3 and
                            // nextCommentsCount 0, previousKey becomes 40 and nextKey becomes
                            // null.
                            val n = r.last()
                            val p = r.first()
                            previousKey =
                                if (result.pagination.prevCommentsCount > 0) p.id else null
                            nextKey =
                                if (result.pagination.nextCommentsCount > 0) n.id else null
                        }
                    }

                    callback(result)
                },
                onError = {
                    loading = false
                    Utils.networkError(it)
                }
            )
    }

    /**
     * Does nothing without previousKey. The new first item becomes the cursor only if more
     * comments remain above; an empty page sets previousKey to null.
     */
    fun loadBefore(loadSize:Int=11, callback: (PagedCommentResult<UserContentClient.UserContent.UserComment>) -> Unit) {
        if (loading)
            return
        debugLog("loadBefore called")
        previousKey?.let {
            load(
                it,
                loadSize,
                UserContentClient.CommentDirection.UP,
                loadedOnce
            )
                .doOnSubscribe { loading = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { result ->
                        loading = false
                        previousKey = result.results.firstOrNull()?.let { r ->
                            if (result.pagination.prevCommentsCount > 0) r.id else null
                        }
                        callback(result)
                    },
                    onError = {
                        loading = false
                        Utils.networkError(it)
                    }
                )
        }
    }

    /**
     * Mirror of loadBefore for the downward direction, keyed on nextKey and the last item of each
     * page.
     */
    fun loadAfter(loadSize:Int=11, callback: (PagedCommentResult<UserContentClient.UserContent.UserComment>) -> Unit) {
        if (loading)
            return
        nextKey?.let {
            debugLog("loadAfter called")
            load(
                it,
                loadSize,
                UserContentClient.CommentDirection.DOWN,
                loadedOnce
            )
                .doOnSubscribe { loading = true }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { result ->
                        loading = false
                        nextKey = result.results.lastOrNull()?.let { r ->
                            if (result.pagination.nextCommentsCount > 0) r.id else null
                        }
                        callback(result)
                    },
                    onError = {
                        loading = false
                        Utils.networkError(it)
                    }
                )
        }
    }
}
