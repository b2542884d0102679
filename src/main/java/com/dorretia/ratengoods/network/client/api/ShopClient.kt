/*
 * Describes the shop and price endpoints as a Retrofit service, which is built lazily and cached
 * like the other clients. It also holds the models those endpoints read and write. Filters,
 * locations, orders and includes are passed as @Query objects. Retrofit turns each into text
 * through its toString, so filters and locations become JSON through the shared GSON, and orders
 * and includes become comma-joined keys. Most models are Parcelable so screens can pass them in
 * bundles. Counters, Contacts, Location and Delivery write their fields by hand, in a fixed order
 * that their CREATOR reads back.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.content.Reviewable
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.AttributeGroup
import io.reactivex.Completable
import io.reactivex.Single
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shops, their cards and the prices users report in them.
 */
object ShopClient {

    /**
     * Turns filters and locations into the JSON sent as query values.
     */
    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    /**
     * Null until getShopService first runs, and null again after deleteService.
     */
    private var shopServiceInstance: ShopService? = null

    /**
     * Created on first read and reused until deleteService.
     */
    @JvmStatic
    fun getShopService(): ShopService = shopServiceInstance
        ?: ServiceGenerator.createService(ShopService::class.java, "/api/v0.10/").also { shopServiceInstance = it }

    /**
     * This property's getter calls getShopService, so it returns the same cached instance. The
     * JvmName lets Java callers write shopService().
     */
    val shopService: ShopService
        @JvmName("shopService") get() = getShopService()

    fun deleteService() {
        // The next read of getShopService or shopService builds a new service.
        shopServiceInstance = null
    }

    interface ShopService {
        /**
         * Only page is required. Retrofit leaves out any query parameter passed as null, so the
         * defaults send no filter, order, location or include.
         */
        @GET("shop/")
        fun getShops(@Query("page") page: Int,
                     @Query("page_size") pageSize: Int? = null,
                     @Query("filter") filter: ShopsFilter? = null,
                     @Query("order") order: ShopsOrder? = null,
                     @Query("location") location: Location? = null,
                     @Query("include") include: String? = null,
                     @Query("query") query: String? = null): Single<PagedResult<Shop>>

        /**
         * The include keys come from ShopCardInclude.toString, for example
         * "counters,attribute_groups".
         */
        @GET("shop/{id}/card/")
        fun getShopCard(@Path("id") id: Long,
                        @Query("include") include: ShopCardInclude? = null): Single<ShopCard>

        /**
         * The path id is the product's id; PriceSummary holds the lowest and highest reported
         * prices and their count.
         */
        @GET("product/{id}/price_summary/")
        fun getPriceSummary(@Path("id") productId: Long): Single<PriceSummary>

        /**
         * The filter is sent as JSON, and the order is sent as comma-joined keys from PricesOrder.
         */
        @GET("price/")
        fun getPrices(@Query("page") page: Int,
                      @Query("page_size") pageSize: Int? = null,
                      @Query("filter") filter: PricesFilter? = null,
                      @Query("order") order: PricesOrder? = null): Single<PagedResult<ShopPrice>>

        /**
         * The price of the product in the shop, in the given currency; result is null when none
         * was reported.
         */
        @GET("product/{id}/price/")
        fun getPrice(@Path("id") productId: Long,
                     @Query("shop_id") shopId: Long,
                     @Query("currency") currency: String,
                     @Query("include") include: String? = null): Single<PriceResult>

        /**
         * A second price for the same product and shop on one day fails with 409 and the stored
         * price as the body, unless overwrite is set.
         */
        @POST("price/")
        fun sendPrice(@Body price: ShopPrice, @Query("overwrite") overwrite: Boolean): Completable

        /** A shop the user adds from the map (MapActivity). */
        @FormUrlEncoded
        @POST("shop/")
        fun addShop(@Field("title") title: String, @Field("address") address: String): Single<Shop>
    }

    /**
     * The shop as the list and card endpoints return it. Only id is required, and every other
     * field may be missing from the JSON.
     */
    @Parcelize
    data class Shop(
        val id: Long,
        val title: String? = null,
        val address: String? = null,
        val picture: String? = null,
        val distance: String? = null,
        /** Ten-point rating. */
        val rating: Int? = null,
        val contacts: Contacts? = null,
        val location: Location? = null,
        val counters: Counters? = null,
        val delivery: Delivery? = null
    ) : Parcelable {
        /** The rating on the five-star scale. */
        val ratingF: Float
            get() = (rating ?: 0) / 2f
    }

