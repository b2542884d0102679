/*
 * Declares a Retrofit service for the cart, position, shop, category and price offer endpoints
 * under one base path, plus the Gson models sent and received by those calls. Query parameter
 * helpers (expand and include lists, filters) become query values through their toString
 * overrides. Each model implements Parcelable by hand: writeToParcel writes fields in a fixed
 * order and the matching Parcel constructor reads them back in that same order, putting an int 0/1
 * presence flag before nullable numbers and nested objects. Several models also carry a DiffUtil
 * callback for list adapters. The service instance lives in a mutable property that deleteService
 * replaces with a fresh factory result.
 */
package com.dorretia.ratengoods.purchase.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object CartClient {

	/**
	 * Values for the "status" JSON key, which the models expose under the name visibility.
	 */
	const val VISIBILITY_DEFAULT = 0

	const val VISIBILITY_VISIBLE = 1

	const val VISIBILITY_DELETED = 2

	/**
	 * Values for the "state" JSON key, which the models expose under the name status.
	 */
	const val STATUS_DRAFT = 0

	const val STATUS_FINISHED = 3

	/**
	 * IntDef lets lint flag annotated Int properties that are assigned a value outside the listed
	 * constants; nothing here checks the values at runtime or while Gson parses.
	 */
	@IntDef(VISIBILITY_DEFAULT, VISIBILITY_VISIBLE, VISIBILITY_DELETED)
	@Retention(AnnotationRetention.RUNTIME)
	annotation class VisibilityDef

	@IntDef(STATUS_DRAFT, STATUS_FINISHED)
	@Retention(AnnotationRetention.RUNTIME)
	annotation class StatusDef

	/**
	 * Used only by the toString overrides of CartFilter and AcquisitionParams, so their text
	 * matches the JSON field names set by SerializedName.
	 */
	private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

	/**
	 * Both the initial cartService and deleteService get their instance by calling createService
	 * on this factory, whose lambda targets the "/api/v0.10/" path.
	 */
	private val cartServiceFactory =
		ServiceGenerator.ServiceFactory<CartService> {
			ServiceGenerator.createService(
				CartService::class.java,
				"/api/v0.10/"
			)
		}

	/**
	 * Public to read but writable only inside CartClient; first set when the object is first
	 * accessed.
	 */
	var cartService: CartService = cartServiceFactory.createService()
		private set

	/**
	 * Replaces cartService with the result of another createService call, so later reads of
	 * cartService see the new value; references callers stored before this call still point to the
	 * old one.
	 */
	fun deleteService() {
		cartService = cartServiceFactory.createService()
	}

	/**
	 * Each of these enums overrides toString to return its wire token, which the wrapper classes
	 * below join into the query value.
	 */
	@Suppress("EnumEntryName", "unused")
	enum class CartExpand(
		private val expand: String
	) {
		SHOP("shop");

		override fun toString(): String {
			return expand
		}
	}

	@Suppress("EnumEntryName", "unused")
	enum class CartInclude(
		private val include: String
	) {
		POSITIONS("positions"),
		/**
		 * Uses the same key, "final_json", as the SerializedName on Cart.snapshot.
		 */
		SNAPSHOT("final_json");

		override fun toString(): String {
			return include
		}
	}

	@Suppress("EnumEntryName", "unused")
	enum class PositionExpand(
		private val expand: String
	) {
		PRODUCT("price_offer__product");

		override fun toString(): String {
			return expand
		}
	}

	@Suppress("EnumEntryName", "unused")
	enum class PositionInclude(
		private val include: String
	) {
		PRODUCT_COUNTERS("price_offer__product__counters");

		override fun toString(): String {
			return include
		}
	}

	/**
	 * The four wrapper classes join their entries with commas, e.g. CartIncludes(POSITIONS,
	 * SNAPSHOT) gives "positions,final_json" and CartExpands(SHOP) gives "shop"; an empty list
	 * gives an empty string.
	 */
	class CartExpands(
		val expands: Iterable<CartExpand>
	) {
		constructor(vararg expand: CartExpand) : this(expand.asIterable())

		override fun toString(): String {
			return expands.joinToString(separator = ",") { t -> t.toString() }
		}
	}

	class PositionExpands(
		val expands: Iterable<PositionExpand>
	) {
		constructor(vararg expand: PositionExpand) : this(expand.asIterable())

		override fun toString(): String {
			return expands.joinToString(separator = ",") { t -> t.toString() }
		}
	}

	class CartIncludes(
		val includes: Iterable<CartInclude>
	) {
		constructor(vararg include: CartInclude) : this(include.asIterable())

		override fun toString(): String {
			return includes.joinToString(separator = ",") { t -> t.toString() }
		}
	}

	class PositionIncludes(
		val includes: Iterable<PositionInclude>
	) {
		constructor(vararg include: PositionInclude) : this(include.asIterable())

		override fun toString(): String {
			return includes.joinToString(separator = ",") { t -> t.toString() }
		}
	}

	/**
	 * Passed as the filter query value of getCarts, so the query holds the JSON text produced by
	 * toString, with keys shop_id and state.
	 */
	@Keep
	data class CartFilter(
		@SerializedName("shop_id") val shopId: Long? = null,
		@SerializedName("state") @StatusDef val status: Int? = null
	) {
		// Used as a query value; an empty filter becomes an empty string
		override fun toString(): String = GSON.toJson(this).takeUnless { it == "{}" }.orEmpty()
	}

	/**
	 * Body for createCart; the shop id is sent under the "shop" key.
	 */
	@Keep
	data class CreateCartParams(
		@SerializedName("shop") val shopId: Long? = null
	) {
	}

	/**
	 * The JSON key "status" feeds visibility and "state" feeds status, so the Kotlin names and the
	 * wire names are swapped relative to each other; keep this in mind when adding fields.
	 * Defaults such as the timestamps apply when a Cart is built in Kotlin code.
	 */
	@Keep
	data class Cart(
		val id: Long,
		val shop: Expandable<Shop>? = null,
		@SerializedName("is_online") val isOnline: Boolean = false,
		@SerializedName("final_json") val snapshot: CartFinalJson? = null,
		@SerializedName("positions_summary") val total: Total = Total(),
		val created: OffsetDateTime = OffsetDateTime.now(),
		val updated: OffsetDateTime = OffsetDateTime.now(),
		@SerializedName("status") @VisibilityDef val visibility: Int = VISIBILITY_DEFAULT,
		@SerializedName("state") @StatusDef val status: Int = STATUS_DRAFT
	) : Parcelable {
		/**
		 * Only the Expandable type is checked by this cast. Its Shop type argument is not checked
		 * when reading.
		 */
		@Suppress("UNCHECKED_CAST")
		constructor(source: Parcel) : this(
			source.readLong(),
			source.readParcelable<Parcelable>(Cart::class.java.classLoader) as Expandable<Shop>?,
			source.readInt() != 0,
			if (source.readInt() == 0) null else CartFinalJson.CREATOR.createFromParcel(source),
			Total.CREATOR.createFromParcel(source),
			source.readSerializable() as OffsetDateTime,
			source.readSerializable() as OffsetDateTime,
			source.readInt(),
			source.readInt()
		)

		override fun describeContents() = 0

		/**
		 * Write order must match the Parcel constructor: id, shop, isOnline, snapshot flag and
		 * body, total, created, updated, visibility, status. Changing one side without the other
		 * shifts every later read.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			// The cast throws ClassCastException unless the Expandable instance also implements
			// Parcelable; a null shop is written as null.
			parcel.writeParcelable(shop as Parcelable?, flags)
			parcel.writeInt((if (isOnline) 1 else 0))
			// With a null snapshot only a 0 is written, and the constructor then skips
			// CartFinalJson entirely; with a snapshot it writes 1 followed by the snapshot's own
			// fields.
			parcel.writeInt(if (snapshot == null) 0 else 1)
			snapshot?.writeToParcel(parcel, flags)
			// Written without a presence flag because total is non-null; the constructor likewise
			// calls Total.CREATOR directly.
			total.writeToParcel(parcel, flags)
			// OffsetDateTime implements Serializable, so both timestamps go through
			// writeSerializable and are read back with readSerializable and a cast.
			parcel.writeSerializable(created)
			parcel.writeSerializable(updated)
			parcel.writeInt(visibility)
			parcel.writeInt(status)
		}

		companion object {

			/**
			 * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
			 * machinery looks for it.
			 */
			@JvmField
			val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {

				override fun createFromParcel(source: Parcel): Cart = Cart(source)

				override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
			}
		}
	}

	/**
	 * Summary of a cart's positions taken from the "positions_summary" object; every field may be
	 * absent.
	 */
	@Keep
	data class Total(
		@SerializedName("price_sum") val amount: BigDecimal? = null,
		@SerializedName("number") val positionsCount: Int? = null,
		@SerializedName("with_unknown") val hasUnknownProducts: Boolean? = null
	) : Parcelable {
		/**
		 * Reads amount directly, then a flag and value for positionsCount and a flag and value for
		 * hasUnknownProducts, mirroring writeToParcel.
		 */
		constructor(source: Parcel) : this(
			source.readSerializable() as BigDecimal?,
			if (source.readInt() != 0) source.readInt() else null,
			if (source.readInt() != 0) source.readInt() != 0 else null
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeSerializable(amount)
			if (positionsCount == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(positionsCount)
			}
			// The Boolean? uses two ints so that null, false and true stay distinct: null writes
			// [0], false writes [1, 0], true writes [1, 1].
			if(hasUnknownProducts == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if(hasUnknownProducts) 1 else 0)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Total> = object : Parcelable.Creator<Total> {
				override fun createFromParcel(source: Parcel): Total = Total(source)

				override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
			}
		}
	}

	/**
	 * Shop data returned by the shop endpoints; only id is required, and the nested ShopClient
	 * objects are each written behind their own presence flag.
	 */
	@Keep
	data class Shop(
		val id: Long,
		@SerializedName("cart_type") val cartType: String? = null,
		val picture: String? = null,
		val title: String? = null,
		val address: String? = null,
		val contacts: ShopClient.Contacts? = null,
		val location: ShopClient.Location? = null,
		val distance: String? = null,
		val rating: Int? = null,
		val counters: ShopClient.Counters? = null,
		val delivery: ShopClient.Delivery? = null,
		@SerializedName("raw_distance") val rawDistance: Long? = null
	) : Parcelable {
		/**
		 * Read order matches writeToParcel below field for field: id, four strings, contacts,
		 * location, distance, rating, counters, delivery, rawDistance.
		 */
		constructor(source: Parcel) : this(
			source.readLong(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			if (source.readInt() == 0) null else ShopClient.Contacts.CREATOR.createFromParcel(
				source
			),
			if (source.readInt() == 0) null else ShopClient.Location.CREATOR.createFromParcel(
				source
			),
			source.readString(),
			if (source.readInt() == 0) null else source.readInt(),
			if (source.readInt() == 0) null else ShopClient.Counters.CREATOR.createFromParcel(
				source
			),
			if (source.readInt() == 0) null else ShopClient.Delivery.CREATOR.createFromParcel(
				source
			),
			if (source.readInt() == 0) null else source.readLong()
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			// writeString accepts null and readString returns it as null, so nullable strings need
			// no separate flag.
			parcel.writeString(cartType)
			parcel.writeString(picture)
			parcel.writeString(title)
			parcel.writeString(address)
			if (contacts == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				contacts.writeToParcel(parcel, flags)
			}
			if (location == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				location.writeToParcel(parcel, flags)
			}
			parcel.writeString(distance)
			if (rating == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(rating)
			}
			if (counters == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				counters.writeToParcel(parcel, flags)
			}
			if (delivery == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				delivery.writeToParcel(parcel, flags)
			}
			if (rawDistance == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeLong(rawDistance)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
				override fun createFromParcel(source: Parcel): Shop = Shop(source)

				override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
			}

			@JvmField
			val Diff = object : DiffUtil.ItemCallback<Shop>() {
				override fun areItemsTheSame(oldItem: Shop, newItem: Shop) =
					oldItem.id == newItem.id

				override fun areContentsTheSame(oldItem: Shop, newItem: Shop) =
					oldItem == newItem
			}
		}
	}

	/**
	 * Carries the "delivery_info" object that arrives under the cart's "final_json" key.
	 */
	@Keep
	data class CartFinalJson(
		@SerializedName("delivery_info")
		val acquisitionParams: AcquisitionParams? = null
	) : Parcelable {
		constructor(source: Parcel) : this(
			if (source.readInt() == 0) null else AcquisitionParams.CREATOR.createFromParcel(source)
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (acquisitionParams == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				acquisitionParams.writeToParcel(parcel, flags)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<CartFinalJson> =
				object : Parcelable.Creator<CartFinalJson> {


					override fun createFromParcel(source: Parcel): CartFinalJson =
						CartFinalJson(source)

					override fun newArray(size: Int): Array<CartFinalJson?> = arrayOfNulls(size)
				}
		}
	}

	/**
	 * Offer data for one product; prices are BigDecimal so equality checks depend on scale as well
	 * as value.
	 */
	@Keep
	data class PriceOffer(
		val title: String? = null,
		@SerializedName("regular_price")
		val regularPrice: BigDecimal? = null,
		@SerializedName("sale_price")
		val salePrice: BigDecimal? = null,
		@SerializedName("date_from")
		val date: OffsetDateTime? = null,
		val product: Expandable<Product>? = null,
		@SerializedName("is_fractional")
		val fractional: Boolean = false,
		@SerializedName("measure_unit")
		val units: String? = null,
		@SerializedName("external_id")
		val externalId: String? = null
	) : Parcelable {
		/**
		 * As with Cart, only the Expandable type is checked by the cast when reading product; the
		 * Product type argument is not.
		 */
		@Suppress("UNCHECKED_CAST")
		constructor(source: Parcel) : this(
			source.readString(),
			source.readSerializable() as BigDecimal?,
			source.readSerializable() as BigDecimal?,
			source.readSerializable() as OffsetDateTime?,
			source.readParcelable<Parcelable>(PriceOffer::class.java.classLoader) as Expandable<Product>?,
			source.readInt() != 0,
			source.readString(),
			source.readString()
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(title)
			parcel.writeSerializable(regularPrice)
			parcel.writeSerializable(salePrice)
			parcel.writeSerializable(date)
			// Throws ClassCastException unless the product Expandable implements Parcelable, as in
			// Cart.
			parcel.writeParcelable(product as Parcelable?, flags)
			parcel.writeInt(if (fractional) 1 else 0)
			parcel.writeString(units)
			parcel.writeString(externalId)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<PriceOffer> = object : Parcelable.Creator<PriceOffer> {
				override fun createFromParcel(source: Parcel): PriceOffer = PriceOffer(source)

				override fun newArray(size: Int): Array<PriceOffer?> = arrayOfNulls(size)
			}

			@JvmField
			val Diff = object : DiffUtil.ItemCallback<PriceOffer>() {
				// Same item when externalId and date match and the products match by either the
				// Expandable id or the expanded data id. If both offers have a null product, both
				// checks compare null to null and pass, so the match rests on externalId and date
				// alone.
				override fun areItemsTheSame(oldItem: PriceOffer, newItem: PriceOffer) =
					oldItem.externalId == newItem.externalId &&
							(oldItem.product?.id == newItem.product?.id || oldItem.product?.data?.id == newItem.product?.data?.id) &&
							oldItem.date == newItem.date

				// Contents compare only the displayed text and price fields; date, product and
				// externalId are left out because they already decide identity above.
				override fun areContentsTheSame(oldItem: PriceOffer, newItem: PriceOffer) =
					oldItem.title == newItem.title &&
							oldItem.units == newItem.units &&
							oldItem.fractional == newItem.fractional &&
							oldItem.regularPrice == newItem.regularPrice &&
							oldItem.salePrice == newItem.salePrice
			}
		}
	}

	/**
	 * One line of a cart; externalId is required and quantity defaults to one.
	 */
	@Keep
	data class Position(
		val id: Long,
		@SerializedName("external_id") val externalId: String,
		val barcode: String? = null,
		val quantity: BigDecimal = BigDecimal.ONE,
		@SerializedName("price_offer") val priceOffer: PriceOffer? = null
	) : Parcelable {
		/**
		 * The !! holds for parcels written by writeToParcel, because externalId is non-null and
		 * always written.
		 */
		constructor(source: Parcel) : this(
			source.readLong(),
			source.readString()!!,
			source.readString(),
			source.readSerializable() as BigDecimal,
			if (source.readInt() == 0) null else PriceOffer.CREATOR.createFromParcel(source)
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			parcel.writeString(externalId)
			parcel.writeString(barcode)
			parcel.writeSerializable(quantity)
			if (priceOffer == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				priceOffer.writeToParcel(parcel, flags)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Position> = object : Parcelable.Creator<Position> {
				override fun createFromParcel(source: Parcel): Position = Position(source)

				override fun newArray(size: Int): Array<Position?> = arrayOfNulls(size)
			}

			@JvmField
			val Diff = object : DiffUtil.ItemCallback<Position>() {
				override fun areItemsTheSame(oldItem: Position, newItem: Position) =
					oldItem.id == newItem.id

				// BigDecimal equals counts scale, so a quantity of 1.0 and one of 1.00 compare
				// unequal and the row is treated as changed.
				override fun areContentsTheSame(oldItem: Position, newItem: Position) =
					oldItem.barcode == newItem.barcode &&
							oldItem.externalId == newItem.externalId &&
							oldItem.quantity == newItem.quantity
			}
		}
	}

	/**
	 * The alternate names let Gson read either key into the same property, e.g.
	 * "acquisition_method" or "delivery_type"; when writing, Gson uses only the primary names
	 * "delivery_type" and "flat".
	 */
	@Keep
	data class AcquisitionParams(
		@SerializedName("delivery_type", alternate = ["acquisition_method"])
		val acquisitionMethod: Int? = null,
		@SerializedName("payment_method")
		val paymentMethod: Int? = null,
		@SerializedName("first_name")
		val firstName: String? = null,
		@SerializedName("last_name")
		val lastName: String? = null,
		@SerializedName("phone_number")
		val phoneNumber: String? = null,
		val address: String? = null,
		val entrance: String? = null,
		val floor: String? = null,
		@SerializedName("flat", alternate = ["apartment"])
		val apartment: String? = null,
		val comment: String? = null
	) : Parcelable {
		/**
		 * The two Int? fields are each read as a flag then a value; the eight strings follow in
		 * declaration order.
		 */
		constructor(source: Parcel) : this(
			if (source.readInt() == 0) null else source.readInt(),
			if (source.readInt() == 0) null else source.readInt(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString()
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// apply makes every write call go to parcel, keeping the same order the constructor
			// reads.
			parcel.apply {
				if (acquisitionMethod == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(acquisitionMethod)
				}
				if (paymentMethod == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(paymentMethod)
				}
				writeString(firstName)
				writeString(lastName)
				writeString(phoneNumber)
				writeString(address)
				writeString(entrance)
				writeString(floor)
				writeString(apartment)
				writeString(comment)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<AcquisitionParams> =
				object : Parcelable.Creator<AcquisitionParams> {


					override fun createFromParcel(source: Parcel): AcquisitionParams =
						AcquisitionParams(source)

					override fun newArray(size: Int): Array<AcquisitionParams?> = arrayOfNulls(size)
				}
		}

		/**
		 * Replaces the data class's generated toString with the JSON text from GSON; an empty JSON
		 * object becomes an empty string instead.
		 */
		override fun toString(): String {
			return GSON.toJson(this).takeUnless { it == "{}" }.orEmpty()
		}
	}

	/**
	 * Kotlin fills in default arguments at the call site, so Retrofit always gets a value, e.g.
	 * "me" for user; query parameters whose value is null are left out of the URL.
	 */
	interface CartService {

		/**
		 * page is required; includes, expands and filter are turned into query text by their
		 * toString overrides.
		 */
		@GET("user/{user}/cart/")
		fun getCarts(
			@Path("user") user: String = "me",
			@Query("page") page: Int,
			@Query("page_size") size: Int? = null,
			@Query("include") includes: CartIncludes? = null,
			@Query("expand") expands: CartExpands? = null,
			@Query("filter") filter: CartFilter? = null
		): Single<PagedResult<Cart>>

		@GET("user/{user}/cart/{cart}/")
		fun getCart(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Query("include") includes: CartIncludes? = null,
			@Query("expand") expands: CartExpands? = null
		): Single<Cart>

		@POST("user/{user}/cart/")
		fun createCart(
			@Path("user") user: String = "me",
			@Body params: CreateCartParams,
			@Query("include") includes: CartIncludes? = null,
			@Query("expand") expands: CartExpands? = null
		): Single<Cart>

		@PATCH("user/{user}/cart/{cart}/")
		fun editCart(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Body params: EditCartParams,
			@Query("include") includes: CartIncludes? = null,
			@Query("expand") expands: CartExpands? = null
		): Single<Cart>

		/**
		 * Paged list of a cart's positions, with position-level include and expand tokens.
		 */
		@GET("user/{user}/cart/{cart}/positions/")
		fun getPositions(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Query("page") page: Int,
			@Query("page_size") size: Int? = null,
			@Query("include") includes: PositionIncludes? = null,
			@Query("expand") expands: PositionExpands? = null
		): Single<PagedResult<Position>>

		/**
		 * The body names the position by externalId and may carry a quantity.
		 */
		@POST("user/{user}/cart/{cart}/positions/")
		fun createPosition(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Query("include") includes: PositionIncludes? = null,
			@Query("expand") expands: PositionExpands? = null,
			@Body params: EditPositionParams
		): Single<Position>

		/**
		 * Sends a partial update of one position, using the same body type as createPosition.
		 */
		@PATCH("user/{user}/cart/{cart}/positions/{position}/")
		fun editPosition(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Path("position") positionId: Long,
			@Query("include") includes: PositionIncludes? = null,
			@Query("expand") expands: PositionExpands? = null,
			@Body params: EditPositionParams
		): Single<Position>

		/**
		 * Completable only reports success or failure; any response body is ignored.
		 */
		@DELETE("user/{user}/cart/{cart}/positions/{position}/")
		fun deletePosition(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Path("position") positionId: Long
		): Completable

		/**
		 * Shop endpoints are served from the same base path, but their filter, order and expand
		 * types come from ShopClient.
		 */
		@GET("shop/{id}/categories/")
		fun getCategories(
			@Path("id") shopId: Long,
			@Query("page") page: Int? = null,
			@Query("page_size") size: Int? = null,
			@Query("filter") filter: ShopClient.CategoriesFilter? = null
		): Single<PagedResult<Category>>

		/**
		 * location is a Gson JsonObject, whose toString yields its JSON text for the query value.
		 */
		@GET("shop/")
		fun getShops(
			@Query("page") page: Int,
			@Query("page_size") pageSize: Int? = null,
			@Query("filter") filter: ShopClient.ShopsFilter? = null,
			@Query("order") order: ShopClient.ShopsOrder? = null,
			@Query("location") location: JsonObject? = null,
			@Query("include") include: String? = null,
			@Query("query") query: String? = null
		): Single<PagedResult<Shop>>

		@GET("shop/{id}/")
		fun getShop(
			@Path("id") shopId: Long
		): Single<Shop>

		@GET("shop/{id}/price_offers/")
		fun getPriceOffers(
			@Path("id") shopId: Long,
			@Query("page") page: Int? = null,
			@Query("page_size") size: Int? = null,
			@Query("filter") filter: ShopClient.PriceOffersFilter? = null,
			@Query("expand") expand: ShopClient.PriceOfferExpands? = null,
			@Query("include") include: ShopClient.PriceOfferIncludes? = null
		): Single<PagedResult<PriceOffer>>

		/**
		 * Sends the delivery and payment details as the body and returns the server's message in
		 * CartFinishResult.
		 */
		@POST("user/{user}/cart/{cart}/finish/")
		fun finishCart(
			@Path("user") user: String = "me",
			@Path("cart") cartId: Long,
			@Body params: AcquisitionParams? = null
		): Single<CartFinishResult>
	}

	/**
	 * Category of a shop's catalogue; parentId links to the parent and isLeaf is false unless the
	 * server sets it.
	 */
	@Keep
	data class Category(
		val id: Long,
		@SerializedName("parent") val parentId: Long? = null,
		val title: String? = null,
		@SerializedName("is_leaf") val isLeaf: Boolean = false
	) : Parcelable {
		/**
		 * parentId is read behind a presence flag and isLeaf as a 0/1 int, matching writeToParcel.
		 */
		constructor(source: Parcel) : this(
			source.readLong(),
			if (source.readInt() == 0) null else source.readLong(),
			source.readString(),
			source.readInt() != 0
		)

		override fun describeContents() = 0

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			if (parentId == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeLong(parentId)
			}
			parcel.writeString(title)
			parcel.writeInt((if (isLeaf) 1 else 0))
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
				override fun createFromParcel(source: Parcel): Category = Category(source)

				override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
			}

			@JvmField
			val Diff = object : DiffUtil.ItemCallback<Category>() {
				// Identity needs both id and parentId to match, so a category whose parent changes
				// is treated as a removed item plus an added one.
				override fun areItemsTheSame(oldItem: Category, newItem: Category) =
					oldItem.parentId == newItem.parentId && oldItem.id == newItem.id

				override fun areContentsTheSame(oldItem: Category, newItem: Category) =
					oldItem == newItem
			}
		}
	}

	/**
	 * Uses the same "status"/"state" mapping as Cart; positions can carry position edits in the
	 * same PATCH request.
	 */
	@Keep
	data class EditCartParams(
		@SerializedName("status") @VisibilityDef val visibilityStatus: Int? = null,
		@SerializedName("state") @StatusDef val status: Int? = null,
		val positions: List<EditPositionParams>? = null
	)

	/**
	 * externalId is always sent; quantity may be null.
	 */
	@Keep
	data class EditPositionParams(
		@SerializedName("external_id") val externalId: String,
		val quantity: BigDecimal? = null
	)

	/**
	 * Response body of finishCart; message is declared non-null.
	 */
	@Keep
	data class CartFinishResult(
		val message: String
	)
}
