/*
 * Describes the catalogue HTTP API as Retrofit interfaces and holds the model classes sent to and
 * read from it. ProductClient builds one instance of each of its three service interfaces through
 * ServiceGenerator, each with its own path prefix, and deleteService rebuilds all three. Callers
 * reach the instances through the properties or the getter functions. Query objects such as
 * ProductFilter, ProductInclude and ProductSortOrder become query text through their toString
 * overrides, and the filter is written as Gson JSON keyed by its SerializedName names. Several
 * models implement Parcelable by hand, so each writeToParcel and its matching reader must keep the
 * same field order.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.models.RateHistory
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.manufacturer.Manufacturer

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal
import java.time.LocalDate

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps the live service instances in private vars so deleteService can swap them. The public
 * properties read the var on each access, so a caller that stored an earlier instance keeps using
 * that one after a rebuild.
 */
object ProductClient {

    private var innerProductService: ProductService =
        ServiceGenerator.createService(ProductService::class.java, "/api/v0.10/")
    val productService: ProductService
        /**
         * JvmName gives this getter its own JVM name; its default name, getProductService, would
         * clash with the explicit function of that name below. The same holds for the other two
         * properties.
         */
        @JvmName("productService") get() = innerProductService

    private var innerProductServiceMobile: ProductServiceMobile =
        ServiceGenerator.createService(ProductServiceMobile::class.java, "/mobile/api/")
    val productServiceMobile: ProductServiceMobile
        @JvmName("productServiceMobile") get() = innerProductServiceMobile

    private var innerProductServiceTransition: ProductServiceTransition =
        ServiceGenerator.createService(ProductServiceTransition::class.java, "/api/v0.10/transition/")
    val productServiceTransition: ProductServiceTransition
        @JvmName("productServiceTransition") get() = innerProductServiceTransition

    // The getter forms some callers use.
    fun getProductService() = productService
    fun getProductServiceMobile() = productServiceMobile
    fun getProductServiceTransition() = productServiceTransition

    // Recreates all service instances
    fun deleteService() {
        // Each prefix here must match the one used at initialisation above, or a rebuilt service
        // would call different paths from the first one.
        innerProductService = ServiceGenerator.createService(ProductService::class.java, "/api/v0.10/")
        innerProductServiceMobile = ServiceGenerator.createService(ProductServiceMobile::class.java, "/mobile/api/")
        innerProductServiceTransition =
            ServiceGenerator.createService(ProductServiceTransition::class.java, "/api/v0.10/transition/")
    }

    /**
     * Parcelled as id then title, and the private Parcel constructor reads them back in that
     * order. title is non-null, so anything written here satisfies the !! on read.
     */
    data class ProductCategory(
        val id: Long,
        val title: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<ProductCategory> {
            override fun createFromParcel(parcel: Parcel): ProductCategory {
                return ProductCategory(
                    parcelable = parcel
                )
            }

            override fun newArray(size: Int): Array<ProductCategory?> {
                return Array(size) { null }
            }
        }

        private constructor(parcelable: Parcel) : this(
            id = parcelable.readLong(),
            title = parcelable.readString()!!
        ) {

        }
    }

    /**
     * Gson fills each entry from the period_begin and average_price keys; the property names on
     * the Kotlin side are free to differ from those keys.
     */
    data class ProductValueHistory(
        @SerializedName("period_begin")
        val period: LocalDate,
        @SerializedName("average_price")
        val averagePrice: BigDecimal,
    );

    data class ProductImage(
        val id: Long,
        val key: String,
        @SerializedName("user_id")
        val userId: Long? = null,
        val source: ProductImageSource? = null
    ) : Parcelable {

        companion object {

            /**
             * Items match by id alone. Contents compare only key and userId, so a change in source
             * by itself does not make DiffUtil treat the item as changed.
             */
            @JvmField
            val Diff = object : DiffUtil.ItemCallback<ProductImage>() {

                override fun areItemsTheSame(oldItem: ProductImage, newItem: ProductImage): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: ProductImage,
                    newItem: ProductImage
                ): Boolean =
                    oldItem.key == newItem.key && oldItem.userId == newItem.userId

            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductImage> {
                // Reads in writeToParcel's order. A 0/1 flag comes before each nullable field, and
                // source is restored from its enum name through valueOf, which throws if the name
                // matches no constant.
                override fun createFromParcel(parcel: Parcel): ProductImage =
                    ProductImage(
                        id = parcel.readLong(),
                        key = parcel.readString()!!,
                        userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        source = if (parcel.readInt() == 0) null else ProductImageSource.valueOf(
                            parcel.readString()!!
                        )
                    )

                override fun newArray(size: Int): Array<ProductImage?> =
                    Array(size) { null }
            }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(key)

            // A flag of 0 means null with no value after it, and a flag of 1 is followed by the
            // value. Example: userId 7 writes 1 and then 7L.
            if (userId == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(userId)
            }

            if (source == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(source.name)
            }
        }

    }

