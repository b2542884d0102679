/*
 * Provides one lazily built, replaceable client for the feed, recommendation, personal and nested
 * recommendation endpoints, and defines the models their responses are read into. The cached
 * instance is shared state: the feedService property and getFeedService build it through
 * ServiceGenerator on first use, setFeedService swaps it, and deleteService clears it so the next
 * access builds a new one. DataUnit values are decoded by DataUnitCodec, so an unexpected unit
 * string turns into UNKNOWN instead of failing the whole response.
 */
package com.dorretia.ratengoods.network.client.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult

import io.reactivex.Single

import java.lang.reflect.Type
import java.math.BigDecimal
import java.time.LocalDate

import retrofit2.http.GET
import retrofit2.http.Query

object FeedClient {

    /**
     * Cached client; null means the next getFeedService call builds a new one.
     */
    private var feedServiceInstance: FeedService? = null

    val feedService: FeedService
        /**
         * Without this JvmName, the getter would compile to getFeedService(), which clashes with
         * the explicit getFeedService method of the same JVM signature.
         */
        @JvmName("feedService") get() = getFeedService()

    /**
     * Override default instance of feed service client
     */
    fun setFeedService(service: FeedService?) {
        // Null is accepted and has the same effect as deleteService.
        feedServiceInstance = service
    }

    /**
     * Use it to get instance of feed service client
     */
    fun getFeedService(): FeedService {
        if (feedServiceInstance == null)
            feedServiceInstance = ServiceGenerator.createService(FeedService::class.java,
                "/api/v0.10/", true)

        return feedServiceInstance!!
    }

    /**
     * Use it to delete current instance of feed service client
     */
    fun deleteService() {
        feedServiceInstance = null
    }

    interface FeedService {
        @GET("feed/")
        fun getFeed(): Single<PagedResult<FeedEntry.FeedItem>>

        @GET("recommendation/")
        fun getRecommendations(): Single<PagedResult<RecommendationsGroup>>

        @GET("personal/")
        fun getPersonal(@Query("type") type: FeedEntry.Type): Single<PagedResult<RecommendationsGroup>>

        @GET("nested_recommendation/")
        fun getNestedRecommendations(@Query("ids") ids: String): Single<List<NestedRecommendation>>
    }

    data class RecommendationsGroup (
        val type: FeedEntry.Type,

        @SerializedName("items_per_page")
        val itemsPerPage: Int,

        val ids: Array<Long>
    )

    /**
     * Gson uses DataUnitCodec wherever a DataUnit is read, such as NestedRecommendationData.unit.
     */
    @JsonAdapter(DataUnitCodec::class)
    enum class DataUnit {
        RUBLE,
        PERCENT,
        UNKNOWN
    }

    class DataUnitCodec : JsonDeserializer<DataUnit> {

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context:
        JsonDeserializationContext?): DataUnit {
            // A null element or a string that names no constant yields UNKNOWN. For example,
            // "PERCENT" maps to PERCENT, while "percent" makes the case-sensitive valueOf throw,
            // the catch returns null, and the elvis gives UNKNOWN.
            return json?.asString?.let {
                try {
                    DataUnit.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: DataUnit.UNKNOWN
        }
    }

    data class NestedRecommendationDataValue(
        val date: LocalDate,
        val value: BigDecimal
    )

    /**
     * Holds the same kind of date/value series at three granularities, each read from its own JSON
     * key.
     */
    data class NestedRecommendationDataScale(
        val day: List<NestedRecommendationDataValue>,
        val week: List<NestedRecommendationDataValue>,
        val month: List<NestedRecommendationDataValue>
    )

    data class NestedRecommendationData(
        val unit: DataUnit,
        val scale: NestedRecommendationDataScale
    )

    data class NestedRecommendation(
        val id: Long,
        val type: FeedEntry.Type,
        val title: String,
        val description: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("background_image")
        val backgroundImage: String,
        val data: NestedRecommendationData
    )
}
