/*
 * Wraps a Retrofit service for coupon, campaign and category listings behind paged calls that
 * first obtain an access token when none is cached. Each public method builds the request Single
 * from innerService and passes it to admitadEnsureAuth, which puts a token fetch from PromoClient
 * ahead of the request whenever accessToken is still null. Responses arrive as AdmitadPagedResult
 * wrappers holding a list and paging metadata. The coupon and campaign models write and read
 * themselves through Parcel by hand, nesting their child objects inline.
 */
package com.dorretia.ratengoods.network.client

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.PromoClient
import io.reactivex.Single
import java.time.LocalDateTime
import retrofit2.http.GET
import retrofit2.http.Query

object AdmitadClient {
    /**
     * Created once, when the object is first used. All three public calls build their requests
     * from this one instance.
     */
    private val innerService = ServiceGenerator.createAdmitadService(AdmitadService::class.java, true)

    /**
     * Shared by every caller of the object, with null meaning no token has been fetched yet. Only
     * admitadEnsureAuth sets it, on a successful token response, and nothing here clears it.
     */
    var accessToken: String? = null

    /**
     * Retrofit drops query parameters whose value is null, so category, campaign and search narrow
     * the results only when given. Region is not passed, so it takes its interface default.
     */
    fun getCoupons(offset: Int, limit: Int,
                   category: Int? = null, campaign: Int? = null,
                   search: String? = null
    ) : Single<AdmitadPagedResult<AdmitadCoupon>> =
        admitadEnsureAuth(innerService.getCoupons(offset, limit, category, campaign, search))

    fun getCampaigns(offset: Int, limit: Int) : Single<AdmitadPagedResult<AdmitadCampaign>> =
        admitadEnsureAuth(innerService.getCampaigns(offset, limit))

    fun getCategories(offset: Int, limit: Int) : Single<AdmitadPagedResult<AdmitadCategory>> =
        admitadEnsureAuth(innerService.getCategories(offset, limit))

    // Without a cached token, fetch and store one before running the request
    private fun <T> admitadEnsureAuth(single: Single<T>) : Single<T> =
        if (accessToken == null)
        /**
         * The null check runs when the wrapper is built, not when it is subscribed. The request
         * Single is subscribed in flatMap only after doOnSuccess has stored the token, so if the
         * token call fails, the chain ends with that error and the request never runs.
         */
        PromoClient.service
            .getAdmitadToken()
            .doOnSuccess { accessToken = it.token }
            .flatMap { single }
        else single

    interface AdmitadService {
        /**
         * No caller in this object passes region, so every coupon query sends this default.
         */
        @GET("coupons/website/ADMITAD_WEBSITE_ID/")
        fun getCoupons(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("category") category: Int?,
            @Query("campaign") campaign: Int?,
            @Query("search") search: String?,
            @Query("region") region: String? = "RU"
        ) : Single<AdmitadPagedResult<AdmitadCoupon>>

        @GET("advcampaigns/website/ADMITAD_WEBSITE_ID/")
        fun getCampaigns(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ) : Single<AdmitadPagedResult<AdmitadCampaign>>

        @GET("coupons/categories/")
        fun getCategories(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ) : Single<AdmitadPagedResult<AdmitadCategory>>
    }

    /**
     * Generic page wrapper. The JSON key "_meta" maps to meta, and results holds the items of the
     * requested page.
     */
    data class AdmitadPagedResult<out T>(
        val results: List<T>,
        @SerializedName("_meta")
        val meta: AdmitadPaginationMetadata
    )

    /**
     * Holds count, limit and offset exactly as the response's _meta object sends them.
     */
    data class AdmitadPaginationMetadata(
        val count: Int,
        val limit: Int,
        val offset: Int
    )

