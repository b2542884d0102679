/*
 * Holds one Retrofit service that fetches arbitrary pages as parsed jsoup Documents, with each
 * call passing its full target address through @Url. deleteService swaps in a freshly created
 * service, and service returns whichever instance is current.
 */
package com.dorretia.ratengoods.network.client

import android.net.Uri
import com.dorretia.ratengoods.network.ServiceGenerator
import io.reactivex.Single
import org.jsoup.nodes.Document
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

object HtmlClient {

    val service: HtmlClient.HtmlService
        get() = innerService

    private var innerService: HtmlService = ServiceGenerator.createHtmlService(HtmlService::class.java)

    interface HtmlService {
        @GET
        operator fun get(
            @Url uri: Uri
        ): Single<Response<Document>>
    }

    fun deleteService() {
        innerService = ServiceGenerator.createHtmlService(HtmlService::class.java)
    }
}
