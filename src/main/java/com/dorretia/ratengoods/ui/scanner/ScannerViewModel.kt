/*
 * Keeps the list of scanned barcodes for a scanner screen and shows them as cards in a
 * RecyclerView. The adapter's insertion-ordered map, keyed by barcode, is the only state the view
 * model and adapter share, and its order sets every adapter position. addProduct first inserts a
 * placeholder Product and notifies the list. It then asks the network for the scanned product and
 * swaps the result in on the main thread if the barcode is still listed. removeProduct and the two
 * has-checks read and change the same map.
 */
package com.dorretia.ratengoods.ui.scanner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.crashlytics.android.Crashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IScannedProductBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ScannerViewModel(
    app: Application
) : AndroidViewModel(app) {
    companion object {
        /**
         * Subtracted twice from the display width, so a card leaves this margin on each side; with
         * a 72px margin on a 1080px display, a card is 936px wide.
         */
        val MARGIN = Utils.dpToPx(24)
    }

    val onboardingResult = MutableLiveData<Boolean>()

    /**
     * The holder's view is the binding's root, which lets onBindViewHolder recover the binding
     * from itemView.
     */
    class BindingHolder<T : ViewDataBinding>(
        val binding: T
    ) : RecyclerView.ViewHolder(binding.root)

    class ProductsAdapter : RecyclerView.Adapter<BindingHolder<IScannedProductBinding>>() {
        // Iteration order is insertion order and gives the adapter positions. Putting a new value
        // under an existing key keeps that key's place.
        internal val items = LinkedHashMap<String, Product>()

        // A single animator is shared by all rows, so a new cashback animation cancels one still
        // running on any other row.
        private var animator: Animator? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingHolder<IScannedProductBinding> {
            with(BindingHolder(DataBindingUtil.inflate<IScannedProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_scanned_product,
                parent,
                false
            ))) {
                with(itemView) {
                    // Width comes from the display, not the parent, so cards stay the same size
                    // whatever the RecyclerView is measured at.
                    layoutParams = layoutParams.apply {
                        width = itemView.resources.displayMetrics.widthPixels - MARGIN * 2
                    }
                }

                // The offer starts hidden and is only made visible when its animation starts.
                binding.cashbackOffer.visibility = View.GONE

                return this
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: BindingHolder<IScannedProductBinding>,
            position: Int
        ) {
            with(holder) {
                DataBindingUtil.getBinding<IScannedProductBinding>(itemView)?.run {
                    // Looks up the product by walking the map's values to the position; a position
                    // past the end gives null, and no listeners or animation are set.
                    items.values.elementAtOrNull(position)?.let { product ->
                        productItem.setOnClickListener {
                            AnalyticsUtils.logEvent("Сканер",
                                "Клик на товар",
                                null)
                            XProductActivity.start(itemView.context, product, 1)
                        }

                        productItemMore.setOnClickListener {
                            AnalyticsUtils.logEvent("Сканер",
                                "Клик на товар",
                                null)
                            XProductActivity.start(itemView.context, product, 1)
                        }

                        // Both views are pushed down first so a recycled row never keeps the
                        // settled offset from an earlier bind.
                        val translateY = Utils.dpToPx(32).toFloat()
                        cashbackOffer.translationY = translateY
                        cashbackMottoLabel.translationY = translateY

                        if (product.hasCashback()) {
                            animator?.cancel()
                            animator = AnimatorSet().apply {
                                // The offer slides up first, then the motto label bounces into
                                // place, each over the platform's medium animation time.
                                playSequentially(
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        cashbackOffer,
                                        PropertyValuesHolder.ofFloat(
                                            "translationY",
                                            translateY,
                                            0f
                                        )
                                    ).apply {
                                        duration = itemView.resources.getInteger(
                                            android.R.integer.config_mediumAnimTime
                                        ).toLong()
                                        interpolator = FastOutSlowInInterpolator()
                                    },
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        cashbackMottoLabel,
                                        PropertyValuesHolder.ofFloat(
                                            "translationY",
                                            translateY,
                                            0f
                                        )
                                    ).apply {
                                        duration = itemView.resources.getInteger(
                                            android.R.integer.config_mediumAnimTime
                                        ).toLong()
                                        interpolator = BounceInterpolator()
                                    }
                                )
                                addListener(object :
                                    SimpleAnimatorListener() {
                                    // Showing the offer only at start means it appears already
                                    // shifted down and then slides up.
                                    override fun onAnimationStart(animation: Animator) {
                                        cashbackOffer.visibility = View.VISIBLE
                                    }
                                })
                                start()
                            }
                        } else {
                            // Only the offer is hidden here; the motto label keeps its visibility
                            // and stays shifted down.
                            cashbackOffer.visibility = View.GONE
                        }
                    }

                    // Until the network result arrives, this is the placeholder built from the
                    // barcode alone.
                    this.product = items.values.elementAtOrNull(position)
                }
            }
        }
    }

    val adapter = ProductsAdapter()

    /**
     * Returns the barcode's position: the existing one if it was already scanned (no request is
     * made), otherwise the newly appended position. It returns -1 only if the key cannot be found
     * after insertion.
     */
    fun addProduct(gtin: String): Int {
        val items = adapter.items
        var pos = items.keys.indexOf(gtin)
        if (pos < 0) {
            items += gtin to Product(gtin)

            pos = items.keys.indexOf(gtin)
            if (pos >= 0) {
                adapter.notifyItemInserted(pos)

                // Each step is a safe call, so if either service is null no request is made and
                // the placeholder stays.
                ProductClient.productServiceTransition
                    ?.scanProduct(
                        barcode = gtin,
                        fromScan = 1
                    )
                    ?.flatMap { ProductClient.productService?.getProductById(it.id) }
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        Consumer { product ->
                            val index = items.keys.indexOf(gtin)
                            // The index is looked up again because rows may have been removed
                            // while the request ran. If this barcode is gone, the result is
                            // dropped.
                            if (index >= 0) {
                                // The key already exists, so replacing its value keeps its
                                // position and the index stays valid.
                                items += gtin to product
                                adapter.notifyItemChanged(index)
                            }
                        },
                        Consumer {
                            // On failure the error is printed and reported, and the row keeps its
                            // placeholder.
                            it.printStackTrace()
                            Crashlytics.logException(it)
                        }
                    )
            }
        }

        return pos
    }

    fun removeProduct(position: Int) {
        val items = adapter.items
        items.keys.elementAtOrNull(position)?.let {
            // The notify call only runs if a key was really removed; every later row then moves up
            // one position.
            if (items.remove(it) != null) {
                adapter.notifyItemRemoved(position)
            }
        }
    }

    fun hasProduct(gtin: String): Boolean {
        return adapter.items.contains(gtin)
    }

    fun hasCurrentProduct(gtin: String): Boolean {
        // True only for the most recently inserted barcode. After scanning A then B, this is false
        // for A, and scanning A again does not move A to the end.
        return adapter.items.keys.lastOrNull() == gtin
    }
}
