package com.dorretia.ratengoods.db

import android.content.ContentValues
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.prices.Shop

/**
 * The recently used shops of the price form, in the order last saved. Each shop is kept as its
 * JSON.
 */
object ShopsDAO {

    private val GSON = ServiceGenerator.getGsonBuilder().create()

    @JvmStatic
    fun getShops(helper: SQLiteRngHelper): List<Shop> =
        helper.readableDatabase.query(SQLiteRngHelper.TABLE_RECENT_SHOPS, arrayOf("shop"), null, null, null, null, "_id").use {
            generateSequence { if (it.moveToNext()) GSON.fromJson(it.getString(0), Shop::class.java) else null }.toList()
        }

    /** Replaces the recent shops with these; null entries are skipped. */
    @JvmStatic
    fun saveRecentShops(helper: SQLiteRngHelper, shops: List<Shop?>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            db.delete(SQLiteRngHelper.TABLE_RECENT_SHOPS, null, null)
            shops.filterNotNull().forEach { db.insert(SQLiteRngHelper.TABLE_RECENT_SHOPS, null, ContentValues().apply { put("shop", GSON.toJson(it)) }) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
