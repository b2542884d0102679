/*
 * Defines Room queries over the carts table, returned as RxJava types or paging DataSource
 * factories, plus the Cart entity that maps each row. Queries treat a cart as unfinished when its
 * status is below 3. Cart is also Parcelable, so writeToParcel and CREATOR must keep the same
 * field order for a cart to survive being passed between Android components.
 */
package com.dorretia.ratengoods.purchase.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import androidx.paging.DataSource
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.math.BigDecimal
import java.time.OffsetDateTime

@Dao
abstract class CartDao {

    /**
     * With IGNORE, a row that breaks the primary key or a unique index is skipped, and Room emits
     * -1 as its row id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun createCart(cart: Cart): Single<Long>

    /**
     * Rows are matched by idKey; a row whose new values would break a unique index is skipped, so
     * the emitted count can be lower than the list size.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateCarts(cart: List<Cart>): Single<Int>

    /**
     * Only the primary key idKey is used to find the row; the emitted count is 0 if no row
     * matched.
     */
    @Delete
    abstract fun deleteCart(cart: Cart): Single<Int>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun editCart(cart: Cart): Single<Int>

    /**
     * Returned as a paging factory so the UI can load unfinished carts page by page.
     */
    @Query("SELECT * FROM carts WHERE status < 3 ORDER BY shop_name")
    abstract fun getUnfinishedCarts(): DataSource.Factory<Int, Cart>

    @Query("SELECT * FROM carts WHERE idKey=:cartIdKey")
    abstract fun getCartByIdKey(cartIdKey: Long): Maybe<Cart>

    @Query("SELECT * FROM carts WHERE id=:cartId")
    abstract fun getCartById(cartId: Long): Maybe<Cart>

    @Query("SELECT * FROM carts")
    abstract fun getCarts(): DataSource.Factory<Int, Cart>

    /**
     * Unlike the Maybe variant, no match emits an empty array rather than completing without a
     * value.
     */
    @Query("SELECT * FROM carts WHERE id=:cartId")
    abstract fun getSingleCartById(cartId: Long): Single<Array<Cart>>

    @Query("SELECT * FROM carts WHERE status < 3 AND shop_id=:shopId ORDER BY shop_name")
    abstract fun getUnfinishedCartsByShopId(shopId: Long): Single<List<Cart>>

    /**
     * Each vararg value becomes one bound parameter in the IN list.
     */
    @Query("SELECT * FROM carts WHERE id in (:ids)")
    abstract fun getCartsByIds(vararg ids: Long): Single<List<Cart>>

    /**
     * With the default empty list, the NOT IN list is empty and excludes nothing, so every
     * unfinished cart of the shop is deleted.
     */
    @Query("DELETE FROM carts WHERE status < 3 AND shop_id=:shopId AND idKey not in (:exceptionIdKeys)")
    abstract fun deleteUnfinishedCartsByShopId(shopId: Long, exceptionIdKeys: List<Long> = emptyList()): Single<Int>

    /**
     * Because updated is a unique index, the most recently updated cart is never tied.
     */
    @Query("SELECT * FROM carts WHERE status < 3 AND shop_id=:shopId ORDER BY updated DESC LIMIT 1")
    abstract fun getLastUnfinishedCartByShopId(shopId: Long): Maybe<Cart>

    /**
     * An empty array means the table has no rows; LIMIT 1 keeps the check to at most one row.
     */
    @Query("SELECT * FROM carts LIMIT 1")
    abstract fun checkIfTableIsEmpty(): Single<Array<Cart>>

    @Query("DELETE FROM carts")
    abstract fun clear(): Completable

    /**
     * Row ids come back in list order, with -1 for each ignored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun createCarts(cart: List<Cart>): Single<Array<Long>>

    /**
     * created is uniquely indexed, so at most one cart can match.
     */
    @Query("SELECT * FROM carts WHERE created=:created AND shop_id=:shopId")
    abstract fun getCartByCreatedAndShopId(created: OffsetDateTime, shopId: Long): Maybe<Cart>

    companion object {
        const val TYPE_OFFLINE: Int = 0
        const val TYPE_ONLINE: Int = 1
    }

    /**
     * Lets lint flag type values other than the two constants above.
     */
    @IntDef(TYPE_OFFLINE, TYPE_ONLINE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CartType

    /**
     * The unique indexes mean two carts can't share an id, created or updated value, so inserts
     * and updates that would duplicate one are ignored.
     */
    @Entity(
            tableName = "carts",
            indices = [
                Index("id", unique = true),
                Index("created", unique = true),
                Index("updated", unique = true)
            ]
    )
    /**
     * created and updated have no defaults and must always be given.
     */
    data class Cart constructor(
            @PrimaryKey(autoGenerate = true) val idKey: Long = 0L,
            val id: Long? = null,
            val shopId: Long = -1L,
            val shopName: String? = null,
            val shopPicture: String? = null,
            val shopAddress: String? = null,
            @CartType val type: Int = TYPE_OFFLINE,
            @ColumnInfo(name = "snapshot") val snapshot: String? = null,
            @ColumnInfo(name = "count") val count: Int = 0,
            @ColumnInfo(name = "amount") val amount: BigDecimal = BigDecimal.ZERO,
            @ColumnInfo(name = "created") val created: OffsetDateTime,
            @ColumnInfo(name = "updated") val updated: OffsetDateTime,
            @CartClient.StatusDef @ColumnInfo(name = "status") val status: Int = 0
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeLong(idKey)
            // presence flag for the nullable id
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            writeLong(shopId)
            writeString(shopName)
            writeString(shopPicture)
            writeString(shopAddress)
            writeInt(type)
            writeString(snapshot)
            writeInt(count)
            // BigDecimal and OffsetDateTime go through Java serialization, and createFromParcel
            // casts them back in the same order.
            writeSerializable(amount)
            writeSerializable(created)
            writeSerializable(updated)
            writeInt(status)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cart> = object : Parcelable.Creator<Cart> {
                // Reads fields in exactly the order writeToParcel wrote them; a flag of 0 yields a
                // null id without reading a long.
                override fun createFromParcel(source: Parcel): Cart = Cart(
                        source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readInt(),
                        source.readSerializable() as BigDecimal,
                        source.readSerializable() as OffsetDateTime,
                        source.readSerializable() as OffsetDateTime,
                        source.readInt()
                )

                override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
            }
        }
    }
}
