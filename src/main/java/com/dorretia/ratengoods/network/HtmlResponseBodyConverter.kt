/*
 * Reads the whole Retrofit response body as text and parses it into a jsoup Document, with
 * Uri.EMPTY supplying the base URI.
 */
package com.dorretia.ratengoods.network

import android.net.Uri
import okhttp3.ResponseBody
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import retrofit2.Converter

class HtmlResponseBodyConverter : Converter<ResponseBody, Document> {
    override fun convert(value: ResponseBody): Document {
        return Parser.parse(value.string(), Uri.EMPTY.toString())
    }
}
