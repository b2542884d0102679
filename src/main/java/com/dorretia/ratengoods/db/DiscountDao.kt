package com.dorretia.ratengoods.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorretia.ratengoods.network.client.api.DiscountClient.DiscountCard
import io.reactivex.Maybe
import java.time.OffsetDateTime

/**
 * The offline copy of the user's discount cards (table discount_cards), favorites first. Null cards
 * passed to addCards are skipped.
 */
@Dao
interface DiscountDao {

    @Query("SELECT * FROM discount_cards ORDER BY favorite DESC, updated DESC")
    fun getCards(): LiveData<List<DiscountCard>>

    @Query("SELECT * FROM discount_cards WHERE title LIKE '%' || :query || '%' ORDER BY favorite DESC, updated DESC")
    fun getCards(query: String): LiveData<List<DiscountCard>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCards(vararg cards: DiscountCard?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCards(cards: Collection<DiscountCard?>)

    @Query("DELETE FROM discount_cards WHERE id IN (:ids)")
    fun deleteCards(vararg ids: Long)

    /** The latest update time among the stored cards; empty when none is stored. */
    @Query("SELECT MAX(updated) FROM discount_cards")
    fun getLastDate(): Maybe<OffsetDateTime>

    @Query("DELETE FROM discount_cards")
    fun clear()
}