    /**
     * SerializedName ties the JSON spelling to these strings, so renaming a constant does not
     * change what Gson reads or writes. The Parcel path in ProductImage stores name instead, so a
     * rename does change that.
     */
    enum class ProductImageSource(val value: String) {
        @SerializedName("RNG")
        RNG("RNG"),

        @SerializedName("MANUFACTURER")
        MANUFACTURER("MANUFACTURER"),

        @SerializedName("USER")
        USER("USER")
    }

    /**
     * Sent as one JSON query value: toString serialises the non-null fields under their
     * SerializedName keys, in declaration order. Example: brands ["A"] and priceFrom 100 give
     * {"brand__in":["A"],"price_average__gte":100}.
     */
    class ProductFilter(
        val alcocode: String? = null,
        @SerializedName("alcocode__in")
        val alcocodes: Array<String>? = null,
        val brand: String? = null,
        @SerializedName("brand__in")
        val brands: Array<String>? = null,
        val category: String? = null,
        @SerializedName("category_name__in")
        val categories: Array<String>? = null,
        val gtin: String? = null,
        @SerializedName("gtin__in")
        val gtins: Array<String>? = null,
        val id: Long? = null,
        @SerializedName("id__in")
        val ids: LongArray? = null,
        val manufacturer: Long? = null,
        @SerializedName("manufacturer__in")
        val manufacturers: LongArray? = null,
        @SerializedName("country_name")
        val country: String? = null,
        @SerializedName("country_name__in")
        val countries: Array<String>? = null,
        @SerializedName("manufacturer_name")
        val manufacturerName: String? = null,
        @SerializedName("manufacturer_name__in")
        val manufacturerNames: Array<String>? = null,
        @SerializedName("price_average__gte")
        val priceFrom: BigDecimal? = null,
        @SerializedName("price_average__lte")
        val priceTo: BigDecimal? = null,
        val rating: Int? = null,
        @SerializedName("rating__gte")
        val ratingFrom: Int? = null,
        @SerializedName("rating__lte")
        val ratingTo: Int? = null,
        @SerializedName("reviews__gte")
        val reviewsFrom: Int? = null,
        @SerializedName("reviews__lte")
        val reviewsTo: Int? = null,
        @SerializedName("roscontrol_rating__in")
        val roscontrol: Array<String>? = null,
        @SerializedName("roskachestvo_rating__in")
        val roskachestvo: Array<String>? = null
    ) : Parcelable {

        // Mutable copy used to change a filter. build passes its values by position, so the
        // argument order in build must follow ProductFilter's parameter order.
        class Builder(
            var alcocode: String? = null,
            var alcocodes: Array<String>? = null,
            var brand: String? = null,
            var brands: Array<String>? = null,
            var category: String? = null,
            var categories: Array<String>? = null,
            var gtin: String? = null,
            var gtins: Array<String>? = null,
            var id: Long? = null,
            var ids: LongArray? = null,
            var manufacturer: Long? = null,
            var manufacturers: LongArray? = null,
            var country: String? = null,
            var countries: Array<String>? = null,
            var manufacturerName: String? = null,
            var manufacturerNames: Array<String>? = null,
            var priceFrom: BigDecimal? = null,
            var priceTo: BigDecimal? = null,
            var rating: Int? = null,
            var ratingFrom: Int? = null,
            var ratingTo: Int? = null,
            var reviewsFrom: Int? = null,
            var reviewsTo: Int? = null
        ) {
            /**
             * These two sit outside the primary constructor. The copy constructor sets them in its
             * body, and in every other case they start null.
             */
            var roscontrol: Array<String>? = null
            var roskachestvo: Array<String>? = null

            /**
             * A null filter gives a builder with every field null.
             */
            constructor(filter: ProductFilter?) : this(
                filter?.alcocode,
                filter?.alcocodes,
                filter?.brand,
                filter?.brands,
                filter?.category,
                filter?.categories,
                filter?.gtin,
                filter?.gtins,
                filter?.id,
                filter?.ids,
                filter?.manufacturer,
                filter?.manufacturers,
                filter?.country,
                filter?.countries,
                filter?.manufacturerName,
                filter?.manufacturerNames,
                filter?.priceFrom,
                filter?.priceTo,
                filter?.rating,
                filter?.ratingFrom,
                filter?.ratingTo,
                filter?.reviewsFrom,
                filter?.reviewsTo
            ) {
                roscontrol = filter?.roscontrol
                roskachestvo = filter?.roskachestvo
            }

            fun build(): ProductFilter = ProductFilter(
                alcocode,
                alcocodes,
                brand,
                brands,
                category,
                categories,
                gtin,
                gtins,
                id,
                ids,
                manufacturer,
                manufacturers,
                country,
                countries,
                manufacturerName,
                manufacturerNames,
                priceFrom,
                priceTo,
                rating,
                ratingFrom,
                ratingTo,
                reviewsFrom,
                reviewsTo,
                roscontrol,
                roskachestvo
            )

        }

        override fun toString(): String {
            return Gson().toJson(this)
        }

        // Relies on Gson leaving null fields out by default, so a filter with every field null
        // serialises to {}. An empty array still counts as set, because it serialises as [].
        fun isEmpty(): Boolean = toString() == "{}"

        // This field order is the contract with the private Parcel constructor, so a field added
        // or moved must change in both places together.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(alcocode)
            dest.writeStringArray(alcocodes)
            dest.writeString(brand)
            dest.writeStringArray(brands)
            dest.writeString(category)
            dest.writeStringArray(categories)
            dest.writeString(gtin)
            dest.writeStringArray(gtins)
            // Nullable numbers take a 0/1 flag before the value, since writeLong and writeInt
            // accept no null. The string and array writers record null themselves, and the
            // create*Array readers return it.
            if (id == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            dest.writeLongArray(ids)
            if (manufacturer == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(manufacturer)
            }
            dest.writeLongArray(manufacturers)
            dest.writeString(country)
            dest.writeStringArray(countries)
            dest.writeString(manufacturerName)
            dest.writeStringArray(manufacturerNames)
            // BigDecimal goes through Java serialisation. On read, a written null passes through
            // the as? cast and stays null.
            dest.writeSerializable(priceFrom)
            dest.writeSerializable(priceTo)
            if (rating == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(rating)
            }
            if (ratingFrom == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(ratingFrom)
            }
            if (ratingTo == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(ratingTo)
            }
            if (reviewsFrom == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(reviewsFrom)
            }
            if (reviewsTo == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(reviewsTo)
            }
            dest.writeStringArray(roscontrol)
            dest.writeStringArray(roskachestvo)
        }

        override fun describeContents(): Int = 0

        // Returns null for a null parcel, which is why the Creator is typed on ProductFilter?.
        companion object CREATOR : Parcelable.Creator<ProductFilter?> {
            override fun createFromParcel(parcel: Parcel?): ProductFilter? {
                if (parcel == null) {
                    return null
                }
                return ProductFilter(
                    parcelable = parcel
                )
            }

            override fun newArray(size: Int): Array<ProductFilter?> {
                return Array(size) { null }
            }
        }

        // Each flagged number reads as (readInt() ?: 0) > 0, because elvis binds tighter than >. A
        // flag of 1 reads the value next, while a 0 yields null and reads nothing more. With a
        // null parcel every field ends up null.
        private constructor(parcelable: Parcel?) : this(
            alcocode = parcelable?.readString(),
            alcocodes = parcelable?.createStringArray(),
            brand = parcelable?.readString(),
            brands = parcelable?.createStringArray(),
            category = parcelable?.readString(),
            categories = parcelable?.createStringArray(),
            gtin = parcelable?.readString(),
            gtins = parcelable?.createStringArray(),
            id = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readLong() else null,
            ids = parcelable?.createLongArray(),
            manufacturer = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readLong() else null,
            manufacturers = parcelable?.createLongArray(),
            country = parcelable?.readString(),
            countries = parcelable?.createStringArray(),
            manufacturerName = parcelable?.readString(),
            manufacturerNames = parcelable?.createStringArray(),
            priceFrom = parcelable?.readSerializable() as? BigDecimal?,
            priceTo = parcelable?.readSerializable() as? BigDecimal?,
            rating = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readInt() else null,
            ratingFrom = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readInt() else null,
            ratingTo = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readInt() else null,
            reviewsFrom = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readInt() else null,
            reviewsTo = if (parcelable?.readInt() ?: 0 > 0) parcelable?.readInt() else null,
            roscontrol = parcelable?.createStringArray(),
            roskachestvo = parcelable?.createStringArray()
        )


    }

