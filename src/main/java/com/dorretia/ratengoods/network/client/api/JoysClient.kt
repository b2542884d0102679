/*
 * Declares the Gson models for a profit and transfer ledger, the Retrofit service that fetches and
 * posts them, and a cached instance of that service. Service calls return RxJava Singles whose
 * bodies Gson maps onto these classes through the @SerializedName keys. Most models also implement
 * Parcelable so they can be passed between Android components. Each writeToParcel and its matching
 * createFromParcel must touch the same fields in the same order, and nested models are written
 * inline by calling their own writeToParcel. The service is built by ServiceGenerator on first
 * access and reused until deleteService clears it.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.prices.Results
import io.reactivex.Single
import java.math.BigDecimal
import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object JoysClient {

    /**
     * Transaction parcels a Type by its constant name, so renaming a constant makes valueOf throw
     * IllegalArgumentException when reading a parcel that holds the old name.
     */
    enum class Type {
        TRANSACTION_UNKNOWN,
        TRANSACTION_DEBIT,
        TRANSACTION_CREDIT,
        TRANSACTION_WITHDRAW;

        companion object {
            @JvmStatic
            val REPEATABLE_STATUS = arrayListOf(
                    TRANSACTION_WITHDRAW,
                    TRANSACTION_DEBIT
            )
        }
    }

    /**
     * id is a string resource for the status label. Transaction parcels a Status by its name, not
     * by this id.
     */
    enum class Status(val id: Int) {
        TRANSACTION_UNKNOWN(R.string.joys_transaction_status_unknown),
        TRANSACTION_WAITING(R.string.joys_transaction_status_new),
        TRANSACTION_CLOSED(R.string.joys_transaction_status_complete),
        TRANSACTION_ERROR(R.string.joys_transaction_status_error),
        TRANSACTION_ROLLBACK(R.string.joys_transaction_status_rollback),
        TRANSACTION_ERROR_BY_MODERATOR(R.string.joys_transaction_status_reject)
    }

    data class CashbackProductImage(val id: Long, val key: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id and then key; createFromParcel reads them back in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(key)
        }

        class Creator : Parcelable.Creator<CashbackProductImage> {
            override fun createFromParcel(parcel: Parcel): CashbackProductImage {
                return CashbackProductImage(
                        parcel.readLong(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CashbackProductImage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CashbackProductImage> = Creator()
        }
    }

    /**
     * The generated data-class equals and hashCode would compare the images array by reference, so
     * both are overridden to compare its contents.
     */
    data class CashbackProduct(
            val id: Long,
            val images: Array<CashbackProductImage>,
            val title: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CashbackProduct) return false

            if (id != other.id) return false
            // contentEquals compares the images in pairs using CashbackProductImage's data-class
            // equals. Two products with equal but separately built arrays therefore count as
            // equal.
            if (!images.contentEquals(other.images)) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // Uses contentHashCode to match the contentEquals check in equals, so equal products
            // always give the same hash.
            result = 31 * result + images.contentHashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        /**
         * Writes the image count and then each image inline, with no class name. For two images
         * the parcel holds: long id, int 2, long and string, long and string, then the title
         * string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            val size = images.size
            parcel.writeInt(size)
            for (ind in 0 until size) {
                images[ind].writeToParcel(parcel, flags)
            }
            parcel.writeString(title)
        }

        class Creator : Parcelable.Creator<CashbackProduct> {
            override fun createFromParcel(parcel: Parcel): CashbackProduct {
                val id = parcel.readLong()
                val size = parcel.readInt()
                // The Array constructor runs the lambda once per index, in order. Each call reads
                // the next image from the parcel, so the images come back in the order they were
                // written.
                val images = Array(size, {
                    CashbackProductImage.CREATOR.createFromParcel(parcel)
                })
                return CashbackProduct(
                        id,
                        images,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CashbackProduct?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CashbackProduct> = Creator()
        }
    }

    data class Cashback(
            val receipt: ReceiptClient.ReceiptHeader,
            @SerializedName("manufacturer_logo_id")
            val manufacturerLogoId: String?,
            @SerializedName("manufacturer_title")
            val manufacturerTitle: String?,
            @SerializedName("cashback")
            val totalCashbackAmount: BigDecimal,
            @SerializedName("cashback_to_pay")
            val paidCashbackAmount: BigDecimal,
            val status: String,
            val offer: CashbackClient.CashbackOffer,
            @SerializedName("item_pos")
            val itemPos: Int,
            val product: CashbackProduct
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * receipt, offer and product are written inline through their own writeToParcel. Their
         * CREATORs must read exactly what they write, or every field after them would be misread.
         * The BigDecimal amounts go through Java serialization.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            receipt.writeToParcel(parcel, flags)
            parcel.writeString(manufacturerLogoId)
            parcel.writeString(manufacturerTitle)
            parcel.writeSerializable(totalCashbackAmount)
            parcel.writeSerializable(paidCashbackAmount)
            parcel.writeString(status)
            offer.writeToParcel(parcel, flags)
            parcel.writeInt(itemPos)
            product.writeToParcel(parcel, flags)
        }

        class Creator : Parcelable.Creator<Cashback> {
            /**
             * The constructor arguments are read in the same order writeToParcel wrote them. The
             * casts assume the serialized objects are BigDecimal.
             */
            override fun createFromParcel(parcel: Parcel): Cashback {
                return Cashback(
                        ReceiptClient.ReceiptHeader.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readString()!!,
                        CashbackClient.CashbackOffer.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        CashbackProduct.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Cashback?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cashback> = Creator()
        }
    }

    class Withdraw(
            val wallet: String,
            @SerializedName("exchange_rate")
            val rate: BigDecimal,
            @SerializedName("exchange_joys_value")
            val joysAmount: BigDecimal
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(wallet)
            dest.writeSerializable(rate)
            dest.writeSerializable(joysAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR becomes a static field called CREATOR on Withdraw,
         * which is the field Android looks for.
         */
        companion object CREATOR : Parcelable.Creator<Withdraw> {
            override fun createFromParcel(parcel: Parcel): Withdraw {
                // If a null wallet was written, it reads back as an empty string instead of null.
                return Withdraw(
                        parcel.readString() ?: "",
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<Withdraw?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Transaction(
            val id: Long,
            val amount: Long?,
            val status: Status?,
            val type: Type?,
            val correspondent: UserContentClient.User?,
            @SerializedName("joys_withdraw")
            val withdraw: Withdraw?,
            val cashback: Cashback?,
            val user: UserContentClient.User,
            val created: OffsetDateTime,
            val updated: OffsetDateTime
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable inline field gets an int flag first: 0 means null and 1 means a value
         * follows. For example, amount null and status CLOSED are written as int 0, then int 1 and
         * the string TRANSACTION_CLOSED.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(amount)
            }
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(status.name)
            }
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
            if (correspondent == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                correspondent.writeToParcel(parcel, flags)
            }
            // writeParcelable records the class name and handles null by itself, so withdraw needs
            // no flag. It must be read back with readParcelable.
            parcel.writeParcelable(withdraw, flags)
            if (cashback == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cashback.writeToParcel(parcel, flags)
            }
            user.writeToParcel(parcel, flags)
            // OffsetDateTime is Serializable, so both timestamps are written with Java
            // serialization.
            parcel.writeSerializable(created)
            parcel.writeSerializable(updated)
        }

        class Creator : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                // Kotlin evaluates named arguments in the order they appear at the call site.
                // These parcel reads therefore happen top to bottom, and reordering the lines
                // would desynchronise the reads.
                return Transaction(
                        id = parcel.readLong(),
                        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        status = if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
                        type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                        correspondent = if (parcel.readInt() == 0) null else UserContentClient.User.CREATOR.createFromParcel(parcel),
                        withdraw = parcel.readParcelable(Transaction::class.java.classLoader),
                        cashback = if (parcel.readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                        user = UserContentClient.User.CREATOR.createFromParcel(parcel),
                        created = parcel.readSerializable() as OffsetDateTime,
                        updated = parcel.readSerializable() as OffsetDateTime
                )
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Transaction> = Creator()
        }
    }

    /**
     * Maps the JSON keys sended and received to debit and credit. Either can be absent, which
     * leaves it null.
     */
    data class Statistics(
            @SerializedName("sended")
            val debit: BigDecimal?,
            @SerializedName("received")
            val credit: BigDecimal?
    )

    data class ExchangeRate(
            @SerializedName("exchange_rate")
            val exchangeRate: BigDecimal
    )

    data class Balance(
            @SerializedName("profits")
            val profits: BigDecimal
    )

    data class WithdrawBody(
            val amount: Long,
            val wallet: String
    )

    /**
     * Response to a withdrawal: a task number plus the transaction it created.
     */
    data class WithdrawTransaction(
            val task: Long,
            @SerializedName("transaction")
            val transaction: Transaction
    )

    data class TransferBody(
            val amount: Long,
            @SerializedName("user_from")
            val userFrom: Long,
            @SerializedName("user_to")
            val userTo: Long
    )

    /**
     * A transfer returns two ledger entries, one for the sending user and one for the receiving
     * user.
     */
    data class TransferTransaction(
            @SerializedName("transaction_from")
            val transactionFrom: Transaction,
            @SerializedName("transaction_to")
            val transactionTo: Transaction
    )

    /**
     * Holds the non_field_errors array from a JSON error body. It is null when the key is missing.
     */
    class TransactionError(
            @SerializedName("non_field_errors")
            val errors: Array<String>?
    )

    /**
     * Gson sends the list fields under the status__in, type__in and user__in keys, and the single
     * values under their own names.
     */
    class Filter(
            val amount: Long? = null,
            val status: Int? = null,
            @SerializedName("status__in")
            val statuses: Array<Int>? = null,
            val type: Int? = null,
            @SerializedName("type__in")
            val types: Array<Int>? = null,
            @SerializedName("user")
            val userId: Long? = null,
            @SerializedName("user__in")
            val userIds: Array<Long>? = null
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes. Scalars use the 0/1 flag. Android's
         * createIntArray and createLongArray return null when writeIntArray or writeLongArray was
         * given null, so a null list stays null.
         */
        companion object CREATOR : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel?): Filter? {
                if (parcel == null) return null
                return Filter(
                        amount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        status = if (parcel.readInt() == 0) null else parcel.readInt(),
                        statuses = parcel.createIntArray()?.toTypedArray(),
                        type = if (parcel.readInt() == 0) null else parcel.readInt(),
                        types = parcel.createIntArray()?.toTypedArray(),
                        userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        userIds = parcel.createLongArray()?.toTypedArray()
                )
            }

            override fun newArray(size: Int): Array<out Filter?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The boxed Array<Int> and Array<Long> lists are turned into primitive arrays because
         * Parcel only writes those.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                if (amount != null) {
                    writeInt(1)
                    writeLong(amount)
                } else {
                    writeInt(0)
                }
                if (status != null) {
                    writeInt(1)
                    writeInt(status)
                } else {
                    writeInt(0)
                }
                writeIntArray(statuses?.toIntArray())
                if (type != null) {
                    writeInt(1)
                    writeInt(type)
                } else {
                    writeInt(0)
                }
                writeIntArray(types?.toIntArray())
                if (userId != null) {
                    writeInt(1)
                    writeLong(userId)
                } else {
                    writeInt(0)
                }
                writeLongArray(userIds?.toLongArray())
            }
        }

        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    interface JoysService {

        /**
         * Paths are relative to the base path given to ServiceGenerator in the joysService getter.
         */
        @GET("joys_exchange_rate/")
        fun getJoysExchangeRate(): Single<ExchangeRate>

        @GET("user_profit/balance/")
        fun getBalance(@Query("user_id") userId: Long): Single<Balance>

        @GET("user_profit/statistic/")
        fun getStatistics(@Query("user_id") userId: Long): Single<Statistics>

        /**
         * page starts at 1. Retrofit leaves a null expand or filter out of the query string
         * entirely; a filter goes as its JSON.
         */
        @GET("group_joys_transactions/")
        fun getTransactions(
                @Query("page") page: Int = 1,
                @Query("expand") expand: String? = null,
                @Query("filter") filter: Filter? = null
        ): Single<Results<Transaction>>

        /**
         * The body names the amount, the sending user id and the receiving user id.
         */
        @POST("user_profit/transaction/")
        fun transferProfits(
                @Body transferBody: TransferBody
        ): Single<TransferTransaction>

        /**
         * The body names the amount and the destination wallet.
         */
        @POST("user_profit/transaction/wallet/")
        fun withdrawProfits(
                @Body withdrawBody: WithdrawBody
        ): Single<WithdrawTransaction>
    }

    /**
     * Goes through the joysService getter, so the service is created on the first call.
     */
    fun getJoysService() = joysService

    /**
     * The backing field starts out null, but the getter fills it before returning. The getter
     * returns the cached value or throws; it never returns null.
     */
    var joysService: JoysService? = null
        /**
         * The default JVM getter name for this property, getJoysService, would clash with the
         * function above, so the getter is renamed to joysService.
         */
        @JvmName("joysService") get() {
            if (field == null) {
                field = ServiceGenerator.createService(JoysService::class.java, "/api/v0.10/")
            }
            return field!!
        }

    /**
     * Clears the cached instance. The next read of joysService builds a new one through
     * ServiceGenerator.
     */
    fun deleteService() {
        joysService = null
    }
}
