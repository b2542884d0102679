package com.dorretia.ratengoods.product.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.purchase.DeliveryActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.product.main.activities.XShopPricesActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity

/**
 * One row of the product's offers: a price someone saw in a shop (boundOffer). A shop without an
 * address but with a site is an online offer (its row opens the site); a shop that delivers is an
 * online cart offer while the online cart is on; any other row opens the prices of the product in
 * that shop.
 */
class XProductOfferViewModel(v: View) : RecyclerView.ViewHolder(v) {

    var boundOffer: ShopClient.ShopPrice? = null
        private set

    val isInCart = MutableLiveData(false)

    val onlineCartEnabled: Boolean
        get() = RngApplication.getApplication().mobileConfig?.isOnlineCart ?: false

    val isOnlineOffer: Boolean
        get() = boundOffer?.shop?.let { it.address.isNullOrBlank() && !it.contacts?.site.isNullOrBlank() } ?: false

    val isOnlineCartOffer: Boolean
        get() = boundOffer?.shop?.delivery?.type.let { it != null && it != "none" }

    val shopTitle: String? get() = boundOffer?.shop?.title
    val shopAddress: String? get() = boundOffer?.shop?.address
    val distance: String? get() = boundOffer?.shop?.distance

    /**
     * The shop's five-star rating; null while the shop has no rating.
     */
    val shopRating: Float? get() = boundOffer?.shop?.rating?.let { it / 2f }

    val rateColor: Int
        get() = ContextCompat.getColor(itemView.context, Utils.getColorResForRating(shopRating?.toDouble()))

    val price: String?
        get() = boundOffer?.price?.let { p ->
            val value = p.value?.let { Utils.parsePrice(it) } ?: return@let null
            if (p.code == null || p.code == "RUB") itemView.context.getString(R.string.product_price, value) else "$value ${p.code}"
        }

    val delivery: String?
        get() = boundOffer?.shop?.delivery?.let { d ->
            itemView.context.getString(
                when (d.type) {
                    "none" -> R.string.none_delivery
                    "free" -> R.string.free_delivery
                    "paid" -> R.string.paid_delivery
                    "included" -> R.string.included_delivery
                    else -> R.string.no_data_delivery
                }
            )
        }

    val pickup: String?
        get() = boundOffer?.shop?.delivery?.let { d ->
            itemView.context.getString(
                when (d.pickup) {
                    true -> R.string.has_pickup
                    false -> R.string.has_no_pickup
                    else -> R.string.no_data_pickup
                }
            )
        }

    fun hasDistance(): Boolean = !distance.isNullOrEmpty()

    fun bind(offer: ShopClient.ShopPrice?) {
        boundOffer = offer
        isInCart.value = false
    }

    fun onClick(v: View) {
        val offer = boundOffer ?: return
        AnalyticsUtils.logEvent("Товар", "Клик на предложение", offer.shop.title)
        val site = offer.shop.contacts?.site
        if (isOnlineOffer && site != null) {
            WebViewActivity.showWebView(v.context, site, offer.shop.title, false)
        } else {
            v.context.startActivity(XShopPricesActivity.getStartIntent(v.context, offer.product, offer))
        }
    }

    /**
     * The shop's cart is made in the delivery screen, among the shops that deliver.
     */
    fun onAddToCartClick(v: View) {
        AnalyticsUtils.logEvent("Товар", "Добавить в корзину", boundOffer?.shop?.title)
        isInCart.value = true
        v.context.startActivity(DeliveryActivity.getStartIntent(v.context))
    }

    fun onCartClick(v: View) {
        v.context.startActivity(DeliveryActivity.getStartIntent(v.context, true))
    }
}
