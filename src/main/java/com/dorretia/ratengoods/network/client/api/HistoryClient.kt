package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import java.time.OffsetDateTime
import kotlinx.parcelize.IgnoredOnParcel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object HistoryClient {

    private val GSON = ServiceGenerator.getGsonBuilder().create()

    private var innerHistoryService: HistoryService =
        ServiceGenerator.createService(HistoryService::class.java, "/api/v0.10/")

    val historyService: HistoryService
        get() = innerHistoryService

    /**
     * Replaces the instance with a new one on the same base path. References already taken from
     * historyService keep the old instance.
     */
    fun deleteService() {
        innerHistoryService =
            ServiceGenerator.createService(HistoryService::class.java, "/api/v0.10/")
    }

    /**
     * Retrofit turns this query value into a string with toString(), so the filter is sent as JSON
     * text.
     */
    class ViewedFilter(val scanned: Boolean) {
        override fun toString(): String {
            val result = GSON.toJson(this)
            // An empty JSON object becomes an empty string, which sends no filter content.
            return if (result == "{}") "" else result
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(HISTORY_ITEM_FOR_RATE_SCOPE_ANY, HISTORY_ITEM_FOR_RATE_SCOPE_RATED, HISTORY_ITEM_FOR_RATE_SCOPE_UNRATED)
    annotation class HistoryItemForRateScopeDef

    /**
     * Sent as the filter query value through toString(). With the default scope the JSON holds
     * "any".
     */
    data class HistoryItemForRateFilter(
        @HistoryItemForRateScopeDef
        val scope: String = HISTORY_ITEM_FOR_RATE_SCOPE_ANY,
    ) {
        override fun toString(): String {
            val result = GSON.toJson(this)
            return if (result == "{}") "" else result
        }
    }

    data class HistoryItemForRateContext(
        @SerializedName("rate")
        val myRate: Int,
    ) : Parcelable {
        /**
         * Declared in the body, so it is left out of equals, copy and the parcel. It is always
         * null after unparcelling.
         */
        @IgnoredOnParcel
        var myMutableRate: Int? = null

        /**
         * Reads only the rate. This stays in step with writeToParcel, which writes a single int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(myRate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryItemForRateContext> {
            override fun createFromParcel(parcel: Parcel): HistoryItemForRateContext {
                return HistoryItemForRateContext(parcel)
            }

            override fun newArray(size: Int): Array<HistoryItemForRateContext?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HistoryItemForRate(
        val id: Long,
        val title: String,
        val image: String? = null,

        @SerializedName("rating")
        val ratingI: Int = 0,

        @SerializedName("rating_f")
        val ratingF: BigDecimal = BigDecimal.ZERO,

        val counters: Counters = Counters(),

        @SerializedName("latest_receipt_datetime")
        val bought: OffsetDateTime? = null,

        @SerializedName("user")
        val context: HistoryItemForRateContext = HistoryItemForRateContext(0),
    ) : Parcelable {

        /**
         * Reads must match the order in writeToParcel exactly. Counters and the context are read
         * straight from this same parcel because they are written inline, not as nested
         * Parcelables.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            Counters(parcel),
            parcel.readSerializable() as OffsetDateTime?,
            HistoryItemForRateContext(parcel),
        )

        /**
         * Any field added here must be read back at the same position in the Parcel constructor,
         * or every later value shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeInt(ratingI)
            parcel.writeSerializable(ratingF)
            counters.writeToParcel(parcel, flags)
            // bought may be null. The matching read casts to OffsetDateTime? so a null
            // round-trips.
            parcel.writeSerializable(bought)
            context.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryItemForRate> {
            override fun createFromParcel(parcel: Parcel): HistoryItemForRate {
                return HistoryItemForRate(parcel)
            }

            override fun newArray(size: Int): Array<HistoryItemForRate?> {
                return arrayOfNulls(size)
            }

            val Diff = object : DiffUtil.ItemCallback<HistoryItemForRate>() {
                // Only the id is compared, so an item whose other fields change is treated as
                // updated, not as replaced.
                override fun areItemsTheSame(
                    oldItem: HistoryItemForRate,
                    newItem: HistoryItemForRate,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                // Uses data-class equality, so a change in any constructor field, including the
                // nested counters and context, triggers a rebind. myMutableRate is not compared.
                override fun areContentsTheSame(
                    oldItem: HistoryItemForRate,
                    newItem: HistoryItemForRate,
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    data class HistoryProduct(
        val id: Long,
        val title: String,
        val image: String? = null,

        @SerializedName("rating")
        val ratingI: Int = 0,

        @SerializedName("rating_f")
        val ratingF: BigDecimal = BigDecimal.ZERO,

        val counters: Counters = Counters(),
    ) : Parcelable {
        /**
         * Same layout as the write below, without the bought and context fields that
         * HistoryItemForRate adds.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            Counters(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeInt(ratingI)
            parcel.writeSerializable(ratingF)
            counters.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HistoryProduct> {
            override fun createFromParcel(parcel: Parcel): HistoryProduct {
                return HistoryProduct(parcel)
            }

            override fun newArray(size: Int): Array<HistoryProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Counters(
        @SerializedName("rate_count")
        val rateCount: Int = 0,

        @SerializedName("rate_average")
        val rateAverage: BigDecimal = BigDecimal.ZERO,

        val lists: Int = 0,
        val reviews: Int = 0,

        @SerializedName("price_count")
        val priceCount: Int = 0,

        @SerializedName("price_average")
        val priceAverage: BigDecimal = BigDecimal.ZERO,

        val scans: Int = 0,
        val views: Int = 0,
        val requests: Int = 0,
    ) : Parcelable {
        /**
         * Reads follow the exact write order below: int, BigDecimal, three ints, BigDecimal, three
         * ints.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(rateCount)
            parcel.writeSerializable(rateAverage)
            parcel.writeInt(lists)
            parcel.writeInt(reviews)
            parcel.writeInt(priceCount)
            parcel.writeSerializable(priceAverage)
            parcel.writeInt(scans)
            parcel.writeInt(views)
            parcel.writeInt(requests)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counters> {
            override fun createFromParcel(parcel: Parcel): Counters {
                return Counters(parcel)
            }

            override fun newArray(size: Int): Array<Counters?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface HistoryService {
        @GET("history/pending_product/")
        fun getHistoryForRate(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: HistoryItemForRateFilter? = null,
        ): Single<PagedResult<HistoryItemForRate>>

        @GET("history/viewed_product/")
        fun getViewedProducts(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int,
            @Query("filter") filter: ViewedFilter? = null,
        ): Single<PagedResult<HistoryProduct>>

        @POST("history/pending_product/{id}/skip/")
        fun skipRate(
            @Path("id") id: Long
        ): Completable
    }

    const val HISTORY_ITEM_FOR_RATE_SCOPE_ANY = "any"
    const val HISTORY_ITEM_FOR_RATE_SCOPE_RATED = "rated"
    const val HISTORY_ITEM_FOR_RATE_SCOPE_UNRATED = "unrated"
}
