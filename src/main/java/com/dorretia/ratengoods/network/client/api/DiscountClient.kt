/*
 * Wraps the discount-card REST endpoints in two Retrofit services and syncs cards into the local
 * database. Each service is cached in a nullable field. Its getter builds it through
 * ServiceGenerator on first use, its setter replaces it, and deleteService clears both.
 * updateCards reads the last stored date, or the epoch if none is stored, and fetches the changes
 * since then. It deletes removed ids locally, pages through the updated ids and stores them in
 * groups of 10 on the main thread. DiscountCard is exchanged as JSON and passed between components
 * as a Parcel.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.prices.Results
import com.dorretia.ratengoods.tools.utils.ClientUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object DiscountClient {

    /**
     * Null means the next getter call creates and caches a new instance.
     */
    private var discountServiceInstance: DiscountService? = null
    private var discountPatchServiceInstance: DiscountPatchService? = null

    val discountService: DiscountService
        /**
         * The JvmName keeps this property's JVM getter from clashing with the explicit
         * getDiscountService function below.
         */
        @JvmName("discountService") get() = getDiscountService()

    val discountPatchService: DiscountPatchService
        @JvmName("discountPatchService") get() = getDiscountPatchService()

    fun setDiscountService(discountService: DiscountService?) {
        discountServiceInstance = discountService
    }

    /**
     * The property and direct calls share this cached instance until a setter or deleteService
     * replaces it.
     */
    fun getDiscountService(): DiscountService = discountServiceInstance ?: ServiceGenerator.createService(DiscountService::class.java, "/api/v0.10/").also {
        discountServiceInstance = it
    }

    fun setDiscountPatchService(discountPatchService: DiscountPatchService?) {
        discountPatchServiceInstance = discountPatchService
    }

    /**
     * Built separately from the main service, with an extra flag passed to ServiceGenerator.
     */
    fun getDiscountPatchService(): DiscountPatchService = discountPatchServiceInstance ?: ServiceGenerator.createService(DiscountPatchService::class.java, "/api/v0.10/", true).also {
        discountPatchServiceInstance = it
    }

    /**
     * After this, the next access to either service builds a fresh one.
     */
    fun deleteService() {
        discountServiceInstance = null
        discountPatchServiceInstance = null
    }

    // Applies server-side changes since the last stored date: deletes removed cards locally, then reloads updated ones in batches of 10.
    fun updateCards(): Observable<List<DiscountCard>> =
        DB.instance.discount()
            .getLastDate()
            .subscribeOn(Schedulers.io())
            .toSingle(
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(0),
                    ZoneId.systemDefault()
                )
            ).flatMap { getDiscountService().getChanges(it) }
            .flatMapMaybe { changes ->
                (if (changes.deleted != null) {
                    // Wrapping the delete in fromAction defers it until subscription. The list is
                    // spread into the vararg. Deletion finishes before any updated ids are
                    // emitted.
                    Completable.fromAction { DB.instance.discount().deleteCards(*changes.deleted.toLongArray()) }
                } else {
                    // With no deleted ids the chain goes straight on to the updated list.
                    Completable.complete()
                }).andThen(if (changes.updated != null) {
                    // For example, updated [3, 7] and deleted [5] first deletes card 5, then loads
                    // pages filtered to ids 3 and 7.
                    Maybe.just(changes.updated)
                } else {
                    // An empty Maybe makes flatMapObservable emit nothing, so no pages are fetched
                    // and nothing is stored.
                    Maybe.empty()
                })
            }
            .flatMapObservable { ids -> ClientUtils.loadAllPages { page -> getDiscountService().getCards(page, Filter(id__in = ids)) } }
            .buffer(10)
            .doOnNext { data: List<DiscountCard?> -> DB.instance.discount().addCards(data) }
            .observeOn(AndroidSchedulers.mainThread())

    interface DiscountService {
        // The filter value is sent as the JSON text produced by Filter.toString.
        @GET("user/me/discountcard/")
        fun getCards(@Query("page") page: Int, @Query("filter") filter: @JvmSuppressWildcards Filter? = null): Single<Results<DiscountCard>>

        @GET("user/me/discountcard/changes/")
        fun getChanges(@Query("since") since: OffsetDateTime) : Single<Changes>

        @GET("user/me/discountcard/{id}/")
        fun getCard(@Path("id") id: Long): Single<DiscountCard>

        @POST("user/me/discountcard/")
        fun createCard(@Body discountCard: DiscountCard): Single<DiscountCard>

        @DELETE("user/me/discountcard/{id}/")
        fun deleteCard(@Path("id") id: Long): Completable
    }

    interface DiscountPatchService {
        @PATCH("user/me/discountcard/{id}/")
        fun updateCard(@Path("id") id: Long, @Body discountCard: DiscountCard): Single<DiscountCard>
    }

    /**
     * Every constructor parameter has a default, so a no-argument constructor exists and any field
     * missing from the JSON keeps its default.
     */
    data class DiscountCard(
        var id: Long? = null,

        var title: String? = null,

        var description: String? = null,

        var number: String? = null,

        var code: String? = null,

        @SerializedName("code_type")
        var codeType: String? = null,

        @SerializedName("pic_front")
        var picFront: String? = null,

        @SerializedName("pic_back")
        var picBack: String? = null,

        var favorite: Boolean = false,

        var created: OffsetDateTime? = null,

        var updated: OffsetDateTime? = null,

        var status: Int? = null
    ) : Parcelable {
        /**
         * Reads must follow writeToParcel's exact order and types. readValue lets a null id or
         * status survive the round trip.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readSerializable() as? OffsetDateTime,
            parcel.readSerializable() as? OffsetDateTime,
            parcel.readValue(Int::class.java.classLoader) as? Int
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(id)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(number)
            parcel.writeString(code)
            parcel.writeString(codeType)
            parcel.writeString(picFront)
            parcel.writeString(picBack)
            // Stored as one byte; the constructor reads any nonzero byte back as true.
            parcel.writeByte(if (favorite) 1 else 0)
            // Written with writeSerializable, so null dates round-trip as null.
            parcel.writeSerializable(created)
            parcel.writeSerializable(updated)
            parcel.writeValue(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DiscountCard> {
            override fun createFromParcel(parcel: Parcel): DiscountCard {
                return DiscountCard(parcel)
            }

            override fun newArray(size: Int): Array<DiscountCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gson keeps the property name as the key and skips null fields by default, so Filter(id__in =
     * [3, 7]) becomes {"id__in":[3,7]}.
     */
    data class Filter(val id: Long? = null, val id__in: List<Long>? = null) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Either list may be null, and updateCards treats null as no changes of that kind.
     */
    data class Changes(val updated: List<Long>?, val deleted: List<Long>?) {
    }
}