    /**
     * toString returns the text sent on the wire, and ProductInclude joins these values.
     */
    enum class ProductIncludes(private val include: String) {
        COUNTERS("counters"),
        USER("user");

        override fun toString(): String {
            return include
        }
    }

    /**
     * Example: ProductInclude(COUNTERS, USER) gives "counters,user", and with no arguments it
     * gives an empty string.
     */
    class ProductInclude(vararg val includes: ProductIncludes) {
        override fun toString(): String {
            return this.includes.joinToString(",") { it.toString() }
        }
    }

    /**
     * Joins in the order given. Example: ProductSortOrder(RATING_DESC, ID_ASC) gives "-rating,id".
     */
    class ProductSortOrder(vararg val orders: ProductSortOrders) {
        override fun toString(): String {
            return this.orders.joinToString(",") { it.toString() }
        }
    }

    /**
     * The text of each _DESC constant starts with a minus sign, and toString returns that text as
     * it is.
     */
    enum class ProductSortOrders(private val filter: String) {
        ALCOCODE_DESC("-alccode"),
        BRAND_DESC("-brand"),
        CATEGORY_DESC("-category"),
        COUNTERS_REVIEWS_DESC("-counters__reviews"),
        REVIEWS_DESC("-reviews"),
        GTIN_DESC("-gtin"),
        ID_DESC("-id"),
        MANUFACTURER_DESC("-manufacturer"),
        ALCOCODE_ASC("alccode"),
        BRAND_ASC("brand"),
        CATEGORY_ASC("category"),
        REVIEWS_ASC("counters__reviews"),
        GTIN_ASC("gtin"),
        ID_ASC("id"),
        MANUFACTURER_ASC("manufacturer"),
        RATING_ASC("rating"),
        RATING_DESC("-rating"),
        PRICE_AVERAGE_ASC("price_average"),
        PRICE_AVERAGE_DESC("-price_average");

