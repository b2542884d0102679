/*
 * Binds one cart position into a RecyclerView row and exposes its display values as LiveData for
 * data binding. bind() copies the position's fields into the mutable LiveData. The derived texts
 * (rating, quantity, price line, total) recompute through map and MediatorLiveData whenever a
 * source changes. Clicks go to showProduct, inc and dec; inc and dec reach a CartViewModel only
 * when one was passed in. collapse and expand start prebuilt animator sets whose end listeners
 * flip the expanded flag and re-apply the static pose through setViewState.
 */
package com.dorretia.ratengoods.ui.scanner.cart.viewmodel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ICartPositionBinding
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.joys.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class CartItemViewModel(
    private val binding: ICartPositionBinding,
    private val model: CartViewModel? = null
) : RecyclerView.ViewHolder(binding.root) {
    val productTitle = MutableLiveData<CharSequence>()
    val productRatingI = MutableLiveData<Int>()
    val productRatingF = MutableLiveData<BigDecimal>()
    /**
     * Shows the fractional score through FORMAT, so 4.27 becomes "4.3". A null score or a
     * formatting exception both fall back to " - ".
     */
    val productRatingS: LiveData<CharSequence> = productRatingF.map {
        (if (it != null) {
            try {
                FORMAT.format(it)
            } catch (e: Exception) {
                null
            }
        } else null)
            ?: " - "
    }
    val productStats = MutableLiveData<CharSequence>()
    val hasProduct = MutableLiveData<Boolean>()
    val price = MutableLiveData<BigDecimal>()
    /**
     * Starts from the R.string.rub resource; nothing in this class assigns it again.
     */
    val currency = MutableLiveData<CharSequence>(itemView.context.resources.getString(R.string.rub))
    val quantity = MutableLiveData<BigDecimal>()
    val units = MutableLiveData<CharSequence>()
    /**
     * True only when a CartViewModel was supplied; it is fixed at construction.
     */
    val editable = MutableLiveData(model != null)
    private val expandAnimator: AnimatorSet
    private val collapseAnimator: AnimatorSet
    /**
     * Drops trailing zeros: 2.0 gives "2" and 1.5 gives "1.5". A null quantity stays null.
     */
    val quantityString = quantity.map { it?.let(FORMAT::format) }
    /**
     * Each handler passes its own fresh value and reads the other three from their current value,
     * so a change to any of the four rebuilds the whole text.
     */
    val priceStats = MediatorLiveData<CharSequence>().apply {
        addSource(price) { value = prepareProductStats(itemView.context, it, currency.value, quantity.value, units.value) }
        addSource(currency) { value = prepareProductStats(itemView.context, price.value, it, quantity.value, units.value) }
        addSource(quantity) { value = prepareProductStats(itemView.context, price.value, currency.value, it, units.value) }
        addSource(units) { value = prepareProductStats(itemView.context, price.value, currency.value, quantity.value, it) }
    }
    /**
     * Keeps local copies of price and quantity that only the two source callbacks update, so the
     * total is built from the values delivered so far.
     */
    val totalPrice = MediatorLiveData<CharSequence>().apply {
        var price: BigDecimal? = null
        var quantity: BigDecimal? = null
        addSource(this@CartItemViewModel.price) {
            price = it
            value = prepareTotalPrice(itemView.context, price, quantity)
        }
        addSource(this@CartItemViewModel.quantity) {
            quantity = it
            value = prepareTotalPrice(itemView.context, price, quantity)
        }
    }

    /**
     * Assigned true in init, then changed by bind and by the animators' end listeners, not when an
     * animation starts.
     */
    private var expanded: Boolean
    private var boundPosition: CartPositionDao.CartPosition? = null
    /**
     * Holds the set started by collapse or expand until its end listener clears it; while it runs,
     * further toggles are refused.
     */
    private var currentAnimator: Animator? = null

    fun bind(position: CartPositionDao.CartPosition?, expanded: Boolean = true) {
        // Cancelling first lets any end listener (which Android also runs on cancel) finish before
        // the new expanded value is stored, so it cannot overwrite that value.
        currentAnimator?.cancel()
        this.boundPosition = position
        this.expanded = expanded
        // Falls back to externalId when the position has no name.
        productTitle.value = position?.name ?: position?.externalId
        productRatingI.value = position?.scoreI
        productRatingF.value = position?.scoreF
        productStats.value = position?.ratesCount
            ?.let { itemView.resources.getString(R.string.cart_item_stats, it) }
        // The sales price wins over the regular price when both are set.
        price.value = position?.salesPrice ?: position?.regularPrice
        // True only when all five product fields are present; a null position gives false.
        hasProduct.value = position?.let {
            it.productId != null &&
                it.name != null &&
                it.scoreI != null &&
                it.scoreF != null &&
                it.ratesCount != null
        } ?: false
        // A missing quantity counts as one unit, which also feeds the total.
        quantity.value = position?.quantity ?: BigDecimal.ONE
        units.value = position?.units
        setViewState(expanded)
    }

    /**
     * Applies the final pose of either animation directly. Collapsed shifts the price block 100 px
     * down and the action bar 100 px up, both transparent, and shows the collapsed root opaque.
     */
    fun setViewState(expanded: Boolean) {
        if (expanded) {
            binding.cartItemActionPriceExpanded.translationY = 0f
            binding.cartItemActionPriceExpanded.alpha = 1f
            binding.cartItemActionBarExpanded.translationY = 0f
            binding.cartItemActionBarExpanded.alpha = 1f
            binding.cartItemActionRootCollapsed.alpha = 0f
            binding.cartItemActionRootExpanded.visibility = View.VISIBLE
            binding.cartItemActionRootCollapsed.visibility = View.GONE
        } else {
            binding.cartItemActionPriceExpanded.translationY = DISAPPEAR_TRANSLATION.toFloat()
            binding.cartItemActionPriceExpanded.alpha = 0f
            binding.cartItemActionBarExpanded.translationY = -DISAPPEAR_TRANSLATION.toFloat()
            binding.cartItemActionBarExpanded.alpha = 0f
            binding.cartItemActionRootCollapsed.alpha = 1f
            binding.cartItemActionRootExpanded.visibility = View.GONE
            binding.cartItemActionRootCollapsed.visibility = View.VISIBLE
        }
    }

    /**
     * Prefers productId over externalId; does nothing when neither is set or nothing is bound.
     */
    fun showProduct(view: View) {
        val productId = boundPosition?.productId
        val externalId = boundPosition?.externalId
        if (productId != null) {
            XProductActivity.start(view.context, productId)
        } else if (externalId != null) {
            XProductActivity.start(view.context, externalId)
        }
    }

    /**
     * Does nothing without a bound position or without a model.
     */
    fun inc(view: View) {
        val v = boundPosition ?: return
        model?.incPositionClick(view, v)
    }

    fun dec(view: View) {
        val v = boundPosition ?: return
        model?.decPositionClick(view, v)
    }

    /**
     * Ignored when already collapsed or while any toggle animation runs, since expanded only
     * changes when the animation ends.
     */
    fun collapse(view: View) {
        if (!expanded) return
        if (currentAnimator?.isRunning == true) return
        collapseAnimator.start()
        currentAnimator = collapseAnimator
    }

    fun expand(view: View) {
        if (expanded) return
        if (currentAnimator?.isRunning == true) return
        expandAnimator.start()
        currentAnimator = expandAnimator
    }

    companion object {
        private const val SP_AMOUNT_BIG = 14
        private const val SP_AMOUNT_SMALL = 12
        /**
         * At most one fractional digit, with no trailing zero.
         */
        val FORMAT = DecimalFormat("0.#")
        private const val DISAPPEAR_TRANSLATION = 100
        private val APPEAR_INTERPOLATOR = FastOutLinearInInterpolator()
        private val DISAPPEAR_INTERPOLATOR = FastOutSlowInInterpolator()

        /**
         * With quantity 2, units "kg", price text P and currency C this gives "2 kg x" and "P C"
         * on two lines at 12 dip. A price line alone is a single line at 14 dip; no parts gives an
         * empty string with no span.
         */
        fun prepareProductStats(
            context: Context,
            price: BigDecimal?,
            currency: CharSequence?,
            quantity: BigDecimal?,
            units: CharSequence?
        ): CharSequence {
            // May end up null, so the "x" line is left out entirely.
            val qu = listOfNotNull(
                quantity?.let(FORMAT::format),
                units
            )
                .joinToString(" ")
                .trimToNull()
            val pu = listOfNotNull(
                Utils.formatReceiptItemAmount(price),
                currency
            )
                .joinToString(" ")
                .trimToNull()
            val l = listOfNotNull(
                qu?.let { "$it x" },
                pu
            )
            val text = l.joinToString("\n")
            SpannableString(text).run {
                if (this@run.isEmpty()) {
                    return this@run
                }
                // The span's true flag sizes the text in dip; two lines use the smaller size.
                if (l.size > 1) {
                    setSpan(AbsoluteSizeSpan(SP_AMOUNT_SMALL, true), 0, this@run.length, 0)
                } else {
                    setSpan(AbsoluteSizeSpan(SP_AMOUNT_BIG, true), 0, this@run.length, 0)
                }
                return this@run
            }
        }

        /**
         * Multiplies price by quantity (1 when null) and rounds half up to two decimals: 0.333 ×
         * 1.5 = 0.4995 becomes 0.50. Without a price, or when the formatter returns null, the
         * no-price string is returned.
         */
        fun prepareTotalPrice(context: Context, price: BigDecimal?, quantity: BigDecimal?): CharSequence {
            val total = price?.multiply(quantity ?: BigDecimal.ONE)?.setScale(2, RoundingMode.HALF_UP)
            return Utils.formatReceiptItemAmount(total) ?: context.getString(R.string.cart_item_no_price_data)
        }
    }

    /**
     * Runs after the property initializers above and builds both sets from the same views.
     * Collapsing fades out the price and bar while sliding them apart, and fades in the collapsed
     * root, all over the system short animation time.
     */
    init {
        expanded = true
        collapseAnimator = AnimatorSet().apply {
            playTogether(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.cartItemActionPriceExpanded, "translationY", 0f, DISAPPEAR_TRANSLATION.toFloat()),
                        ObjectAnimator.ofFloat(binding.cartItemActionPriceExpanded, "alpha", 1f, 0f)
                    )
                    interpolator = DISAPPEAR_INTERPOLATOR
                },
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.cartItemActionBarExpanded, "translationY", 0f, -DISAPPEAR_TRANSLATION.toFloat()),
                        ObjectAnimator.ofFloat(binding.cartItemActionBarExpanded, "alpha", 1f, 0f)
                    )
                    interpolator = DISAPPEAR_INTERPOLATOR
                },
                ObjectAnimator.ofFloat(binding.cartItemActionRootCollapsed, "alpha", 0f, 1f).apply {
                    interpolator = APPEAR_INTERPOLATOR
                }
            )
            duration = binding.root.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addListener(object : SimpleAnimatorListener() {
                // expanded is still true here, so this resets the expanded start pose. The
                // collapsed root is then made visible at alpha 0 so it can fade in.
                override fun onAnimationStart(animator: Animator) {
                    setViewState(expanded)
                    binding.cartItemActionRootCollapsed.visibility = View.VISIBLE
                }

                // Also runs after a cancel, so the flag and pose always settle on collapsed.
                override fun onAnimationEnd(animator: Animator) {
                    expanded = false
                    currentAnimator = null
                    setViewState(expanded)
                }
            })
        }
        // Mirrors the collapse set: the price and bar slide back to 0 and fade in, while the
        // collapsed root fades out.
        expandAnimator = AnimatorSet().apply {
            playTogether(
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.cartItemActionPriceExpanded, "translationY", DISAPPEAR_TRANSLATION.toFloat(), 0f),
                        ObjectAnimator.ofFloat(binding.cartItemActionPriceExpanded, "alpha", 0f, 1f)
                    )
                    interpolator = APPEAR_INTERPOLATOR
                },
                AnimatorSet().apply {
                    playTogether(
                        ObjectAnimator.ofFloat(binding.cartItemActionBarExpanded, "translationY", -DISAPPEAR_TRANSLATION.toFloat(), 0f),
                        ObjectAnimator.ofFloat(binding.cartItemActionBarExpanded, "alpha", 0f, 1f)
                    )
                    interpolator = APPEAR_INTERPOLATOR
                },
                ObjectAnimator.ofFloat(binding.cartItemActionRootCollapsed, "alpha", 1f, 0f).apply {
                    interpolator = DISAPPEAR_INTERPOLATOR
                }
            )
            duration = binding.root.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationStart(animator: Animator) {
                    // expanded is still false here, giving the collapsed start pose. The expanded
                    // root is then made visible so its children can animate in.
                    setViewState(expanded)
                    binding.cartItemActionRootExpanded.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                    expanded = true
                    currentAnimator = null
                    setViewState(expanded)
                }
            })
        }
    }
}