    /**
     * A Parcel carries no field names, so writeToParcel and createFromParcel must handle the same
     * fields in the same order. Adding, removing or reordering a property means changing both
     * together.
     */
    data class AdmitadCoupon(
        val id: Int,
        val name: String,
        val image: String,
        val status: String,
        val rating: String,
        val description: String? = null,
        val campaign: AdmitadCouponCampaign,
        @SerializedName("date_start")
        val dateStart: LocalDateTime,
        @SerializedName("date_end")
        val dateEnd: LocalDateTime?,
        val categories: List<AdmitadCouponCategory>,
        val types: List<AdmitadCouponType>,
        val exclusive: Boolean,
        val discount: String? = null,
        val species: String,
        val regions: List<String>,
        val promocode: String,
        @SerializedName("frameset_link")
        val framesetLink: String,
        @SerializedName("goto_link")
        val gotoLink: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCoupon> {
            /**
             * Reads follow writeToParcel field by field. Non-null strings use !!, so a null in one
             * of those slots throws NullPointerException. Description and discount are read
             * without !! and may come back null.
             */
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCoupon(
                    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString(),
                    AdmitadCouponCampaign.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readInt().let { count ->
                        ArrayList<AdmitadCouponCategory>(count).also { out ->
                            repeat(count) {
                                // Each list is read as a count followed by that many items. For
                                // example, a count of 2 reads two id and name pairs, and a count
                                // of 0 yields an empty list.
                                out.add(AdmitadCouponCategory.CREATOR.createFromParcel(parcel))
                            }}},
                    parcel.readInt().let { count ->
                        ArrayList<AdmitadCouponType>(count).also { out ->
                            repeat(count) {
                                out.add(AdmitadCouponType.CREATOR.createFromParcel(parcel))
                            }}},
                    parcel.readInt() != 0, parcel.readString(), parcel.readString()!!,
                    parcel.createStringArrayList()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<AdmitadCoupon?>(size)
        }

        override fun describeContents() = 0

        /**
         * Every write here has a matching read, in the same position, in CREATOR.createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(image)
            dest.writeString(status)
            dest.writeString(rating)
            dest.writeString(description)
            // The campaign is written inline through its own writeToParcel, not through
            // writeParcelable, so no class marker comes before it. The reader therefore calls
            // AdmitadCouponCampaign.CREATOR directly.
            campaign.writeToParcel(dest, flags)
            // LocalDateTime is Serializable, so both dates go through Java serialization. dateEnd
            // may be null, which is why the reader casts it to LocalDateTime?.
            dest.writeSerializable(dateStart)
            dest.writeSerializable(dateEnd)
            // The size prefix lets the reader know how many category records follow, before the
            // types list begins.
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(types.size)
            types.forEach { it.writeToParcel(dest, flags) }
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (exclusive) 1 else 0)
            dest.writeString(discount)
            dest.writeString(species)
            // Paired with createStringArrayList on the read side. The reader's !! assumes the list
            // was written non-null.
            dest.writeStringList(regions)
            dest.writeString(promocode)
            dest.writeString(framesetLink)
            dest.writeString(gotoLink)
        }
    }

    /**
     * The campaign summary embedded in each coupon, parcelled in the order id, name, siteUrl.
     */
    data class AdmitadCouponCampaign(
        val id: Int,
        val name: String,
        @SerializedName("site_url")
        val siteUrl: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCouponCampaign> {
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCouponCampaign(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AdmitadCouponCampaign>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(siteUrl)
        }
    }
    /**
     * Parcelled as id then name. Its layout is the same as AdmitadCouponType's, but the two are
     * separate types.
     */
    data class AdmitadCouponCategory(
        val id: Int,
        val name: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCouponCategory> {
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCouponCategory(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AdmitadCouponCategory>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }
    }
    /**
     * Parcelled as id then name, in the same way as AdmitadCouponCategory.
     */
    data class AdmitadCouponType(
        val id: Int,
        val name: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCouponType> {
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCouponType(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AdmitadCouponType>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }
    }

    /**
     * A campaign listing entry. Its actions list is parcelled with a size prefix, just like the
     * coupon lists.
     */
    data class AdmitadCampaign(
        val id: Int,
        val name: String,
        val image: String,
        val actions: List<AdmitadCampaignAction>
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCampaign> {
            /**
             * The three scalar fields are read first, then the action count and that many
             * AdmitadCampaignAction records, matching writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCampaign(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<AdmitadCampaignAction>(count).also { out ->
                            repeat(count) {
                                out.add(AdmitadCampaignAction.CREATOR.createFromParcel(parcel))
                            }}})
            override fun newArray(size: Int) = arrayOfNulls<AdmitadCampaign>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
            dest.writeString(image)
            dest.writeInt(actions.size)
            actions.forEach { it.writeToParcel(dest, flags) }
        }
    }
    /**
     * payment_size is kept as the raw string from the response, with no parsing into a number.
     */
    data class AdmitadCampaignAction(
        val id: Int,
        @SerializedName("payment_size")
        val paymentSize: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AdmitadCampaignAction> {
            override fun createFromParcel(parcel: Parcel) =
                AdmitadCampaignAction(parcel.readInt(), parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<AdmitadCampaignAction>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(paymentSize)
        }
    }

    /**
     * Unlike the other result models, it does not implement Parcelable, so it has no parcel
     * format.
     */
    data class AdmitadCategory(
        val id: Int,
        val name: String
    )
}