        override fun toString(): String {
            return filter
        }
    }

    enum class ManufacturerIncludes(private val include: String) {
        COUNTERS("counters");

        override fun toString(): String {
            return include
        }
    }

    /**
     * Joined the same way as ProductInclude; with the one constant it gives "counters".
     */
    class ManufacturerInclude(vararg val includes: ManufacturerIncludes) {
        override fun toString(): String {
            return this.includes.joinToString(",") { it.toString() }
        }
    }

    interface ProductServiceTransition {
        /**
         * The paths have no leading slash, so Retrofit resolves them against the base URL of the
         * instance ProductClient built. This holds for all three interfaces.
         */
        @GET("product/gtin/")
        fun scanProduct(@Query("barcode") barcode: String?, @Query("from_scan") fromScan: Int): Single<Product?>
    }

    interface ProductService {
        /**
         * Retrofit omits any query parameter passed as null, so only page is always sent. filter
         * and filterString share one query name, so passing both sends filter twice. Object
         * parameters become text through their toString.
         */
        @GET("product/card/")
        fun getProducts(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int? = null,
            @Query("include") include: ProductInclude? = null,
            @Query("query") query: String? = null,
            @Query("filter") filter: ProductFilter? = null,
            @Query("filter") filterString: String? = null,
            @Query("order") order: ProductSortOrder? = null
        ): Single<PagedResult<Product>>

        /**
         * include defaults to "badges", and passing null explicitly drops the parameter.
         */
        @GET("product/{id}/card/")
        fun getProductById(@Path("id") id: Long, @Query("include") include: String? = "badges"): Single<Product>

        /**
         * Unlike getProducts, this method takes filter and order as ready-made strings.
         */
        @GET("manufacturer/card/")
        fun getManufacturers(
            @Query("page") page: Int,
            @Query("page_size") pageSize: Int? = null,
            @Query("include") include: ManufacturerInclude? = null,
            @Query("query") query: String? = null,
            @Query("filter") filter: String? = null,
            @Query("order") order: String? = null
        ): Single<PagedResult<Manufacturer>>

        /**
         * include has no default, so every caller must pass either a value or null.
         */
        @GET("manufacturer/{id}/card/")
        fun getManufacturerCard(@Path("id") id: Long, @Query("include") include: String?): Single<Manufacturer>

        @GET("product/{id}/price_history")
        fun getPriceHistory(@Path("id") productId: Long): Single<List<ProductValueHistory>>

        @GET("product/{id}/rate_history")
        fun getReviewHistory(@Path("id") productId: Long): Single<List<RateHistory>>

        /**
         * page and page_size are both optional. With neither, the request carries only the id in
         * its path.
         */
        @GET("product/{id}/image_data/")
        fun getProductImages(
            @Path("id") productId: Long,
            @Query("page") page: Int?=null,
            @Query("page_size") size: Int?=null
        ): Single<PagedResult<ProductImage>>
    }

    interface ProductServiceMobile {
        /**
         * Sent as a form body, and Retrofit leaves out any Field whose value is null. Completable
         * reports only success or failure, with no body.
         */
        @FormUrlEncoded
        @POST("product/add/")
        fun addProductName(@Field("name") name: String?, @Field("gtin") gtin: String?): Completable

        /**
         * product_id is always sent because the parameter is non-null.
         */
        @FormUrlEncoded
        @POST("product/history/delete/")
        fun deleteProductFromHistory(@Field("product_id") product_id: Long): Completable
    }
}
