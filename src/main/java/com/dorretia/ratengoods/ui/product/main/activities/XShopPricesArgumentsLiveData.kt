/*
 * Works out the arguments for the shop-prices screen from the launching intent and publishes them
 * as this LiveData's value. With product and price extras present the value is set at once;
 * otherwise a deep-link URI is resolved by looking up the product by GTIN, then fetching that
 * shop's price. The value then arrives later on the main thread. When neither path applies, or the
 * product lookup fails, no value is ever set.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import io.reactivex.android.schedulers.AndroidSchedulers

class XShopPricesArgumentsLiveData(activity: XShopPricesActivity) : LiveData<XShopPricesArguments>() {
    init {
        val intent = activity.intent
        if (intent.hasExtra("product_id")
            && intent.hasExtra("shop_price")) {

            val price = intent.getParcelableExtra<ShopClient.ShopPrice>("shop_price")
            val productId = intent.getLongExtra("product_id", 0L)
            // The shop id comes from the parcelled price itself, and the `!!` throws if the price
            // extra is present but holds null.
            val shopId = price!!.shop.id
            value = XShopPricesArguments(productId, shopId, price)
        } else if (intent.data != null) {
            val uri = intent.data!!
            // More than two segments guarantees that indexes 1 and 2 exist; a path such as
            // /s/42/<gtin> gives shop 42 and that GTIN.
            if (uri.pathSegments.size > 2) {
                // Deep link: segments[1] is the shop id, segments[2] the product GTIN
                intent.data?.pathSegments?.let { segments ->
                    CatalogClient.getService().requestProductByGtin(segments[2], 0)
                        .flatMap { p ->
                            ShopClient.getShopService()!!
                                    .getPrice(p.id,
                                              segments[1].toLong(),
                                              SessionManager.getUser()?.userProperties?.userDefaultCurrency ?: "RUB",
                                              "shop")
                                    .map { r -> p.id to r.result }
                                    .onErrorReturn { p.id to null }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            value = XShopPricesArguments(it.first, segments[1].toLong(), it.second)
                        }, {
                            // A failed product lookup, or a non-numeric shop segment inside
                            // `flatMap`, ends up here, so observers never receive a value.
                            it.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(it)
                        })
                }
            }
        }
    }
}
