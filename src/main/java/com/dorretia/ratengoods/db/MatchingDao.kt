package com.dorretia.ratengoods.db

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** A receipt item (by its position in the receipt) whose product match was already requested. */
@Entity(tableName = "matches", primaryKeys = ["receiptId", "position"])
data class Match(val receiptId: Long, val position: Int, val status: Int)

@Dao
interface MatchingDao {

    @Query("SELECT * FROM matches WHERE receiptId = :receiptId")
    fun getRequestedMatches(receiptId: Long): List<Match>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRequestedMatches(matches: List<Match>)

    @Query("DELETE FROM matches")
    fun clear()
}
