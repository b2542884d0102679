/*
 * A RecyclerView row holder for one cart position that exposes its fields as LiveData for data
 * binding. bind copies a CartPosition into the mutable fields and keeps it. scoreS, priceS,
 * scoreColor and quantityS are recomputed from scoreF, price and quantity. select logs an
 * analytics event and opens the product screen, while inc, dec and remove pass the stored position
 * to the activity-scoped CartViewModel. All four handlers do nothing until bind has run.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.ui.joys.utils.Utils
import org.json.JSONObject
import java.math.BigDecimal
import java.text.DecimalFormat

class PositionViewModel(v: View) : RecyclerView.ViewHolder(v) {
    companion object {
        /**
         * Raising maximumFractionDigits keeps every fractional digit and drops trailing zeros, so
         * 2 shows as "2" and 1.250 as "1.25".
         */
        private val QUANTITY_FORMAT = DecimalFormat("0.#").apply { maximumFractionDigits = Int.MAX_VALUE }
    }

    val icon = MutableLiveData<Uri>()
    val name = MutableLiveData<CharSequence>()
    val code = MutableLiveData<CharSequence>()
    val scoreI = MutableLiveData<Int>()
    val scoreF = MutableLiveData<BigDecimal>()
    val scoreS: LiveData<String> = scoreF.map {
        com.dorretia.ratengoods.tools.utils.Utils.DEFAULT_NUMBER_FORMAT.format(it ?: BigDecimal.ZERO)
    }
    val stats = MutableLiveData<CharSequence>()
    val price = MutableLiveData<BigDecimal>()
    /**
     * A null price gives null text rather than a bare currency label.
     */
    val priceS: LiveData<String?> =
        price.map { it?.let { "${Utils.formatReceiptItemAmount(it)} ${itemView.resources.getString(R.string.rub)}" } }
    val scoreColor: LiveData<Int> =
        scoreF.map {
            // A null rating is treated as 0.0 when choosing the color resource.
            ContextCompat.getColor(
                itemView.context,
                com.dorretia.ratengoods.tools.utils.Utils.getColorResForRating(it?.toDouble() ?: 0.0)
            )
        }
    /**
     * Starting at zero gives quantityS a value before the first bind.
     */
    val quantity = MutableLiveData<BigDecimal>(BigDecimal.ZERO)
    val quantityS: LiveData<String> = quantity.map { QUANTITY_FORMAT.format(it) }
    private var position: CartPositionDao.CartPosition? = null

    fun bind(position: CartPositionDao.CartPosition) {
        icon.value =
            com.dorretia.ratengoods.tools.utils.Utils.getImageUri(position.image)
                ?: com.dorretia.ratengoods.tools.utils.Utils.getProductPlaceholderUri()
        name.value = position.name
        code.value = position.externalId
        scoreI.value = position.scoreI
        scoreF.value = position.scoreF
        // A count of 3 gives "(3 " plus the plural label plus ")". A null count leaves stats null.
        stats.value = position.reviewsCount?.toInt()?.let {
            "(" + it + " " + itemView.resources.getQuantityString(
                R.plurals.product_review_label,
                it
            ) + ")"
        }
        // The sale price wins over the regular price when both are present.
        price.value = position.salesPrice ?: position.regularPrice
        quantity.value = position.quantity
        // Holders are reused, so storing the position makes the handlers act on the row's current
        // item.
        this.position = position
    }

    fun select(v: View) {
        // Without a productId the click is ignored and no event is logged.
        position?.let { p ->
            p.productId?.let { productId ->
                AmplitudeManager.logEvent(
                    "Клик на товар", "Доставка товаров",
                    JSONObject(mapOf("Где?" to "Корзина"))
                )
                XProductActivity.start(v.context, productId.toLong())
            }
        }
    }

    fun inc(v: View) {
        com.dorretia.ratengoods.tools.utils.Utils.getRngActivity(v.context)?.let {
            // The provider is scoped to the activity, so every row reaches the same CartViewModel.
            // If no activity is found, the click is dropped.
            val model = ViewModelProvider(it).get(CartViewModel::class.java)
            position?.let { p -> model.incPositionClick(v, p) }
        }
    }

    fun dec(v: View) {
        com.dorretia.ratengoods.tools.utils.Utils.getRngActivity(v.context)?.let {
            val model = ViewModelProvider(it).get(CartViewModel::class.java)
            position?.let { p -> model.decPositionClick(v, p) }
        }
    }

    fun remove(v: View) {
        com.dorretia.ratengoods.tools.utils.Utils.getRngActivity(v.context)?.let {
            val model = ViewModelProvider(it).get(CartViewModel::class.java)
            position?.let { p -> model.removePositionClick(v, p) }
        }
    }
}
