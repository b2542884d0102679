/*
 * Declares the Retrofit endpoints for cashback offers and transactions, along with the parcelable
 * and query models they use. The service is built lazily against the "/api/v0.10/" base path on
 * first access and cached until deleteService clears it; the next access then builds a new one.
 * Offers move between Android components as Parcels, with CashbackUrl written inline inside
 * CashbackOffer. Filters are sent as a JSON string in a query parameter.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.prices.Results
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object CashbackClient {

    interface CashbackService {

        @GET("cashback/offer/")
        fun getOffers(@Query("page") page: Int,
                      @Query("filter") filters: CashbackFilters,
                      @Query("order") order: String)
            : Single<Results<CashbackOffer>>

        @GET("cashback/transaction/{id}/")
        fun getTransaction(@Path("id") id: Long,
                           @Query("expand") expand: String)
            : Single<JoysClient.Transaction>
    }

    fun getCashbackService() = cashbackService

    var cashbackService: CashbackService? = null
        /**
         * Creates the service on first read and reuses it afterwards; the JvmName keeps the Java
         * getter from clashing with getCashbackService above.
         */
        @JvmName("cashbackService") get() {
            if (field == null) field = ServiceGenerator.createService(CashbackService::class.java, "/api/v0.10/")
            return field!!
        }

    data class CashbackOffer(val id: Long,
                             val title: String?,
                             val text: String?,
                             val url: CashbackUrl?,
                             val image: String?,
                             val motto: String?)
        : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly: id, title, text, a 0/1 presence
         * flag, the url fields only when the flag is 1, then image and motto.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeLong(id)
                writeString(title)
                writeString(text)
                if (url == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    url.writeToParcel(this, flags)
                }
                writeString(image)
                writeString(motto)
            }
        }

        companion object CREATOR : Parcelable.Creator<CashbackOffer> {
            override fun createFromParcel(parcel: Parcel): CashbackOffer {
                return with(parcel) {
                    // The flag read in the fourth position decides whether the next two strings
                    // belong to a CashbackUrl or the url is null.
                    CashbackOffer(
                        readLong(),
                        readString(),
                        readString(),
                        if (readInt() == 0)
                            null
                        else
                            CashbackUrl.createFromParcel(this),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<CashbackOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CashbackUrl(val ref: String?,
                           @SerializedName("class")
                           val _class: String)
        : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(ref)
                writeString(_class)
            }
        }

        companion object CREATOR : Parcelable.Creator<CashbackUrl> {
            override fun createFromParcel(parcel: Parcel): CashbackUrl {
                return with(parcel) {
                    // The second string must be non-null, because _class is a non-null property
                    // and the !! check fails on null.
                    CashbackUrl(
                        readString(),
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CashbackUrl?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CashbackFilters(val actual: Boolean? = null,
                               @SerializedName("is_published")
                               val published: Boolean? = null) {
        /**
         * Gson omits null fields by default, so CashbackFilters(actual = true) becomes
         * {"actual":true}, and published is written under the name "is_published".
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Only drops the cached instance; the next cashbackService read creates a new one.
     */
    fun deleteService() {
        this.cashbackService = null
    }
}
