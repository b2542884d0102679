/*
 * Stores one row of acquisition, payment and delivery details per cart in a Room table linked to
 * the cart table. Client-side params are turned into a row by mapToDao, then written through the
 * insert methods, and read back by cart id as an RxJava Single. Inserts never overwrite an
 * existing row for the same cart.
 */
package com.dorretia.ratengoods.purchase.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import com.dorretia.ratengoods.purchase.client.CartClient
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

@Dao
abstract class AcquisitionParamsDao {

    /**
     * With IGNORE, any element whose cart_id already has a row is skipped, and its slot in the
     * returned array holds -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertParamsList(paramsList: List<AcquisitionParams>): Single<Array<Long>>

    /**
     * Emits -1 rather than failing when this cart already has a row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun createParams(params: AcquisitionParams): Single<Long>

    /**
     * If no row matches, Room makes the Single fail with an EmptyResultSetException instead of
     * emitting null.
     */
    @Query("SELECT * FROM tb_acquisition_params WHERE cart_id = :id")
    abstract fun getParamsForCart(id: Long): Single<AcquisitionParams>

    @Query("DELETE FROM tb_acquisition_params")
    abstract fun clear(): Completable

    /**
     * The foreign key requires the cart row to exist before insertion, and deleting a cart also
     * deletes its params row.
     */
    @Parcelize
    @Entity(
        tableName = "tb_acquisition_params",
        foreignKeys = [ForeignKey(
            entity = CartDao.Cart::class, parentColumns = ["id"],
            childColumns = ["cart_id"], onDelete = ForeignKey.CASCADE
        )]
    )
    data class AcquisitionParams(
        @PrimaryKey @ColumnInfo(name = "cart_id") val cartId: Long,
        @ColumnInfo(name = "method_id") val acquisitionMethod: Int? = null,
        @ColumnInfo(name = "payment_method_id") val paymentMethod: Int? = null,
        @ColumnInfo(name = "first_name") val firstName: String? = null,
        @ColumnInfo(name = "last_name") val lastName: String? = null,
        @ColumnInfo(name = "phone_number") val phoneNumber: String? = null,
        @ColumnInfo(name = "address") val address: String? = null,
        @ColumnInfo(name = "entrance") val entrance: String? = null,
        @ColumnInfo(name = "floor") val floor: String? = null,
        @ColumnInfo(name = "apartment") val apartment: String? = null,
        @ColumnInfo(name = "comment") val comment: String? = null
    ) : Parcelable {
        companion object {
            /**
             * When params is null, the row has only cartId set and every other column null.
             */
            fun mapToDao(cartId: Long, params: CartClient.AcquisitionParams?) = AcquisitionParams(
                cartId = cartId,
                acquisitionMethod = params?.acquisitionMethod,
                paymentMethod = params?.paymentMethod,
                firstName = params?.firstName,
                lastName = params?.lastName,
                phoneNumber = params?.phoneNumber,
                address = params?.address,
                entrance = params?.entrance,
                floor = params?.floor,
                apartment = params?.apartment,
                comment = params?.comment
            )
        }
    }
}
