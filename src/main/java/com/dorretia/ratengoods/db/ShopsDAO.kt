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
    fun getShops(helper: SQLiteRngHelper): List<Shop> {
        val shops = ArrayList<Shop>()
        helper.readableDatabase.query(SQLiteRngHelper.TABLE_RECENT_SHOPS, arrayOf("shop"), null, null, null, null, "_id").use {
            while (it.moveToNext()) shops.add(GSON.fromJson(it.getString(0), Shop::class.java))
        }
        return shops
    }

    /** Replaces the recent shops with these; null entries are skipped. */
    @JvmStatic
    fun saveRecentShops(helper: SQLiteRngHelper, shops: List<Shop?>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            db.delete(SQLiteRngHelper.TABLE_RECENT_SHOPS, null, null)
            for (shop in shops.filterNotNull()) {
                db.insert(SQLiteRngHelper.TABLE_RECENT_SHOPS, null, ContentValues().apply { put("shop", GSON.toJson(shop)) })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
