/*
 * Declares the search history entity and its Room queries.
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

/** A search query; saving the same query again moves it to the top. */
@Entity(tableName = "search_history", indices = [Index("query", unique = true)])
data class SearchHistoryItem(@PrimaryKey(autoGenerate = true) val id: Long = 0, val query: String)

@Dao
interface SearchHistoryDao {

    /**
     * Pages for the paging library, newest id first.
     */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    fun getHistory(): DataSource.Factory<Int, SearchHistoryItem>

    /**
     * Returns the row id written; a query already stored is deleted and inserted anew.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addQuery(item: SearchHistoryItem): Long

    /**
     * Runs at once on the caller's thread.
     */
    @Query("DELETE FROM search_history")
    fun clear()
}
