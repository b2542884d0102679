/*
 * Declares the receipt search history entity and its Room queries.
 */
package com.dorretia.ratengoods.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import io.reactivex.Completable

/** A receipt search query; saving the same query again moves it to the top. */
@Entity(tableName = "receipt_search_history", indices = [Index("query", unique = true)])
data class ReceiptSearchHistoryItem(@PrimaryKey(autoGenerate = true) val id: Long = 0, val query: String)

@Dao
interface ReceiptSearchHistoryDao {

    /**
     * Pages of the history for the paging library, newest id first.
     */
    @Query("SELECT * FROM receipt_search_history ORDER BY id DESC")
    fun getHistory(): DataSource.Factory<Int, ReceiptSearchHistoryItem>

    /**
     * Returns the row id written; a query already stored is deleted and inserted anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addQuery(item: ReceiptSearchHistoryItem): Long

    /**
     * Deletes only when the returned Completable is subscribed.
     */
    @Query("DELETE FROM receipt_search_history")
    fun clear(): Completable
}