    /**
     * A shop's page: the shop, its counts and attributes, its representatives and the current
     * user's rate and review.
     */
    @Parcelize
    data class ShopCard(
        val properties: Shop? = null,
        val counters: Counters? = null,
        @SerializedName("attribute_groups") val attributeGroups: List<AttributeGroup> = emptyList(),
        val representatives: Array<Long>? = null,
        var rate: Int? = null,
        @SerializedName("review_id") override val userReviewId: Long = 0
    ) : Parcelable, Reviewable {
        /**
         * A missing rate reads as 0 through Reviewable, and setting userRate stores the value in
         * rate.
         */
        override var userRate: Int
            get() = rate ?: 0
            set(value) {
                rate = value
            }
    }

    /**
     * Every field is nullable. Parcelling uses writeValue and readValue so that nulls survive the
     * round trip.
     */
    data class Counters(
        val rating: Double? = null,
        @SerializedName("rating_f") val ratingF: Float? = null,
        val products: Int? = null,
        val reviews: Int? = null,
        @SerializedName("product_reviews") val productReviews: Int? = null,
        @SerializedName("product_rate_count") val productRateCount: Int? = null,
        @SerializedName("product_rate") val productRate: Double? = null
    ) : Parcelable {
        /**
         * Writes the seven fields in constructor order. createFromParcel must read them back in
         * exactly this order, or values land in the wrong fields and the casts fail.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) =
            listOf(rating, ratingF, products, reviews, productReviews, productRateCount, productRate).forEach(parcel::writeValue)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Counters> {
            /**
             * The reads are cast in constructor order: Double, Float, four Ints and Double. Each
             * cast matches the type that writeValue recorded for that field.
             */
            override fun createFromParcel(parcel: Parcel) = Counters(parcel.readValue(null) as Double?,
                parcel.readValue(null) as Float?, parcel.readValue(null) as Int?, parcel.readValue(null) as Int?,
                parcel.readValue(null) as Int?, parcel.readValue(null) as Int?, parcel.readValue(null) as Double?)

            override fun newArray(size: Int): Array<Counters?> = arrayOfNulls(size)
        }
    }

    data class Contacts(val phone: String? = null, val email: String? = null, val site: String? = null) : Parcelable {
        /**
         * writeString accepts null, so an absent phone, email or site is restored as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = listOf(phone, email, site).forEach(parcel::writeString)

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Contacts> {
            override fun createFromParcel(parcel: Parcel) = Contacts(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Contacts?> = arrayOfNulls(size)
        }
    }

    /**
     * Sent as the JSON {"lat", "lon"} where a query takes a location.
     */
    data class Location(val lat: Float, val lon: Float) : Parcelable {
        /**
         * Retrofit uses this string as the query value. For example, Location(55.75f, 37.62f) is
         * sent as the JSON object with "lat" 55.75 and "lon" 37.62.
         */
        override fun toString(): String = GSON.toJson(this)

        /**
         * Writes lat first and lon second, which is the order createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(lat)
            parcel.writeFloat(lon)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel) = Location(parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }

    /**
     * type is "none", "free", "paid" or "included"; a paid delivery has a price.
     */
    data class Delivery(
        val type: String? = null,
        val radius: String? = null,
        val pickup: Boolean? = null,
        val price: Price? = null,
        @SerializedName("raw_delivery_radius") val rawDeliveryRadius: Long? = null
    ) : Parcelable {
        /**
         * The five fields are written in the order that createFromParcel reads them. Nullable
         * Boolean and Long go through writeValue, and price is written as a nested Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(radius)
            parcel.writeValue(pickup)
            parcel.writeParcelable(price, flags)
            parcel.writeValue(rawDeliveryRadius)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Delivery> {
            /**
             * Reads the fields in the same order they were written. Price's class loader lets
             * readParcelable rebuild the nested Price.
             */
            override fun createFromParcel(parcel: Parcel) = Delivery(parcel.readString(), parcel.readString(),
                parcel.readValue(null) as Boolean?, parcel.readParcelable(Price::class.java.classLoader),
                parcel.readValue(null) as Long?)

            override fun newArray(size: Int): Array<Delivery?> = arrayOfNulls(size)
        }
    }

    /**
     * An amount as text (e.g. "129.90"), its currency code and the server's formatted form.
     */
    @Parcelize
    data class Price(val value: String?, val code: String?, val text: String? = null) : Parcelable

    /**
     * One reported price of a product in a shop. sendPrice posts it, and getPrices returns pages
     * of it. user defaults to 0 and time to null.
     */
    @Parcelize
    data class ShopPrice(
        val shop: Shop,
        val product: Long,
        val price: Price,
        val sale: Boolean = false,
        val user: Long = 0,
        val time: OffsetDateTime? = null
    ) : Parcelable

    /**
     * Wraps the reply of getPrice, where result is null when no price was reported.
     */
    data class PriceResult(val result: ShopPrice? = null)

    /**
     * min and max are BigDecimal, so amounts keep their exact decimals.
     */
    data class PriceSummary(
        @SerializedName("min_price") val minPrice: java.math.BigDecimal?,
        @SerializedName("max_price") val maxPrice: java.math.BigDecimal?,
        val count: Int
    )

    /**
     * Sent as JSON through toString, with the serialized names as keys. For example,
     * ShopsFilter(inCart = true) sends "in_cart" set to true.
     */
    class ShopsFilter(
        @SerializedName("in_cart") val inCart: Boolean? = null,
        @SerializedName("only_with_delivery") val onlyWithDelivery: Boolean? = null
    ) {
        override fun toString(): String = GSON.toJson(this)
    }

    /**
     * Each constant prints the server's sort key rather than its Kotlin name.
     */
    enum class ShopsOrders(private val value: String) {
        ID_ASC("id"),
        DISTANCE_ASC("distance");

        override fun toString() = value
    }

    /**
     * Joins the keys in the order given, so ShopsOrder(DISTANCE_ASC, ID_ASC) is sent as
     * "distance,id".
     */
    class ShopsOrder(vararg val values: ShopsOrders) {
        override fun toString() = values.joinToString(",")
    }

    enum class ShopIncludes(private val value: String) {
        COUNTERS("counters"),
        ATTRIBUTE_GROUPS("attribute_groups"),
        REPRESENTATIVES("representatives");

        override fun toString() = value
    }

    /**
     * Takes an Array rather than varargs. ShopCardInclude(arrayOf(COUNTERS, REPRESENTATIVES))
     * prints "counters,representatives".
     */
    class ShopCardInclude(val values: Array<ShopIncludes>) {
        override fun toString() = values.joinToString(",")
    }

    /**
     * Sent as JSON through toString, with the keys "product_id" and "shop_id".
     */
    class PricesFilter(
        @SerializedName("product_id") val productId: Long? = null,
        @SerializedName("shop_id") val shopId: Long? = null
    ) {
        override fun toString(): String = GSON.toJson(this)
    }

    /**
     * CREATED_DESC prints the key with a leading minus, unlike CREATED_ASC.
     */
    enum class PricesOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        override fun toString() = value
    }

    /**
     * PricesOrder(CREATED_DESC, ID_ASC) prints "-created,id".
     */
    class PricesOrder(vararg val values: PricesOrders) {
        override fun toString() = values.joinToString(",")
    }

    /**
     * The shop catalogue below one category (CartClient.getCategories).
     */
    class CategoriesFilter(val parent: Long? = null) {
        /**
         * Turns the filter into JSON through GSON, so the parent id is sent under the key
         * "parent".
         */
        override fun toString(): String = GSON.toJson(this)
    }

    /**
     * The price offers of one category (CartClient.getPriceOffers).
     */
    class PriceOffersFilter(val category: Long? = null) {
        /**
         * Turns the filter into JSON through GSON, so the category id is sent under the key
         * "category".
         */
        override fun toString(): String = GSON.toJson(this)
    }

    enum class PriceOfferExpand(private val value: String) {
        PRODUCT("product");

        override fun toString() = value
    }

    /**
     * Joins the expand keys with commas, and with PRODUCT alone it prints "product".
     */
    class PriceOfferExpands(vararg val values: PriceOfferExpand) {
        override fun toString() = values.joinToString(",")
    }

    enum class PriceOfferInclude(private val value: String) {
        /**
         * The key has a double underscore between product and counters.
         */
        PRODUCT_COUNTER("product__counters");

        override fun toString() = value
    }

    /**
     * Joins the include keys with commas in the order given.
     */
    class PriceOfferIncludes(vararg val values: PriceOfferInclude) {
        override fun toString() = values.joinToString(",")
    }
}
