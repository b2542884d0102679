package com.dorretia.ratengoods.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.dorretia.ratengoods.main.feed.FeedDao
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.stories.StoriesDao
import com.dorretia.ratengoods.network.client.api.DiscountClient
import com.dorretia.ratengoods.network.client.api.StoriesClient
import com.dorretia.ratengoods.purchase.dao.AcquisitionParamsDao
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.CartWithPositionsDao
import java.math.BigDecimal
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * The app's Room database: the feed cache, stories, online carts, discount cards, requested receipt
 * matches and both search histories. Its implementation is DB_Impl; the view "cart" shows the carts
 * under the column names CartWithPositionsDao_Impl reads (id is the local key, backend_id the
 * backend one).
 */
@Database(
    entities = [FeedEntry.FeedItem::class, FeedEntry.FeaturedItem::class, FeedEntry.RecommendedItem::class,
        StoriesClient.Story::class, CartDao.Cart::class, CartPositionDao.CartPosition::class,
        AcquisitionParamsDao.AcquisitionParams::class, DiscountClient.DiscountCard::class, Match::class,
        SearchHistoryItem::class, ReceiptSearchHistoryItem::class],
    version = 1
)
@TypeConverters(DB.Converters::class)
abstract class DB : RoomDatabase() {

    abstract fun feed(): FeedDao

    abstract fun stories(): StoriesDao

    abstract fun cartDao(): CartDao

    abstract fun cartPositionDao(): CartPositionDao

    abstract fun cartWithPositionsDao(): CartWithPositionsDao

    abstract fun acquisitionParamsDao(): AcquisitionParamsDao

    abstract fun discount(): DiscountDao

    abstract fun matching(): MatchingDao

    abstract fun searchHistory(): SearchHistoryDao

    abstract fun receiptSearchHistoryDao(): ReceiptSearchHistoryDao

    /**
     * Feed types are stored by ordinal, decimals as plain text and times as epoch milliseconds,
     * read back in the device's zone.
     */
    class Converters {
        @TypeConverter
        fun typeToInt(type: FeedEntry.Type): Int = type.ordinal

        @TypeConverter
        fun intToType(value: Int): FeedEntry.Type = FeedEntry.Type.values().getOrElse(value) { FeedEntry.Type.UNKNOWN }

        @TypeConverter
        fun decimalToString(value: BigDecimal?): String? = value?.toPlainString()

        @TypeConverter
        fun stringToDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }

        @TypeConverter
        fun fromOffsetDateTime(value: OffsetDateTime?): Long? = value?.toInstant()?.toEpochMilli()

        @TypeConverter
        fun toOffsetDateTime(value: Long?): OffsetDateTime? =
            value?.let { OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }
    }

    companion object {
        private lateinit var db: DB

        /** Opens the database; the application calls this once at start. */
        @JvmStatic
        fun init(context: Context) {
            db = Room.databaseBuilder(context.applicationContext, DB::class.java, "rng.db").build()
        }

        @JvmStatic
        fun getInstance(): DB = db

        // Kotlin callers read both DB.instance and DB.getInstance().
        @get:JvmName("instance")
        val instance: DB get() = db
    }
}
