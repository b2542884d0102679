/*
 * Keeps the list of scanned products for a barcode scanner screen and feeds it to a RecyclerView
 * of product cards. addProduct puts a placeholder under the GTIN in an insertion-ordered map and
 * notifies the adapter. It then requests the product through a scan call followed by a lookup by
 * id, and swaps the real record in on the main thread. The adapter reads positions from that same
 * map, so every change to the map must be followed by the matching notify call. Pending requests
 * live in a CompositeDisposable that is cleared with the view model.
 */
package com.dorretia.ratengoods.ui.scanner.viewmodel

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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IScannedProductBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.SimpleAnimatorListener
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class ScannerViewModel(app: Application) : AndroidViewModel(app) {
    companion object {
        /**
         * Gap in pixels left on each side of a card. It is subtracted twice from the screen width
         * in onCreateViewHolder.
         */
        val MARGIN = Utils.dpToPx(20)
    }

    data class ProductRecord(
        val barcode: Barcode,
        val product: Product
    )

    /**
     * Adapter position is the index of a record in items' insertion order. The view model changes
     * items directly and then sends the notify calls itself.
     */
    class ProductsAdapter : RecyclerView.Adapter<BindingHolder<IScannedProductBinding>>() {
        /**
         * A single field shared by all holders, so starting a cashback animation on one card
         * cancels a running one on any other card.
         */
        private var animator: Animator? = null
        internal val items = LinkedHashMap<String, ProductRecord>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<IScannedProductBinding> {
            val result = BindingHolder<IScannedProductBinding>(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.i_scanned_product, parent, false
                )
            )
            with(result.itemView) {
                layoutParams = layoutParams.apply {
                    // Each card is the screen width minus both margins. For example, a 1080 px
                    // screen with a 60 px MARGIN gives a 960 px card.
                    width = resources.displayMetrics.widthPixels - MARGIN * 2
                }
            }
            with(result.binding) {
                cashbackOffer.visibility = View.GONE
                rating = 0
            }
            return result
        }

        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: BindingHolder<IScannedProductBinding>, position: Int) {
            holder.itemView.let {
                DataBindingUtil.getBinding<IScannedProductBinding>(it)
            }?.run {
                // Hidden on every bind so a recycled card without a badge does not keep the
                // previous badge image.
                quality.visibility = View.GONE
                // elementAtOrNull walks the values in insertion order. A position past the end
                // gives null, which skips all setup below and binds a null product.
                val product = items.values.elementAtOrNull(position)?.product
                if (product != null) {
                    rating = product.ratingI
                    productItem.setOnClickListener {
                        with(AnalyticsUtils) {
                            logEvent("Сканер", "Клик на товар", null)
                        }
                        XProductActivity.start(holder.itemView.context, product, 1)
                    }
                    productItemMore.setOnClickListener {
                        with(AnalyticsUtils) {
                            logEvent("Сканер", "Клик на товар", null)
                        }
                        XProductActivity.start(holder.itemView.context, product, 1)
                    }
                    product.badges?.firstOrNull()?.run {
                        GlideApp.with(quality).apply {
                            // Cancels any earlier load into this recycled view before loading the
                            // first badge's image.
                            clear(quality)
                            load(getImageUri()).downsample(DownsampleStrategy.FIT_CENTER).into(quality)
                            quality.visibility = View.VISIBLE
                        }
                    }
                    // Both cashback views start 32 dp below their place and, when there is
                    // cashback, slide back to 0.
                    Utils.dpToPx(32).toFloat().let {
                        cashbackOffer.translationY = it
                        cashbackMottoLabel.translationY = it
                        // product is already non-null here, so only hasCashback decides the
                        // branch.
                        if (product?.hasCashback() == true) {
                            with(animator) {
                                if (this != null) {
                                    animator?.cancel()
                                }
                            }
                            // The offer slides up first and the motto label follows with a bounce.
                            // Each step lasts the platform's medium animation time.
                            animator = AnimatorSet().apply {
                                playSequentially(
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        cashbackOffer, PropertyValuesHolder.ofFloat("translationY", it, 0F)
                                    ).apply {
                                        duration = holder.itemView.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                                        interpolator = FastOutSlowInInterpolator()
                                    },
                                    ObjectAnimator.ofPropertyValuesHolder(
                                        cashbackMottoLabel, PropertyValuesHolder.ofFloat("translationY", it, 0F)
                                    ).apply {
                                        duration = holder.itemView.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                                        interpolator = BounceInterpolator()
                                    }
                                )
                                // The offer is made visible only when the set starts, so it never
                                // shows at rest in its offset position.
                                addListener(object : SimpleAnimatorListener() {
                                    override fun onAnimationStart(animation: Animator) {
                                        cashbackOffer.visibility = View.VISIBLE
                                    }
                                })
                            }.also {
                                it.start()
                            }
                        } else {
                            // Without cashback the offer stays hidden, while the label is left
                            // shifted down by the offset.
                            cashbackOffer.visibility = View.GONE
                        }
                    }
                }
                // Assigned even when null, so a card past the end shows no product.
                this.product = product
            }
        }

    }

    class BindingHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

    val adapter = ProductsAdapter()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns the position of the GTIN's card. A GTIN that is already present returns its existing
     * index and starts no new request.
     */
    fun addProduct(gtin: String, barcode: Barcode): Int {
        with(adapter.items) {
            var index = keys.indexOf(gtin)
            if (index < 0) {
                // Show a placeholder right away, then replace it with the loaded product
                put(gtin, ProductRecord(barcode, Product(gtin)))
                // A new key goes to the end of a LinkedHashMap, so with two cards already shown a
                // third GTIN gets index 2.
                index = keys.indexOf(gtin)
                if (index >= 0) {
                    adapter.notifyItemInserted(index)
                    // The scan result supplies an id, which is then used to fetch the full
                    // product. Errors go to Utils.networkError and the placeholder stays in place.
                    disposables.add(ProductClient.productServiceTransition.scanProduct(gtin, 1).flatMap {
                        ProductClient.productService.getProductById(it.id)
                    }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = {
                            val idx = keys.indexOf(gtin)
                            if (idx >= 0) {
                                // The position is looked up again because the card may have been
                                // removed while the request ran, in which case the result is
                                // dropped. Replacing a value under an existing key keeps its
                                // position, so idx stays valid.
                                put(gtin, ProductRecord(barcode, it))
                                adapter.notifyItemChanged(idx)
                            }
                        }
                    ))
                }
            }
            return index
        }
    }

    /**
     * A position outside the map does nothing, and no notification is sent unless a record was
     * actually removed.
     */
    fun removeProduct(position: Int) {
        with(adapter.items) {
            val key = keys.elementAtOrNull(position)
            if (key != null) {
                val record = remove(key)
                if (record != null) {
                    adapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Callers can use this check before addProduct to tell whether a GTIN is already on the list.
     */
    fun hasProduct(gtin: String): Boolean {
        return with(adapter.items) {
            containsKey(gtin)
        }
    }
}
