/*
 * Feeds a Paging list from a Facebook Graph API request. Each load runs a request, turns every
 * object in the response's "data" array into itemClass with the app's Gson setup, and passes the
 * SDK's request for the next page on as the key for the following load. Pages only go forward.
 * Factory builds a new source around the same first request each time Paging asks for one, so a
 * refresh starts again from the first page.
 */
package com.dorretia.ratengoods.network.models

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.dorretia.ratengoods.network.ServiceGenerator

/**
 * Pages a Facebook Graph API list: each page's "data" items are parsed into itemClass, and the
 * request for the next page is the key.
 */
class GraphApiDataSource<T>(
    private val itemClass: Class<T>,
    private val request: GraphRequest
) : PageKeyedDataSource<GraphRequest, T>() {

    override fun loadInitial(params: LoadInitialParams<GraphRequest>, callback: LoadInitialCallback<GraphRequest, T>) =
        load(request) { items, next -> callback.onResult(items, null, next) }

    override fun loadAfter(params: LoadParams<GraphRequest>, callback: LoadCallback<GraphRequest, T>) =
        load(params.key) { items, next -> callback.onResult(items, next) }

    /**
     * No earlier page is ever requested, so the callback is left uncalled and the list only grows
     * forward.
     */
    override fun loadBefore(params: LoadParams<GraphRequest>, callback: LoadCallback<GraphRequest, T>) = Unit

    private fun load(request: GraphRequest, done: (List<T>, GraphRequest?) -> Unit) {
        // Blocks the calling thread until the Graph response arrives.
        val response = request.executeAndWait()
        // A response with no JSON body or no "data" array leaves this null, which gives a length
        // of 0 and an empty page.
        val data = response.jsonObject?.optJSONArray("data")
        val gson = ServiceGenerator.getGsonBuilder().create()
        // The SDK returns null for the next request when the response carries no further paging,
        // and that null key tells Paging the list is complete.
        done((0 until (data?.length() ?: 0)).map { gson.fromJson(data!!.getJSONObject(it).toString(), itemClass) },
            response.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT))
    }

    class Factory<T>(private val itemClass: Class<T>, private val request: GraphRequest) : DataSource.Factory<GraphRequest, T>() {
        override fun create(): DataSource<GraphRequest, T> = GraphApiDataSource(itemClass, request)
    }
}
