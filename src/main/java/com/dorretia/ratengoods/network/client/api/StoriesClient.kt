/*
 * Holds a lazily created Retrofit service for paged story listings, along with the types that
 * shape its query and its results. ServiceGenerator builds the service under the "/api/v0.10/"
 * path on first access and caches it in one mutable field. setStoriesService can replace that
 * field, and deleteService clears it so the next access builds a fresh service. StoriesFilter and
 * Order produce their query text through toString; the filter is rendered as JSON by a Gson made
 * from ServiceGenerator's builder. Story is the Parcelable item type inside the returned
 * PagedResult.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import io.reactivex.Single
import java.time.OffsetDateTime
import retrofit2.http.GET
import retrofit2.http.Query

object StoriesClient {

    /**
     * Shared by StoriesFilter.toString, so the filter JSON follows whatever settings
     * ServiceGenerator's builder applies.
     */
    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    private var storiesServiceInstance: StoriesService? = null

    fun getStoriesService() = storiesService

    val storiesService: StoriesService
        /**
         * Renamed for the JVM so this getter does not clash with the getStoriesService() function
         * above, which returns the same instance.
         */
        @JvmName("storiesService") get() {
            if (storiesServiceInstance == null) {
                storiesServiceInstance = ServiceGenerator.createService(StoriesService::class.java, "/api/v0.10/")
            }

            return storiesServiceInstance!!
        }

    fun setStoriesService(service: StoriesService?) {
       // Passing null makes the next storiesService access build the default service again.
       storiesServiceInstance = service
    }

    fun deleteService() {
        storiesServiceInstance = null
    }

    interface StoriesService {

        /**
         * Only page is required; Retrofit leaves out of the request any parameter passed as null.
         */
        @GET("stories/")
        fun getStories(@Query("page") page: Int,
                       @Query("page_size") pageSize: Int? = null,
                       @Query("filter") filters: StoriesFilter? = null,
                       @Query("order") order: Order? = null): Single<PagedResult<Story>>
    }

    class StoriesFilter(
            val id: Long? = null,
            @SerializedName("id__in") val ids: LongArray? = null,

            val status: Int? = null,
            @SerializedName("status__in") val statuses: IntArray? = null,

            @SerializedName("created__gt") val createdGt: OffsetDateTime? = null,
            @SerializedName("created__gte") val createdGte: OffsetDateTime? = null,
            @SerializedName("created__lt") val createdLt: OffsetDateTime? = null,
            @SerializedName("created__lte") val createdLte: OffsetDateTime? = null,

            @SerializedName("updated__gt") val updatedGt: OffsetDateTime? = null,
            @SerializedName("updated__gte") val updatedGte: OffsetDateTime? = null,
            @SerializedName("updated__lt") val updatedLt: OffsetDateTime? = null,
            @SerializedName("updated__lte") val updatedLte: OffsetDateTime? = null,

            @SerializedName("title__icontains") val titleContainsIgnoreCase: String? = null

    ) {
        override fun toString(): String {
            // With Gson's default null handling only set fields appear, under their SerializedName
            // keys: StoriesFilter(status = 1) gives {"status":1}.
            val json = GSON.toJson(this)

            // An empty filter is sent as an empty query value
            if (json == "{}") {
                return ""
            }

            return json
        }
    }

    class Order(val values: Array<Orders>) {
        override fun toString(): String {
            // Values are joined in array order, so [CREATED_DESC, ID_ASC] gives "-created,id"; an
            // empty array gives an empty string.
            return values.joinToString(",") { it.toString() }
        }
    }

    /**
     * A leading minus in the value marks descending order.
     */
    enum class Orders(private val value: String) {
        ID_ASC("id"),
        ID_DESC("-id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created"),
        UPDATED_ASC("updated"),
        UPDATED_DESC("-updated");

        override fun toString(): String {
            return value
        }
    }

    data class Story(
            val backendOrder: Long,
            val id: Long,
            val title: String? = null,
            val image: String,
            val url: String,
            val status: Int = 0,
            val order: Int = 0,
            val created: OffsetDateTime? = null,
            val updated: OffsetDateTime? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in a fixed order that createFromParcel must read back in exactly
            // the same order.
            dest.writeLong(backendOrder)
            dest.writeLong(id)
            dest.writeString(title)
            dest.writeString(image)
            dest.writeString(url)
            dest.writeInt(status)
            dest.writeInt(order)
            dest.writeSerializable(created)
            dest.writeSerializable(updated)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Story> {
            override fun createFromParcel(source: Parcel): Story {
                // A null image or url becomes an empty string, and a date that is missing or not
                // an OffsetDateTime becomes null.
                return Story(
                        source.readLong(),
                        source.readLong(),
                        source.readString(),
                        source.readString() ?: "",
                        source.readString() ?: "",
                        source.readInt(),
                        source.readInt(),
                        source.readSerializable() as? OffsetDateTime,
                        source.readSerializable() as? OffsetDateTime
                )
            }

            override fun newArray(size: Int): Array<Story?> {
                return arrayOfNulls(size)
            }
        }
    }
}
