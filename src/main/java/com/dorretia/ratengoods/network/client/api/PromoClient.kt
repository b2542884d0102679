/*
 * Defines a Retrofit interface for promo-code endpoints, kept in a singleton that builds it
 * through ServiceGenerator under one base path, together with the models those endpoints return
 * and send. Callers reach the endpoints through PromoClient.service, and deleteService swaps in a
 * newly built instance. Query objects become URL parameters through their toString: the filter is
 * sent as a JSON object and the include list as comma-separated names. Several models implement
 * Parcelable by writing and reading their fields in one fixed order, with nested objects written
 * inline. UserPromocode is read by a custom Gson adapter that accepts either a JSON string or a
 * number.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object PromoClient {

    /**
     * Built when the object is first accessed. It is private and var so deleteService can replace
     * it while outside code can only read it.
     */
    private var innerService: PromoService = ServiceGenerator.createService(PromoService::class.java, "/api/v0.10/")

    /**
     * The getter reads the field on every access, so a caller that keeps the returned reference
     * goes on using the old instance after deleteService.
     */
    val service: PromoService
        get() = innerService

    /**
     * Builds a new instance with the same arguments as the initial one and assigns it. Later reads
     * of service return this new instance.
     */
    fun deleteService() {
        innerService = ServiceGenerator.createService(PromoService::class.java, "/api/v0.10/")
    }

    interface PromoService {

        /**
         * Without arguments this asks for page 1 with 30 items per page.
         */
        @GET("promocodes_group")
        fun getPromosGroup(@Query(value = "page") pageNumber: Int = 1,
                           @Query(value = "page_size") pageSize: Int = 30): Single<PagedResult<PromocodeGroup>>

        /**
         * Retrofit leaves out a null filter parameter. The default include is sent as
         * include=gorod.
         */
        @GET("promocodes_context")
        fun getPromos(@Query(value = "filter") filter: PromocodeFilter? = null,
                      @Query(value = "include") include: PromocodeInclude = PromocodeInclude()): Single<PagedResult<Promocode>>

        /**
         * Retrofit fills {pk} from id, so id 7 requests promocodes_context/7/ with the same filter
         * and include parameters as getPromos.
         */
        @GET("promocodes_context/{pk}/")
        fun getPromoContext(@Path(value = "pk") id: Long,
                            @Query(value = "filter") filter: PromocodeFilter? = null,
                            @Query(value = "include") include: PromocodeInclude = PromocodeInclude()): Single<Promocode>

        @GET("admitad_auth/")
        fun getAdmitadToken(): Single<AdmitadToken>

        @GET("user_promocode")
        fun getUserPromos(@Query(value = "include") include: PromocodeInclude = PromocodeInclude()): Single<List<UserPromo>>

        @GET("user_promocode/{pk}/")
        fun getUserPromo(@Path(value = "pk") id: Long): Single<UserPromo>

        /**
         * The access token goes in the query string, and PromocodeBuy is serialized as the request
         * body.
         */
        @POST("user_promocode")
        fun buyPromocode(@Query(value = "access_token") access_token: String,
                         @Body promocode: PromocodeBuy): Single<PromocodeBuyResponse>

        /**
         * The phone number is sent as a numeric query parameter. The response is returned as a raw
         * body and is not parsed into a model.
         */
        @POST("gorod_verify")
        fun gorodVerify(@Query(value = "phone") phoneNumber: Long): Single<ResponseBody>
    }

    data class PromocodeGroup(
            val type: String,

            val title: String,

            val image: String,

            val order: Long

    ) : Parcelable {

        /**
         * Reads must follow the order used in writeToParcel: type, title, image, order. The !!
         * throws if a null string was written.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readLong()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(image)
            parcel.writeLong(order)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromocodeGroup> {
            override fun createFromParcel(parcel: Parcel): PromocodeGroup {
                return PromocodeGroup(parcel)
            }

            override fun newArray(size: Int): Array<PromocodeGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * toString is what Retrofit puts in the query, so PromocodeFilter("x") is sent as {"type":"x"}
     * after URL encoding. A new Gson is created on every call.
     */
    data class PromocodeFilter(val type: String) {

        override fun toString(): String {
            return Gson().toJson(this)
        }

    }

    /**
     * toString joins the names with commas, so arrayOf("a", "b") is sent as include=a,b.
     */
    data class PromocodeInclude(val include: Array<String> = arrayOf("gorod")) {

        override fun toString(): String {
            return include.joinToString(",")
        }

    }

    data class Promocode(
            val id: Long,

            val type: String,

            val cost: Int,

            val title: String,

            val image: String,

            val profit: String,

            val colors: PromocodeColors,

            val description: PromocodeDescription,

            val show: Boolean,

            val order: Int,

            var promocode: String? = null,
            var verify: Boolean? = false

    ) : Parcelable {
        /**
         * The nested colors and description are read inline through their creators at the same
         * point where writeToParcel wrote them, so any change to the field order must be made on
         * both sides.
         */
        constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                PromocodeColors.createFromParcel(parcel), PromocodeDescription.createFromParcel(parcel),
                parcel.readInt() != 0, parcel.readInt(), parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeLong(id)
                writeString(type)
                writeInt(cost)
                writeString(title)
                writeString(image)
                writeString(profit)
                colors.writeToParcel(parcel, flags)
                description.writeToParcel(parcel, flags)
                // The Boolean is stored as an int and read back as value != 0.
                writeInt(if (show) 1 else 0)
                writeInt(order)
                // promocode may be null. readString in the constructor takes it back without !!,
                // unlike the other strings.
                writeString(promocode)
                // Presence flag first, then the value itself when present
                val verifyValue = verify
                if (verifyValue == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (verifyValue) 1 else 0)
                }
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Promocode> {
            override fun createFromParcel(parcel: Parcel): Promocode {
                return Promocode(parcel)
            }

            override fun newArray(size: Int): Array<Promocode?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PromocodeColors(val border: String,
                               val background: String) : Parcelable {
        /**
         * Reads border and then background, the same order writeToParcel writes them. Promocode's
         * parcel code relies on this when it nests this object.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(border)
                writeString(background)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromocodeColors> {
            override fun createFromParcel(parcel: Parcel): PromocodeColors {
                return PromocodeColors(parcel)
            }

            override fun newArray(size: Int): Array<PromocodeColors?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PromocodeDescription(val text: String,
                                    val payText: String,
                                    val howToUse: String) : Parcelable {
        /**
         * Reads text, payText and howToUse in the order written below. Promocode calls this inline
         * while it reads its own parcel.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(text)
                writeString(payText)
                writeString(howToUse)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromocodeDescription> {
            override fun createFromParcel(parcel: Parcel): PromocodeDescription {
                return PromocodeDescription(parcel)
            }

            override fun newArray(size: Int): Array<PromocodeDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * promo is decoded by UserPromocodeTypeAdapterFactory, so the JSON holds a bare string or
     * number there, not an object.
     */
    data class UserPromo(val id: Long,
                         val name: String,
                         val promo: UserPromocode)

    /**
     * phone defaults to null, so a purchase can be built from the type alone.
     */
    data class PromocodeBuy(val type: Long,
                            val phone: Long? = null)

    /**
     * Maps the JSON key promo_code to promoCode.
     */
    data class PromocodeBuyResponse(@SerializedName(value = "promo_code") val promoCode: String)

    data class AdmitadToken(val token: String)

    @JsonAdapter(UserPromocodeTypeAdapterFactory::class)
    data class UserPromocode(val value: String? = null,
                             val amount: Int? = null)

    // The promo arrives either as a string code or as a numeric amount
    class UserPromocodeTypeAdapterFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
            return object : TypeAdapter<UserPromocode>() {
                /**
                 * Writes a bare value, not an object. value takes precedence over amount, so
                 * UserPromocode("ABC", 5) is written as "ABC", and an instance with neither set is
                 * written as JSON null.
                 */
                override fun write(out: JsonWriter?, value: UserPromocode) {
                    if (value.value != null) {
                        out?.value(value.value)
                    } else if (value.amount != null) {
                        out?.value(value.amount as Number)
                    } else {
                        out?.nullValue()
                    }
                }

                /**
                 * A STRING token fills value and leaves amount null. A NUMBER token is read with
                 * nextInt, so 150 gives amount 150, while a fractional number such as 1.5 makes
                 * nextInt throw. Any other token yields null.
                 */
                override fun read(reader: JsonReader?): UserPromocode? {
                    when (reader?.peek()) {
                        JsonToken.STRING -> {
                            return UserPromocode(reader!!.nextString())
                        }
                        JsonToken.NUMBER -> {
                            return UserPromocode(amount = reader!!.nextInt())
                        }
                        else -> return null
                    }
                }
            } as TypeAdapter<T>
        }
    }

}
