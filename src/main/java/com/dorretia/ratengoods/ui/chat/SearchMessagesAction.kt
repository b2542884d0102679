/*
 * Runs a session text search for the query, scoped to a list holding only this room's id, and
 * delivers the search response to the given callback.
 */
package com.dorretia.ratengoods.ui.chat

import kotlin.collections.listOf
import org.matrix.androidsdk.MXSession
import org.matrix.androidsdk.core.callback.ApiCallback
import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.rest.model.search.SearchResponse

class SearchMessagesAction(
    private val session: MXSession,
    private val query: String,
    private val room: Room
) : (ApiCallback<SearchResponse>) -> Unit {

    override fun invoke(callback: ApiCallback<SearchResponse>) {
        session.searchMessagesByText(query, listOf(room.roomId), null, callback)
    }
}
