/*
 * Declares reactive data access for cart positions and the CartPosition row it reads and writes,
 * which can also be passed through an Android Parcel and compared in list diffs. Lookups return
 * Maybe, so a missing position completes empty instead of failing. Positions are read either as a
 * full list or as a paging DataSource.Factory for one cart. writeToParcel and Creator must keep
 * the same field order, and Differ tells a paged list which rows moved or changed.
 */
package com.dorretia.ratengoods.purchase.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.DataSource
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.math.BigDecimal

abstract class CartPositionDao {

    abstract fun createPosition(position: CartPosition): Single<Long>


    abstract fun createPositions(position: List<CartPosition>): Single<Array<Long>>

    abstract fun editPosition(position: CartPosition): Single<Int>

    /**
     * Paged view of one cart's positions, keyed by Int page position.
     */
    abstract fun getPositionsFactory(cartIdKey: Long): DataSource.Factory<Int, CartPosition>

    abstract fun getPositions(cartIdKey: Long): Single<List<CartPosition>>

    abstract fun getPosition(positionIdKey: Long): Maybe<CartPosition>

    /**
     * Finds a position by its cart key and externalId together, completing empty when none
     * matches.
     */
    abstract fun getPosition(cartIdKey: Long, externalId: String): Maybe<CartPosition>

    abstract fun deletePosition(position: CartPosition): Single<Int>

    abstract fun deletePositionsByCartId(cartIdKey: Long): Single<Int>


    abstract fun clear(): Completable

    /**
     * Only cartIdKey and externalId are required; a new position defaults to idKey 0, quantity one
     * and not fractional.
     */
    data class CartPosition(

            val idKey: Long = 0,

            val id: Long? = null,

            val cartIdKey: Long,

            val externalId: String,

            val quantity: BigDecimal = BigDecimal.ONE,

            val productId: Long? = null,

            val name: String? = null,

            val image: String? = null,

            val scoreI: Int? = null,

            val scoreF: BigDecimal? = null,

            val ratesCount: Int? = null,

            val reviewsCount: Int? = null,

            val regularPrice: BigDecimal? = null,

            val salesPrice: BigDecimal? = null,

            val units: String? = null,

            val fractional: Boolean = false

    ) : Parcelable {


        /**
         * Nullable Long and Int fields are written as a presence flag followed by the value only
         * when present, so id = 5 writes 1 then 5, while a null id writes only 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeLong(idKey)
                if (id == null) writeInt(0) else {
                    writeInt(1); writeLong(id)
                }
                writeLong(cartIdKey)
                writeString(externalId)
                // BigDecimal fields are written with writeSerializable, so a null value needs no
                // separate flag.
                writeSerializable(quantity)
                if (productId == null) writeInt(0) else {
                    writeInt(1); writeLong(productId)
                }
                writeString(name)
                writeString(image)
                if (scoreI == null) writeInt(0) else {
                    writeInt(1); writeInt(scoreI)
                }
                writeSerializable(scoreF)
                if (ratesCount == null) writeInt(0) else {
                    writeInt(1); writeInt(ratesCount)
                }
                if (reviewsCount == null) writeInt(0) else {
                    writeInt(1); writeInt(reviewsCount)
                }
                writeSerializable(regularPrice)
                writeSerializable(salesPrice)
                writeString(units)
                // The boolean is stored as 1 or 0 and read back as any non-zero value meaning
                // true.
                writeInt(if (fractional) 1 else 0)
            }
        }


        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<CartPosition> {
            /**
             * Reads every field in exactly the order writeToParcel wrote it; any change to one
             * side must be mirrored here or later fields are read from the wrong offsets.
             */
            override fun createFromParcel(parcel: Parcel): CartPosition =
                    CartPosition(
                            idKey = parcel.readLong(),
                            id = if (parcel.readInt() == 0) null else parcel.readLong(),
                            cartIdKey = parcel.readLong(),
                            externalId = parcel.readString()!!,
                            quantity = parcel.readSerializable() as BigDecimal,
                            productId = if (parcel.readInt() == 0) null else parcel.readLong(),
                            name = parcel.readString(),
                            image = parcel.readString(),
                            scoreI = if (parcel.readInt() == 0) null else parcel.readInt(),
                            scoreF = parcel.readSerializable() as BigDecimal?,
                            ratesCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                            reviewsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                            regularPrice = parcel.readSerializable() as BigDecimal?,
                            salesPrice = parcel.readSerializable() as BigDecimal?,
                            units = parcel.readString(),
                            fractional = parcel.readInt() != 0
                    )

            override fun newArray(size: Int): Array<CartPosition?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CartPosition> = Creator()
        }



        object Differ : DiffUtil.ItemCallback<CartPosition>() {
            /**
             * Identity matches on the local idKey, so two positions in one cart that both have a
             * null id still count as different items.
             */
            override fun areItemsTheSame(
                    oldItem: CartPosition,
                    newItem: CartPosition
            ): Boolean = oldItem.idKey == newItem.idKey


            /**
             * Relies on data class equality over every field; BigDecimal equality also compares
             * scale, so a quantity of 1.0 against 1.00 counts as changed content.
             */
            override fun areContentsTheSame(
                    oldItem: CartPosition,
                    newItem: CartPosition
            ): Boolean =
                    oldItem == newItem
        }
    }
}
