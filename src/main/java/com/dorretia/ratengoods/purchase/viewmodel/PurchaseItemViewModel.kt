/*
 * Exposes one cart position as LiveData for a RecyclerView row bound through data binding. bind
 * copies the position's fields into MutableLiveData, and derived values (rating text and colour,
 * quantity text) follow their source through Transformations.map. The two MediatorLiveData strings
 * rebuild whenever any of their inputs changes. showProduct reads the position stored by bind, so
 * it does nothing until bind has run. The companion's formatters are plain functions that the
 * mediators call with current values.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.joys.utils.Utils as JoysUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class PurchaseItemViewModel(v: View) : RecyclerView.ViewHolder(v) {
    val productTitle = MutableLiveData<CharSequence>()
    val productRatingI = MutableLiveData<Int>()
    val productRatingF = MutableLiveData<BigDecimal>()
    /**
     * A null rating and any formatting exception both show " - ". Otherwise FORMAT keeps one
     * fraction digit with DecimalFormat's default half-even rounding, so 4.25 shows "4.2".
     */
    val productRatingS: LiveData<CharSequence> = Transformations.map(productRatingF) { r ->
        try {
            r?.let { FORMAT.format(it) } ?: " - "
        } catch (e: Exception) {
            " - "
        }
    }
    /**
     * A null rating is passed to the colour lookup as 0.0 rather than skipped.
     */
    val productRatingColor = Transformations.map(productRatingF) { r ->
        ContextCompat.getColor(itemView.context, Utils.getColorResForRating(r?.toDouble() ?: 0.0))
    }
    val productStats = MutableLiveData<CharSequence>()
    val hasProduct = MutableLiveData<Boolean>()
    val price = MutableLiveData<BigDecimal>()
    /**
     * Currency is set once from R.string.rub when the holder is built, and bind never changes it.
     */
    val currency = MutableLiveData<CharSequence>(itemView.context.resources.getString(R.string.rub))
    val quantity = MutableLiveData<BigDecimal>()
    val units = MutableLiveData<CharSequence>()
    val quantityString = Transformations.map(quantity) { it?.let { QUANTITY_FORMAT.format(it) } }
    /**
     * Each source handler takes its own fresh value and reads the others' current values, so the
     * text is complete whichever input changes. Because bind sets price, quantity and units one
     * after another, observers can see intermediate texts during a bind.
     */
    val priceStats: MediatorLiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        addSource(price) { price ->
            value = prepareProductStats(itemView.context, price, currency.value, quantity.value, units.value)
        }
        addSource(currency) { currency ->
            value = prepareProductStats(itemView.context, price.value, currency, quantity.value, units.value)
        }
        addSource(quantity) { quantity ->
            value = prepareProductStats(itemView.context, price.value, currency.value, quantity, units.value)
        }
        addSource(units) { units ->
            value = prepareProductStats(itemView.context, price.value, currency.value, quantity.value, units)
        }
    }
    /**
     * Units are not a source here, so the total depends only on price, quantity and currency.
     */
    val totalPrice: MediatorLiveData<CharSequence> = MediatorLiveData<CharSequence>().apply {
        addSource(price) { price ->
            value = prepareTotalPrice(itemView.context, price, quantity.value, currency.value)
        }
        addSource(currency) { currency ->
            value = prepareTotalPrice(itemView.context, price.value, quantity.value, currency)
        }
        addSource(quantity) { quantity ->
            value = prepareTotalPrice(itemView.context, price.value, quantity, currency.value)
        }
    }

    private var boundPosition: CartPositionDao.CartPosition? = null

    fun bind(position: CartPositionDao.CartPosition) {
        boundPosition = position
        // Rows without a name fall back to the external id as the title.
        productTitle.value = position.name ?: position.externalId
        productRatingI.value = position.scoreI
        productRatingF.value = position.scoreF
        productStats.value = position.ratesCount?.let { itemView.resources.getString(R.string.cart_item_stats, it) }
        // A sales price, when present, is shown instead of the regular price.
        price.value = position.salesPrice ?: position.regularPrice
        // True only when all five product fields are non-null.
        hasProduct.value = position.productId != null && position.name != null &&
                position.scoreI != null && position.scoreF != null && position.ratesCount != null
        quantity.value = position.quantity
        units.value = position.units
    }

    fun showProduct(v: View) {
        // productId takes priority over externalId. If both are null, the click is ignored.
        val productId = boundPosition?.productId
        val externalId = boundPosition?.externalId
        if (productId != null) {
            XProductActivity.start(v.context, productId)
        } else if (externalId != null) {
            XProductActivity.start(v.context, externalId)
        }
    }

    companion object {
        val FORMAT = DecimalFormat("0.#")

        /**
         * A quantity keeps all its fraction digits and drops trailing zeros: 0.345 shows "0.345".
         */
        val QUANTITY_FORMAT = DecimalFormat("0.#").apply { maximumFractionDigits = Int.MAX_VALUE }

        /**
         * Builds "quantity units x price currency". Without a price, the no-price string takes the
         * price's place. Quantity and units that are both null leave only the price part.
         */
        fun prepareProductStats(context: Context, price: BigDecimal?, currency: CharSequence?,
                                quantity: BigDecimal?, units: CharSequence?): CharSequence? {
            val qs = listOf(quantity?.let { QUANTITY_FORMAT.format(it) }, units).filterNotNull().joinToString(" ").trimToNull()
            val ps = price?.let {
                listOf(JoysUtils.formatReceiptItemAmount(it), currency).filterNotNull().joinToString(" ").trimToNull()
            } ?: context.resources.getString(R.string.cart_item_no_price_data)
            return listOf(qs, ps).filterNotNull().joinToString(" x ").trimToNull()
        }

        /**
         * A null quantity counts as 1. The product is rounded half-up to two places: 19.99 × 0.345
         * = 6.89655 gives 6.90. A null price yields the no-price string.
         */
        fun prepareTotalPrice(context: Context, price: BigDecimal?, quantity: BigDecimal?, currency: CharSequence?): CharSequence =
                price?.multiply(quantity ?: BigDecimal.ONE)
                        ?.setScale(2, RoundingMode.HALF_UP)
                        ?.let { listOf(JoysUtils.formatReceiptItemAmount(it), currency).filterNotNull()
                                .joinToString(" ").trimToNull() }
                        ?: context.resources.getString(R.string.cart_item_no_price_data)
    }
}
