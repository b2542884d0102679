/*
 * Pages comments around one starting comment, using each comment's id as the key. The first load
 * asks the server for comments centered on the key. Later loads go down from the last shown id or
 * up from the first one. Each load calls the supplied load function and passes its results to the
 * paging callback. The Factory makes a new source for each invalidation, with the same initialId.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import com.dorretia.ratengoods.network.client.api.UserContentClient.CommentDirection
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Single

/**
 * Comments around initialId, keyed by comment id: the comment endpoints page up and down from a
 * base comment.
 */
class CommentPagedSource(
    private val initialId: Long,
    private val load: (id: Long, limit: Int, direction: CommentDirection) -> Single<PagedCommentResult<UserComment>>
) : ItemKeyedDataSource<Long, UserComment>() {

    /**
     * The paging library passes this id back as params.key to loadAfter (with the last item) and
     * loadBefore (with the first).
     */
    override fun getKey(item: UserComment) = item.id

    /**
     * When the list is rebuilt after an invalidation, requestedInitialKey can carry a comment id,
     * which is used instead of initialId.
     */
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<UserComment>) =
        fetch(params.requestedInitialKey ?: initialId, params.requestedLoadSize, CommentDirection.CENTER, callback::onResult)

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<UserComment>) =
        fetch(params.key, params.requestedLoadSize, CommentDirection.DOWN, callback::onResult)

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<UserComment>) =
        fetch(params.key, params.requestedLoadSize, CommentDirection.UP, callback::onResult)

    /**
     * Only the results list of the paged reply reaches the callback. Failures go to
     * Utils.networkError instead.
     */
    private fun fetch(id: Long, limit: Int, direction: CommentDirection, done: (List<UserComment>) -> Unit) {
        load(id, limit, direction).subscribe({ done(it.results) }, Utils::networkError)
    }

    class Factory(
        private val initialId: Long,
        private val load: (id: Long, limit: Int, direction: CommentDirection) -> Single<PagedCommentResult<UserComment>>
    ) : DataSource.Factory<Long, UserComment>() {
        /**
         * Every source it creates shares the same initialId and load function.
         */
        override fun create(): DataSource<Long, UserComment> = CommentPagedSource(initialId, load)
    }
}
