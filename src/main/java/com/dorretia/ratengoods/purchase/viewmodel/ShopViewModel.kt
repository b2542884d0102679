/*
 * Binds one shop row of a RecyclerView and exposes each value it shows as LiveData. bind fills the
 * text fields at once from a CartClient.Shop. It then starts two async jobs: a Glide load that
 * writes the round icon into iconDrawable, and a background query for the shop's last unfinished
 * cart that posts count and isActive. select passes the bound shop to the listener, so it does
 * nothing until bind has run.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.LiveDataTarget
import com.dorretia.ratengoods.receipt.drawable.RetailDrawable
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.postValueIfNecessary
import com.dorretia.ratengoods.ui.discount.model.trimToNull

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ShopViewModel(v: View, private val shopSelectionListener: (View, CartClient.Shop) -> Unit) :
    RecyclerView.ViewHolder(v) {

    val iconDrawable: MutableLiveData<Drawable> = MutableLiveData()
    val name: MutableLiveData<CharSequence> = MutableLiveData()
    val contacts: MutableLiveData<CharSequence> = MutableLiveData()
    val deliveryOption: MutableLiveData<CharSequence> = MutableLiveData()
    val deliveryRadius: MutableLiveData<CharSequence> = MutableLiveData()
    val pickup: MutableLiveData<CharSequence> = MutableLiveData()
    val distance: MutableLiveData<CharSequence> = MutableLiveData()
    /**
     * Holds text only when the cart count is positive; zero or no cart posts null.
     */
    val count: MutableLiveData<CharSequence?> = MutableLiveData()
    /**
     * Starts true, but bind resets it to false until the cart query answers; it stays false when
     * no cart exists, because the query then yields -1.
     */
    val isActive: MutableLiveData<Boolean> = MutableLiveData(true)

    private var boundShop: CartClient.Shop? = null
    /**
     * Built once per holder and reused on every bind, so each new Glide load goes into the same
     * target and updates iconDrawable.
     */
    private val drawableTarget: LiveDataTarget by lazy {
        LiveDataTarget(itemView, iconDrawable)
    }
    private var cartDisposable: Disposable? = null

    fun bind(shop: CartClient.Shop) {
        this.name.value = shop.title
        this.contacts.value = shop.address.trimToNull()

        val localizedContext = RngApplication.localizedContext
        val resources = localizedContext?.resources

        // Each branch falls back to an empty string when no localized context is set; "paid" first
        // tries the formatted price and only then the generic paid text.
        deliveryOption.value = when (shop.delivery?.type) {
            "none" -> resources?.getString(R.string.none_delivery) ?: ""
            "free" -> resources?.getString(R.string.free_delivery) ?: ""
            "paid" -> getDeliveryPrice(shop.delivery) ?: resources?.getString(
                R.string.paid_delivery
            ) ?: ""
            "included" -> resources?.getString(R.string.included_delivery)
                ?: ""
            else -> resources?.getString(R.string.no_data_delivery) ?: ""
        }

        deliveryRadius.value = shop.delivery?.radius

        // Set pickup value
        pickup.value = RngApplication.localizedContext?.resources?.getString(
            when (shop.delivery?.pickup) {
                true -> R.string.has_pickup
                false -> R.string.has_no_pickup
                else -> R.string.no_data_pickup
            }
        ) ?: ""

        // Set distance value
        distance.value = shop.distance

        // Reset before the async cart result arrives, so a recycled holder does not keep the
        // previous shop's active state.
        this.isActive.value = false

        updateIcon(shop.title ?: "", shop.picture)
        // The callback runs on the io thread because there is no observeOn, which is why it posts
        // instead of setting value.
        updateCart(shop.id) { shopCount ->
            count.postValueIfNecessary(if (shopCount > 0) shopCount.toString() else null)
            isActive.postValueIfNecessary(shopCount >= 0)
        }

        // Set last, so select only sees a shop whose fields are already filled.
        boundShop = shop
    }

    fun select(v: View) {
        boundShop?.let { shopSelectionListener.invoke(v, it) }
    }

    private fun updateIcon(shopName: String, shopPicture: String? = null) {
        val glide = GlideApp.with(itemView)
        glide.clear(itemView)
        glide
            .load(Utils.getImageUri(shopPicture))
            .placeholder(
                ResourcesCompat.getFont(itemView.context, R.font.roboto_regular)?.let {
                    // Placeholder shows the shop name in the Roboto font; if the font cannot be
                    // loaded, no placeholder is used.
                    RetailDrawable(
                        null,
                        shopName,
                        it
                    )
                }
            )
            .downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(drawableTarget)
    }

    private fun updateCart(shopId: Long, countCallback: (count: Int) -> Unit) {
        val cartDao = DB.instance.cartDao()
        // Emitted by toSingle when the query finds no cart, so callers read a negative count as
        // "no cart".
        val defaultValue: Int = -1

        // Drops the previous shop's subscription so a late result cannot overwrite this row's
        // count.
        cartDisposable?.dispose()

        cartDisposable = cartDao.getLastUnfinishedCartByShopId(shopId)
            .subscribeOn(Schedulers.io())
            .map { cart -> cart.count }
            .toSingle(defaultValue)
            .subscribeBy(
                onSuccess = {
                    countCallback.invoke(it)
                }
            )
    }

    /**
     * Needs both price value and text, giving the parsed value, a space, then the text; otherwise
     * it returns null and bind uses the generic paid string.
     */
    private fun getDeliveryPrice(delivery: ShopClient.Delivery?): String? {
        return if (delivery?.price?.value != null && delivery.price?.text != null) {
            "${Utils.parsePrice(delivery.price?.value!!)} ${delivery.price?.text}"
        } else {
            null
        }
    }
}
