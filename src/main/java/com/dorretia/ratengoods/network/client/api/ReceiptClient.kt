/*
 * Defines the Retrofit clients and the JSON and Parcel models for a tax receipt service under the
 * backend's fts path and for the app's own receipt API. Every FTS client comes from one shared
 * builder, which sets up Gson with date and BigDecimal adapters and makes RxJava2 calls run on the
 * io scheduler. The anonymous and public FTS services are built lazily once, while
 * getFtsProtectedService builds a new client on each call, whose interceptor stamps token and
 * device headers onto every request. The receipt API service comes from ServiceGenerator and is
 * replaced by deleteService. Query objects such as ReceiptFilter, ReceiptInclude and ReceiptOrder
 * travel as their toString text, and the Parcelable models write and read their fields in one
 * fixed order.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.deserializers.BigDecimalDeserializer
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.applyDateAdapters
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

object ReceiptClient {
  /** The tax service, served by the backend under fts/ (backend root from NET_PREFERENCES "base"). */
  val HOST: String get() = "${RngApplication.backendUrlBase.orEmpty().trimEnd('/')}/fts"
  /**
   * Path segment placed after HOST, so the FTS base URL becomes "<HOST>/v1/".
   */
  const val VERSION: String = "v1"
  /**
   * Minute precision with a literal T between date and time, and no seconds or zone.
   */
  const val FORMAT_FTS_DATETIME: String = "yyyy-MM-dd'T'HH:mm"

  /**
   * Built on the first read of ftsService, so the HOST value at that moment is fixed into this
   * instance and later backend changes don't reach it.
   */
  private val ftsServiceLazy: Lazy<FtsService> = lazy {
    getFtsServiceBuilder()
      .build()
      .create(FtsService::class.java)
  }

  /**
   * Same shared builder but with no interceptor, so these calls carry no Authorization or Device
   * headers.
   */
  private val ftsPublicServiceLazy: Lazy<FtsPublicService> = lazy {
    getFtsServiceBuilder()
      .build()
      .create(FtsPublicService::class.java)
  }

  /**
   * Created when ReceiptClient is first initialized and swapped out only by deleteService.
   */
  private var innerReceiptService: ReceiptService = ServiceGenerator
    .createService(ReceiptService::class.java,
      "/api/v0.10/", 2, TimeUnit.MINUTES)

  /**
   * Each call makes a fresh OkHttpClient. The optional interceptor is added before the logging
   * one, and OkHttp runs application interceptors in the order they were added, so the logger sees
   * the headers that interceptor adds.
   */
  private fun getFtsServiceBuilder(interceptor: Interceptor? = null): Retrofit.Builder {
    val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    if (interceptor != null) {
      okBuilder.addInterceptor(interceptor)
    }

    // Body logging only for stage builds
    with(okBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(
      if ("ProductionNormalGoogle".contains("Stage", true))
        HttpLoggingInterceptor.Level.BODY
      else
        HttpLoggingInterceptor.Level.NONE))) {
      // The 30-second read timeout applies to every FTS client. Connect and write timeouts stay at
      // OkHttp defaults.
      readTimeout(30, TimeUnit.SECONDS)
    }

    // Retrofit requires the base URL to end in "/". Relative endpoint paths such as "extract/"
    // resolve beneath it, giving "<base>/fts/v1/extract/". createWithScheduler makes each
    // subscription perform the HTTP call on Schedulers.io().
    return Retrofit.Builder()
      .baseUrl("$HOST/$VERSION/")
      .client(okBuilder.build())
      .addConverterFactory(GsonConverterFactory
        .create(GsonBuilder().applyDateAdapters()
          .registerTypeAdapter(BigDecimal::class.java, BigDecimalDeserializer())
          .create()))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
  }

  /**
   * Each call builds a new Retrofit and OkHttp client. tokenProvider is invoked on every request,
   * so a changed token is picked up without rebuilding the service.
   */
  fun getFtsProtectedService(tokenProvider: () -> String?): FtsService {
    val builder: Retrofit.Builder = getFtsServiceBuilder(Interceptor { chain ->
      val protectedRequest: Request.Builder = chain.request().newBuilder()

      // When the provider returns null, the request goes out with no Authorization header. A token
      // is sent exactly as returned, with no scheme prefix added.
      tokenProvider()
        ?.let { token ->
          protectedRequest.addHeader("Authorization", token)
        }

      // addHeader appends rather than replaces, so a Device-Id already on the request would appear
      // twice.
      protectedRequest.addHeader("Device-Id", SessionManager.uuid)
      // Yields a value such as "Android 13", taken from the platform release string.
      protectedRequest.addHeader("Device-Os", "Android ${Build.VERSION.RELEASE}")

      return@Interceptor chain.proceed(protectedRequest.build())
    })

    return builder.build().create(FtsService::class.java)
  }

  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
   * instance.
   */
  val ftsService: FtsService get() = ftsServiceLazy.value

  /**
   * The JVM getter is renamed because its default name, getFtsPublicService, would clash with the
   * function below. Both return the same lazy instance.
   */
  val ftsPublicService: FtsPublicService @JvmName("ftsPublicService") get() = ftsPublicServiceLazy.value

  fun getFtsPublicService() = ftsPublicService

  /**
   * Reads the current innerReceiptService each time, so it reflects any replacement made by
   * deleteService. The rename avoids the same clash with getReceiptService.
   */
  val receiptService: ReceiptService @JvmName("receiptService") get() = innerReceiptService

  fun getReceiptService() = receiptService

  /**
   * Calls ServiceGenerator.createService again with the same path and two-minute timeout.
   * References already obtained from receiptService keep pointing at the old instance.
   */
  fun deleteService() {
    innerReceiptService = ServiceGenerator
      .createService(ReceiptService::class.java,
        "/api/v0.10/", 2, TimeUnit.MINUTES)
  }

  interface FtsService {
    @JvmSuppressWildcards
    @GET
    fun getExtract(@Url path: String): Single<List<JsonElement>>

    @JvmSuppressWildcards
    @GET("mobile/users/login/")
    fun login(): Completable

    /**
     * sendToEmail defaults to 0 and fileType to "json". Retrofit leaves null dateFrom and dateTo
     * out of the query entirely.
     */
    @JvmSuppressWildcards
    @GET("extract/")
    fun requestExtract(@Query("sendToEmail") directToEmail: Int = 0,
                       @Query("fileType") type: String = "json",
                       @Query("dateFrom") dateFrom: String? = null,
                       @Query("dateTo") dateTo: String? = null): Single<Extract>

    /**
     * The "*" segments are literal path text. Only drive and document are substituted, and
     * Retrofit percent-encodes them. sendToEmail defaults to "no".
     */
    @JvmSuppressWildcards
    @GET("inns/*/kkts/*/fss/{drive}/tickets/{document}")
    fun getReceipt(@Path("drive") drive: String,
                   @Path("document") document: String,
                   @Query("fiscalSign") sign: String,
                   @Query("sendToEmail") sendToEmail: String = "no"): Single<JsonElement>
  }

  interface FtsPublicService {
    @JvmSuppressWildcards
    @POST("mobile/users/signup/")
    fun signup(@Body data: FtsSignUpParams): Completable

    @JvmSuppressWildcards
    @POST("mobile/users/restore/")
    fun restore(@Body data: FtsRestoreParams): Completable

    /**
     * The Completable completes on a 2xx response and errors with an HttpException otherwise, so
     * the outcome of the check is carried only by success or failure. encoded = false makes
     * Retrofit percent-encode date and sum itself.
     */
    @JvmSuppressWildcards
    @GET("ofds/*/inns/*/fss/{drive}/operations/1/tickets/{document}/")
    fun checkReceipt(@Path("drive") drive: String,
                     @Path("document") document: String,
                     @Query("fiscalSign") sign: String,
                     @Query(encoded = false, value = "date") date: String,
                     @Query(encoded = false, value = "sum") amount: String): Completable
  }

  /**
   * value is the string used on the wire. appearanceWeight ranks the statuses from COMPLETED at 0
   * to NOT_FEASIBLE at 2.
   */
  enum class MatchStatus(val value: String, val appearanceWeight: Int) {
    NOT_FEASIBLE("unreachable", 2),
    NOT_COMPLETED("non_complete", 1),
    COMPLETED("complete", 0)
  }

  /**
   * Pairs each wire value with a string resource and a color resource. IMPOSSIBLE takes its color
   * from the platform's white rather than the app's resources.
   */
  enum class CashbackAvailability(val value: String, val resId: Int, val colorId: Int) {
    POSSIBLE(
      "possible",
      R.string.cashback_availability_possible,
      R.color.secondary_text),
    HAS("exact", R.string.cashback_availability_has, R.color.color_accent),
    IMPOSSIBLE(
      "no_cashback",
      R.string.cashback_availability_impossible,
      android.R.color.white)
  }

  /**
   * HAS_CASHBACK uses the same wire value "possible" as CashbackAvailability.POSSIBLE, but the two
   * enums are separate types with their own texts.
   */
  enum class CashbackStatus(val value: String, val resId: Int, val statusColorId: Int) {
    HAS_CASHBACK(
      "possible",
      R.string.cashback_status_possible,
      R.color.secondary_text),
    CASHBACK_APPROVAL(
      "in_process", R.string.cashback_status_approval,
      R.color.secondary_text),
    NO_CASHBACK(
      "no_cashback",
      R.string.cashback_status_not_feasible,
      android.R.color.white),
    CASHBACK_PAID(
      "paid",
      R.string.cashback_status_paid,
      R.color.color_accent),
    CASHBACK_DECLINED(
      "declined", R.string.cashback_status_declined,
      R.color.error_text),
    CASHBACK_APPROVED(
      "approved",
      R.string.cashback_status_approved,
      R.color.color_accent)
  }

  /**
   * Wraps the status strings new, invalid and valid.
   */
  enum class ReceiptStatus(val status: String) {
    NEW("new"),
    INVALID("invalid"),
    VALID("valid")
  }

  interface ReceiptService {
    /**
     * include defaults to "is_dummy", so a plain call still asks for that flag.
     */
    @JvmSuppressWildcards
    @GET("user/me/receipt/{id}/")
    fun getReceipt(@Path("id") id: Long,
                   @Query("include") include: String = "is_dummy"): Single<ReceiptHeader>

    @JvmSuppressWildcards
    @POST("user/me/receipt/")
    fun updateReceipt(@Body data: ReceiptDescriptor): Single<ReceiptHeader>

    /**
     * Multipart upload. Retrofit skips parts whose value is null, so only the given bounds or ids
     * are sent. The ids list passes through the Gson converter and becomes a JSON array part such
     * as [1,2,3]. email is always required.
     */
    @JvmSuppressWildcards
    @Multipart
    @POST("receipts/asyncexport/")
    fun postReceipts(@Part("receipts_list") ids: ArrayList<Int>? = null,
                     @Part("time__gte") timeGte: RequestBody? = null,
                     @Part("time__lte") timeLte: RequestBody? = null,
                     @Part("email") email: RequestBody): Completable

    @JvmSuppressWildcards
    @POST("match/receipt/log/")
    fun match(@Body request: ProductMatchRequest): Completable

    @JvmSuppressWildcards
    @POST("receipts/async/")
    fun requestReceiptDataAsync(@Body data: RequestReceiptDataAsyncBody): Completable

    /**
     * Patches the item at the given position of receipt id, with the category in the JSON body.
     */
    @JvmSuppressWildcards
    @PATCH("user/me/receipt/{id}/item/{position}/")
    fun updateCategory(@Path("id") id: Long,
                       @Path("position") position: Int,
                       @Body body: UpdateCategoryBody): Completable

    @JvmSuppressWildcards
    @DELETE("user/me/receipt/{id}/")
    fun deleteReceipt(@Path("id") id: Long): Completable

    /**
     * filter goes into the query as ReceiptFilter.toString(), meaning JSON text that Retrofit
     * URL-encodes.
     */
    @JvmSuppressWildcards
    @GET("user/me/receipt/sum/")
    fun getReceiptSum(@Query("filter") filter: ReceiptFilter): Single<ReceiptSum>

    @JvmSuppressWildcards
    @GET("user/me/receipt/daily/")
    fun getReceiptSumDaily(@Query("filter") filter: ReceiptFilter): Single<PagedResult<ReceiptSum>>

    /**
     * Null page or order leaves the parameter out. A ReceiptOrder goes in as its comma-joined
     * text.
     */
    @JvmSuppressWildcards
    @GET("user/me/receipt/by_inn/")
    fun getReceiptSumByInn(@Query("filter") filter: ReceiptFilter,
                           @Query("page") page: Int? = null,
                           @Query("order") order: ReceiptOrder? = null): Single<PagedResult<ReceiptSum>>

    @JvmSuppressWildcards
    @GET("user/me/receipt/by_category/")
    fun getReceiptSumByCategory(@Query("filter") filter: ReceiptFilter,
                                @Query("page") page: Int? = null,
                                @Query("order") order: ReceiptOrder? = null): Single<PagedResult<ReceiptSum>>

    @JvmSuppressWildcards
    @GET("user/me/receipt/item_category/")
    fun getReceiptCategories(): Single<PagedResult<ReceiptCategory>>

    /**
     * filter here is a plain String taken as is, unlike the ReceiptFilter used elsewhere, so the
     * caller supplies already serialized text. page defaults to 1 and page_size to 30.
     */
    @JvmSuppressWildcards
    @GET("user/me/receipt/search")
    fun searchReceipts(@Query("page") page: Int = 1,
                       @Query("page_size") pageSize: Int = 30,
                       @Query("query") query: String? = null,
                       @Query("filter") filter: String? = null,
                       @Query("include") include: ReceiptInclude? = null,
                       @Query("order") order: ReceiptOrder? = null): Single<PagedResult<ReceiptHeader>>

    /**
     * filter, include and order are always present. An empty ReceiptInclude or ReceiptOrder yields
     * an empty string, and Retrofit still sends that parameter with an empty value, because it
     * only drops nulls.
     */
    @JvmSuppressWildcards
    @GET("user/me/receipt/")
    fun getReceipts(
      @Query("filter") filter: ReceiptFilter,
      @Query("include") include: ReceiptInclude,
      @Query("order") order: ReceiptOrder,
      @Query("page") page: Int? = null,
      @Query("page_size") pageSize: Int? = null): Single<PagedResult<ReceiptHeader>>
  }

  /**
   * Parcel layout: the match, then the cashback, then a 0/1 flag, followed by the product only
   * when the flag is 1.
   */
  @Suppress("UNUSED_PARAMETER")
  data class ReceiptItemMatch(val match: ProductMatch,
                              val cashback: Cashback,
                              val product: Product? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        match.writeToParcel(this, flags)
        cashback.writeToParcel(this, flags)

        if (product == null) {
          writeInt(0)
        } else {
          writeInt(1)
          product.writeToParcel(this, flags)
        }
      }
    }

    companion object CREATOR : Parcelable.Creator<ReceiptItemMatch> {
      /**
       * Reads in the exact order writeToParcel wrote. Any reordering on one side shifts every
       * later read.
       */
      override fun createFromParcel(parcel: Parcel): ReceiptItemMatch = with(parcel) {
        ReceiptItemMatch(
          ProductMatch.CREATOR.createFromParcel(this),
          Cashback.CREATOR.createFromParcel(this),
          if (readInt() == 0) null
          else Product.CREATOR.createFromParcel(this)
        )
      }

      override fun newArray(size: Int): Array<ReceiptItemMatch?> = arrayOfNulls(size)
    }

  }

  /**
   * "item" in JSON lands in magic. status is non-null, which createFromParcel enforces with !!.
   */
  data class ProductMatch(val id: Long,
                          @SerializedName("match_status") val status: String,
                          @SerializedName("item") val magic: String?,
                          val category: String?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeLong(id)
        writeString(status)
        writeString(magic)
        writeString(category)
      }
    }

    companion object CREATOR : Parcelable.Creator<ProductMatch> {
      override fun createFromParcel(parcel: Parcel): ProductMatch = with(parcel) {
        // The order is id, status, magic, category, matching writeToParcel. A null status in the
        // parcel throws here.
        ProductMatch(readLong(), readString()!!, readString(), readString())
      }

      override fun newArray(size: Int): Array<ProductMatch?> = arrayOfNulls(size)
    }
  }

  /**
   * Turns the chosen includes into a comma list, so ReceiptInclude(DATA, PRODUCTS) gives
   * "data,products".
   */
  class ReceiptInclude(private vararg val includes: ReceiptIncludes) {
    override fun toString(): String {
      // With no includes, TextUtils.join gives "". trimToNull turns that into null, and orEmpty
      // gives "" back, so the result is never null.
      return Utils.trimToNull(TextUtils.join(",", includes.map { it.value }))
        .orEmpty()
    }
  }

  enum class ReceiptIncludes(val value: String) {
    DATA("data"),
    PRODUCTS("products"),
    IS_DUMMY("is_dummy")
  }

  /**
   * Works like ReceiptInclude, so ReceiptOrder(TIME_DESC, SUM_ASC) gives "-time,sum".
   */
  class ReceiptOrder(vararg private val orders: ReceiptOrders) {
    override fun toString(): String {
      return Utils.trimToNull(TextUtils.join(",", orders.map { it.value }))
        .orEmpty()
    }
  }

  /**
   * A leading "-" marks the descending variant of the same field.
   */
  enum class ReceiptOrders(val value: String) {
    SUM_ASC("sum"),
    SUM_DESC("-sum"),
    TIME_ASC("time"),
    TIME_DESC("-time")
  }

  /**
   * Body for match. Its JSON keys differ from the property names; for example, weight is sent as
   * "value".
   */
  data class ProductMatchRequest(
    @SerializedName("match") val matchId: Long,
    @SerializedName("product") val productId: Long,
    @SerializedName("value") val weight: Int,
    @SerializedName("item") val magic: String?
  )

  /**
   * Parcel layout is a 0/1 presence flag followed by the receipt. The reading side treats any
   * positive flag as present.
   */
  data class Document(val receipt: Receipt? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      if (receipt == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        receipt.writeToParcel(dest, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
      override fun createFromParcel(source: Parcel): Document {
        return Document(if (source.readInt() > 0) Receipt.CREATOR.createFromParcel(source) else null)
      }

      override fun newArray(size: Int): Array<Document?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Holds the "url" field of the requestExtract response.
   */
  data class Extract(
      @SerializedName("url") val path: String
  )

  /**
   * The JSON key "user" maps to retailName. The parcel holds the name, a 0/1 flag, then the item
   * count and each item when the flag is 1.
   */
  data class Purchase(
      @SerializedName("user") val retailName: String? = null,
      val items: Array<PurchaseItem>? = null
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeString(retailName)

        if (items == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(items.size)

          for (item in items) {
            item.writeToParcel(this, flags)
          }
        }
      }
    }

    companion object CREATOR : Parcelable.Creator<Purchase> {
      /**
       * The count is read once by Array(readInt()) before the items. For example, flag 1 and count
       * 2 are followed by two PurchaseItem reads.
       */
      override fun createFromParcel(parcel: Parcel): Purchase = with(parcel) {
        Purchase(
          readString(),
          if (readInt() == 0) null else Array(readInt()) { PurchaseItem.CREATOR.createFromParcel(this) })
      }

      override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
    }
  }

  /**
   * Adds one optional level around Purchase using the same 0/1 flag scheme.
   */
  data class PurchaseDocument(val purchase: Purchase? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (purchase == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        purchase.writeToParcel(parcel, flags)
      }
    }

    companion object CREATOR : Parcelable.Creator<PurchaseDocument> {
      override fun createFromParcel(parcel: Parcel): PurchaseDocument {
        return PurchaseDocument(if (parcel.readInt() == 0) null
          else Purchase.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<PurchaseDocument?> = arrayOfNulls(size)
    }
  }

  /**
   * price and sum are Long values, each written behind its own 0/1 flag. quantity is BigDecimal
   * and goes through writeSerializable.
   */
  data class PurchaseItem(
      val name: String? = null,
      val price: Long? = null,
      val quantity: BigDecimal? = null,
      val sum: Long? = null
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeString(name)

        if (price == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeLong(price)
        }

        // writeSerializable accepts null and readSerializable returns null for it, so quantity
        // needs no separate flag.
        writeSerializable(quantity)

        if (sum == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeLong(sum)
        }
      }
    }

    companion object CREATOR : Parcelable.Creator<PurchaseItem> {
      override fun createFromParcel(parcel: Parcel): PurchaseItem {
        // The read order name, flag+price, quantity, flag+sum mirrors writeToParcel.
        return PurchaseItem(
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readSerializable() as BigDecimal?,
          if (parcel.readInt() == 0) null else parcel.readLong())
      }

      override fun newArray(size: Int): Array<PurchaseItem?> = arrayOfNulls(size)
    }
  }

  /**
   * The outermost optional level. The chain is PurchaseWrapper, then PurchaseDocument, then
   * Purchase, then PurchaseItem, and each nullable level is guarded by a flag.
   */
  data class PurchaseWrapper(val document: PurchaseDocument? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (document == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        document.writeToParcel(parcel, flags)
      }
    }

    companion object CREATOR : Parcelable.Creator<PurchaseWrapper> {
      override fun createFromParcel(parcel: Parcel): PurchaseWrapper {
        return PurchaseWrapper(if (parcel.readInt() == 0) null
          else PurchaseDocument.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<PurchaseWrapper?> = arrayOfNulls(size)
    }
  }

  /**
   * classifier is filled from "inn" or, through the alternate name, from "category". That lets one
   * class parse both the by_inn and by_category sum responses.
   */
  @SuppressWarnings("SerializablePersistUnsafe")
  data class ReceiptSum(val date: LocalDate? = null,
                        val count: Int? = null,
                        @SerializedName(alternate = ["category"], value = "inn") val classifier: String? = null,
                        @SerializedName("shop_name") val shopName: String? = null,
                        @SerializedName("shop_name_short") val shopNameShort: String? = null,
                        val sum: BigDecimal) : Serializable

  /**
   * Keys follow a field__suffix form for bounds: gt/lt on dateFrom and dateTo take OffsetDateTime,
   * while the gte/lte time bounds are preformatted strings.
   */
  data class ReceiptFilter(
    @SerializedName("inn") val inn: String? = null,
    @SerializedName("inn__isnull") val innIsNull: Boolean? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("time__gt") val dateFrom: OffsetDateTime? = null,
    @SerializedName("time__gte") val dateFromInclusive: String? = null,
    @SerializedName("time__lt") val dateTo: OffsetDateTime? = null,
    @SerializedName("time__lte") val dateToInclusive: String? = null,
    @SerializedName("shop_name_in") val shopNameIn: Array<String>? = null,
    @SerializedName("sum__lte") val sumLte: Double? = null,
    @SerializedName("shop_name") val shopName: Array<String>? = null,
    @SerializedName("item_sum__gte") val itemSumGte: Double? = null,
    @SerializedName("item_sum__lte") val itemSumLte: Double? = null,
    @SerializedName("item_price__gte") val itemPriceGte: Double? = null,
    @SerializedName("item_price__lte") val itemPriceLte: Double? = null,
    @SerializedName("sum__gte") val sumGte: Double? = null
  ) {
    /**
     * Gson leaves out null fields by default, so ReceiptFilter() serializes to "{}". The replace
     * removes that, trimToNull turns the resulting "" into null, and orEmpty gives "".
     * ReceiptFilter(inn = "123", sumGte = 100.0) gives {"inn":"123","sum__gte":100.0}. A new Gson
     * with the date adapters is built on every call.
     */
    override fun toString(): String {
      return Utils.trimToNull(GsonBuilder()
        .applyDateAdapters()
        .create()
        .toJson(this)
        .replace("{}", "", false))
        .orEmpty()
    }
  }

  /**
   * Body for updateReceipt, sent with keys qrcode, status_fns, data and is_dummy. isDummy defaults
   * to false.
   */
  data class ReceiptDescriptor(
      @SerializedName("qrcode") val qrCode: String,
      @SerializedName("status_fns") val status: String,
      @SerializedName("data") val data: String?,
      @SerializedName("is_dummy") val isDummy: Boolean = false
  ) {

    override fun toString(): String {
      return Utils.trimToNull(Gson().toJson(this).replace("\\{}", "", false))
        .orEmpty()
    }
  }

  /**
   * Properties are mutable vars. The keys of matching come from JSON object keys, which Gson
   * converts to Int.
   */
  data class ReceiptHeader(
    @SerializedName("id") var id: Long,
    @SerializedName("qrcode") var qrCode: String? = null,
    @SerializedName("sum") var amount: BigDecimal,
    @SerializedName("time") var dateTime: LocalDateTime,
    @SerializedName("inn") var inn: String? = null,
    @SerializedName("shop_name_short") var shopNameShort: String? = null,
    @SerializedName("shop_name") var shopName: String? = null,
    @SerializedName("status_fns") var status: String,
    @SerializedName("data") var receipt: Wrapper? = null,
    @SerializedName("user_match_value") var matchWeight: Int,
    @SerializedName("products") var matching: Map<Int,
      ReceiptItemMatch>? = null,
    @SerializedName("cashback") var cashbackAvailability: String,
    @SerializedName("is_dummy") var isDummy: Boolean = false,
    @SerializedName("matched_items") val matchedItems: List<Long>? = null
  ) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel order: id, qrCode, amount, dateTime, inn, shopNameShort, shopName, status, receipt,
     * matchWeight, matching, cashbackAvailability, isDummy, matchedItems. createFromParcel must
     * follow it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeLong(id)
        writeString(qrCode)
        writeSerializable(amount)
        writeSerializable(dateTime)
        writeString(inn)
        writeString(shopNameShort)
        writeString(shopName)
        writeString(status)
        // writeParcelable stores the class name with the content and accepts null. The reading
        // side resolves that class through ReceiptHeader's class loader.
        writeParcelable(receipt, flags)
        writeInt(matchWeight)

        // matching is a var property, so it is copied into a local val to let the null check
        // smart-cast it.
        val matching = matching
        if (matching == null) {
          writeInt(0)
        } else {
          writeInt(1)

          writeInt(matching.size)

          // Each entry is written as an Int key followed by its match. Reading into a
          // LinkedHashMap keeps the same entry order.
          for ((key, value) in matching) {
            writeInt(key)
            value.writeToParcel(this, flags)
          }
        }

        writeString(cashbackAvailability)
        // The Boolean is stored as an Int, and any non-zero value reads back as true.
        writeInt(if (isDummy) 1 else 0)

        // matchedItems is a val, so the null check smart-casts it without a local copy. Layout:
        // flag, count, then each Long.
        if (matchedItems == null) {
          writeInt(0)
        } else {
          writeInt(1)

          writeInt(matchedItems.size)

          matchedItems.forEach { writeLong(it) }
        }
      }
    }

    companion object CREATOR : Parcelable.Creator<ReceiptHeader> {
      /**
       * status and cashbackAvailability are non-null properties, so their reads use !! and throw
       * if a null string was written.
       */
      override fun createFromParcel(parcel: Parcel): ReceiptHeader = with(parcel) {
        ReceiptHeader(
          readLong(),
          readString(),
          readSerializable() as BigDecimal,
          readSerializable() as LocalDateTime,
          readString(),
          readString(),
          readString(),
          readString()!!,
          readParcelable(ReceiptHeader::class.java.classLoader),
          readInt(),
          if (readInt() == 0) null else readInt().let { size ->
            LinkedHashMap<Int, ReceiptItemMatch>(size)
              .apply { repeat(size) { this[readInt()] = ReceiptItemMatch.CREATOR.createFromParcel(this@with) } }
          },
          readString()!!,
          readInt() != 0,
          if (readInt() == 0) null else readInt().let { size ->
            ArrayList<Long>(size).apply { repeat(size) { add(readLong()) } }
          })
      }

      override fun newArray(size: Int): Array<ReceiptHeader?> = arrayOfNulls(size)
    }

  }

  /**
   * The JSON "data" field nests as Wrapper, then Document, then Receipt. Each level is optional
   * and flagged in the parcel.
   */
  data class Wrapper(val document: Document? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      if (document == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        document.writeToParcel(dest, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Wrapper> {
      override fun createFromParcel(source: Parcel): Wrapper {
        return Wrapper(if (source.readInt() > 0) Document.CREATOR.createFromParcel(source) else null)
      }

      override fun newArray(size: Int): Array<Wrapper?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson therefore applies
   * these defaults, and type stays -1 when "operationType" is absent.
   */
  data class Receipt(
    @SerializedName("operationType") val type: Int = -1,
    @SerializedName("user") val retailName: String? = null,
    @SerializedName("userInn") val retailInn: String? = null,
    @SerializedName("retailPlaceAddress") val retailAddress: String? = null,
    @SerializedName("operator") val operatorName: String? = null,
    @SerializedName("totalSum") val totalAmount: BigDecimal? = null,
    @SerializedName("nds0") val nds0Amount: BigDecimal? = null,
    @SerializedName("nds18") val nds18Amount: BigDecimal? = null,
    @SerializedName("nds10") val nds10Amount: BigDecimal? = null,
    @SerializedName("ndsCalculated18") val nds18CalcAmount: BigDecimal? = null,
    @SerializedName("ndsCalculated10") val nds10CalcAmount: BigDecimal? = null,
    val fiscalDriveNumber: String? = null,
    val fiscalDocumentNumber: String? = null,
    val fiscalSign: String? = null,
    val dateTime: LocalDateTime? = null,
    val items: Array<ReceiptItem>? = null
  ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(type)
      dest.writeString(retailName)
      dest.writeString(retailInn)
      dest.writeString(retailAddress)
      dest.writeString(operatorName)
      dest.writeSerializable(totalAmount)
      dest.writeSerializable(nds0Amount)
      dest.writeSerializable(nds18Amount)
      dest.writeSerializable(nds10Amount)
      dest.writeSerializable(nds18CalcAmount)
      dest.writeSerializable(nds10CalcAmount)
      dest.writeString(fiscalDriveNumber)
      dest.writeString(fiscalDocumentNumber)
      dest.writeString(fiscalSign)
      dest.writeSerializable(dateTime)
      // writeTypedArray writes -1 as the length for a null array, and createTypedArray returns
      // null in that case, so a null items survives the round trip.
      dest.writeTypedArray(items, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
      /**
       * The as? casts give null when readSerializable returns null or an unexpected type, rather
       * than throwing.
       */
      override fun createFromParcel(source: Parcel) = Receipt(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as? BigDecimal?,
        source.readSerializable() as? BigDecimal?,
        source.readSerializable() as? BigDecimal?,
        source.readSerializable() as? BigDecimal?,
        source.readSerializable() as? BigDecimal?,
        source.readSerializable() as? BigDecimal?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as? LocalDateTime?,
        source.createTypedArray(ReceiptItem.CREATOR)
      )

      override fun newArray(size: Int): Array<Receipt?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * The JSON "sum" maps to amount. The three BigDecimal fields are written with writeSerializable,
   * which carries null itself.
   */
  data class ReceiptItem(
    val name: String? = null,
    val price: BigDecimal? = null,
    val quantity: BigDecimal? = null,
    @SerializedName("sum") val amount: BigDecimal? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
      dest.writeSerializable(price)
      dest.writeSerializable(quantity)
      dest.writeSerializable(amount)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptItem> {
      override fun createFromParcel(source: Parcel): ReceiptItem = ReceiptItem(
        source.readString(),
        source.readSerializable() as? BigDecimal,
        source.readSerializable() as? BigDecimal,
        source.readSerializable() as? BigDecimal
      )

      override fun newArray(size: Int): Array<ReceiptItem?> = arrayOfNulls(size)
    }
  }

  data class ReceiptCategory(
    val name: String,
    val color: String
  )

  /**
   * Body for requestReceiptDataAsync. The property names are the JSON keys.
   */
  data class RequestReceiptDataAsyncBody(
    val qrcode: String,
    val timeout: Int
  )

  /**
   * status is non-null and amount may be null. The parcel order is status, then amount.
   */
  data class Cashback(
    val status: String,
    val amount: BigDecimal?
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeString(status)
        writeSerializable(amount)
      }
    }

    companion object CREATOR : Parcelable.Creator<Cashback> {
      override fun createFromParcel(parcel: Parcel): Cashback {
        return with(parcel) {
          Cashback(
            readString()!!,
            readSerializable() as BigDecimal?
          )
        }
      }

      override fun newArray(size: Int): Array<Cashback?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * PATCH body for updateCategory.
   */
  data class UpdateCategoryBody(
    val category: String?
  )

  /**
   * toString yields the JSON form, such as {"phone":"..."}.
   */
  data class FtsRestoreParams(
    val phone: String
  ) {
    override fun toString(): String {
      return Gson().toJson(this)
    }
  }

  /**
   * toString yields the JSON form with email, phone and name keys.
   */
  data class FtsSignUpParams(
    val email: String,
    val phone: String,
    val name: String
  ) {
    override fun toString(): String {
      return Gson().toJson(this)
    }
  }
}
