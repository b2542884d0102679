/*
 * Models feed entries as a closed set of subclasses that share an id, a type and a mutable untyped
 * data payload, and maps JSON type strings onto the Type enum through a tolerant Gson
 * deserializer.
 */
package com.dorretia.ratengoods.main.feed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter

/**
 * The private constructor lets only the nested subclasses extend it; none of them passes data, so
 * it starts null and is assigned later.
 */
abstract class FeedEntry private constructor(val id: Long, val type: Type, var data: Any? = null) {

    class FeedItem(val orderId: Int? = null, id: Long, type: Type) : FeedEntry(id, type)

    class FeaturedItem(val orderId: Int? = null, id: Long, type: Type = Type.FEATURED) : FeedEntry(id, type)

    class RecommendedItem(val orderId: Int? = null, id: Long, type: Type) : FeedEntry(id, type)

    @JsonAdapter(FeedEntry.TypeCodec::class)
    enum class Type {
        UNKNOWN,
        TAG,
        POST,
        ARTICLE,
        REVIEW,
        LIST,
        USER,
        LAST,
        USER_SUGGEST,
        TOP_TAGS,
        FEATURED,
        ALL_REVIEWS,
        COLLAPSED
    }

    class TypeCodec : JsonDeserializer<FeedEntry.Type> {
        /**
         * Example: "POST" gives POST, while "post", "FOO" or a null element give UNKNOWN, because
         * valueOf is case-sensitive and both failures fall back.
         */
        override fun deserialize(json: JsonElement?, typeOfT: java.lang.reflect.Type?, context: JsonDeserializationContext?): FeedEntry.Type {
            return try {
                json?.asString?.run {
                    FeedEntry.Type.valueOf(this)
                } ?: FeedEntry.Type.UNKNOWN
            } catch (e: IllegalArgumentException) {
                FeedEntry.Type.UNKNOWN
            }
        }
    }
}
