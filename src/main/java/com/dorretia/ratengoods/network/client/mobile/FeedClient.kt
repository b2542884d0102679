/*
 * Fetches the signed-in user's live feed over Retrofit and returns it as RxJava Singles of raw
 * JSON objects. FeedClient builds one FeedService on first use, with the base path "/mobile/", and
 * reuses it until deleteService clears it. getMyNews and getMyNotifications fix the feed type and
 * news flag, then call getMyFeed, which takes the data list out of FeedResponse. NewsItem is a
 * Parcelable model whose writeToParcel and CREATOR must handle fields in the same order.
 */
package com.dorretia.ratengoods.network.client.mobile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object FeedClient {

    /**
     * The getter builds the service on first read, so a null value only means the next read will
     * rebuild it.
     */
    var service: FeedService? = null
        get() {
            if (field == null) {
                this.service = ServiceGenerator.createService(FeedService::class.java, "/mobile/")
            }
            return field
        }

    /**
     * Always sends feed id 0 and the current user id as dest_id, and turns includeNews into the
     * query value 1 or 0. The result is null only when service is null; a response without a
     * "data" key gives a null list.
     */
    fun getMyFeed(type: String, includeNews: Boolean = false, timestamp: String? = null): Single<List<JsonObject>?>? {
        return service?.requestFeedEvents(type, SessionManager.getCurrentUserId(), 0, timestamp, if (includeNews) 1 else 0)?.map { it.data }
    }

    fun getMyNews(timestamp: String? = null): Single<List<JsonObject>?>? {
        return getMyFeed("events", true, timestamp)
    }

    fun getMyNotifications(timestamp: String? = null): Single<List<JsonObject>?>? {
        return getMyFeed("messages", false, timestamp)
    }

    data class NewsItem(
            val id: Long,
            val type: String? = null,
            val timestamp: Float? = null,
            @SerializedName("display_date")
            val displayDate: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            @SerializedName("icon_url")
            val iconUrl: String? = null,
            val action: String? = null,
            @SerializedName("action_data")
            val actionUrl: String? = null
    ): Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeLong(id)
                writeString(type)
                // writeFloat cannot store null, so an int flag comes first: a null timestamp
                // writes just 0, and 2.5f writes 1 then 2.5.
                if (timestamp == null) writeInt(0) else {
                    writeInt(1)
                    writeFloat(timestamp)
                }
                writeString(displayDate)
                writeString(title)
                writeString(subtitle)
                writeString(iconUrl)
                writeString(action)
                writeString(actionUrl)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NewsItem> = object : Parcelable.Creator<NewsItem> {
                override fun createFromParcel(source: Parcel): NewsItem = source.run {
                    NewsItem(
                            readLong(),
                            readString(),
                            if (readInt() == 0) null else readFloat(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString()
                    )
                }
                override fun newArray(size: Int): Array<NewsItem?> = arrayOfNulls(size)
            }
        }
    }

    data class FeedResponse(
            @SerializedName("data")
            val data: List<JsonObject>? = null
    )

    interface FeedService {

        /**
         * The {type} segment comes from the caller, for example "events" or "messages" from the
         * wrapper methods.
         */
        @GET("datadelivery/livefeed/{type}/")
        fun requestFeedEvents(
                @Path("type") type: String,
                @Query("dest_id") userId: Long,
                @Query("feed_id")
                feedId: Long = 0,
                @Query("timestamp")
                timestamp: String? = null,
                @Query("news")
                includeNews: Int = 0,
                @Query("position")
                fetchPosition: String = "tail"
        ): Single<FeedResponse>
    }

    /**
     * The next access to service builds a new instance.
     */
    fun deleteService() {
        service = null
    }
}
