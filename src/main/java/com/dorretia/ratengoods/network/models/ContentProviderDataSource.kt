/*
 * Pages the rows of one content provider query by position. The first load runs the query and
 * turns the cursor into a list with mapper, and every load after that slices that cached list. The
 * Factory makes a new source with the same query each time one is invalidated, so changed data
 * shows up only in a new source.
 */
package com.dorretia.ratengoods.network.models

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

/**
 * A content provider query, read once through mapper on the first load and then served by
 * position.
 */
class ContentProviderDataSource<T>(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val projection: Array<String>?,
    private val selection: String?,
    private val selectionArgs: Array<String>?,
    private val sortOrder: String?,
    private val mapper: (Cursor) -> List<T>
) : PositionalDataSource<T>() {

    /**
     * Built on first access, normally in loadInitial. use closes the cursor after mapper runs, and
     * a null cursor gives an empty list.
     */
    private val items: List<T> by lazy {
        contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)?.use(mapper) ?: emptyList()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        // The position is clamped to the list size, so a stale requested position past the end
        // does not break subList.
        val position = computeInitialLoadPosition(params, items.size)
        val size = computeInitialLoadSize(params, position, items.size)
        // Passing items.size as the total count lets the list show placeholders. For example, with
        // 7 rows and a request for 10, size is 7 and the slice is 0 to 7.
        callback.onResult(items.subList(position, position + size), position, items.size)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        // Both ends are capped at items.size. For example, with 25 rows, start 20 and size 10,
        // this gives rows 20 to 25, and a start past the end gives an empty list.
        callback.onResult(items.subList(minOf(params.startPosition, items.size),
            minOf(params.startPosition + params.loadSize, items.size)))
    }

    class Factory<T>(
        private val contentResolver: ContentResolver,
        private val uri: Uri,
        private val projection: Array<String>?,
        private val selection: String?,
        private val selectionArgs: Array<String>?,
        private val sortOrder: String?,
        private val mapper: (Cursor) -> List<T>
    ) : DataSource.Factory<Int, T>() {
        override fun create(): DataSource<Int, T> =
            ContentProviderDataSource(contentResolver, uri, projection, selection, selectionArgs, sortOrder, mapper)
    }
}
