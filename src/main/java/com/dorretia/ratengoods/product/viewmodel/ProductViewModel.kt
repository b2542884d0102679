/*
 * Backs a product card screen: it loads a product by id or GTIN and spreads it over many LiveData
 * fields that views bind to. Setting entity, which the loaders do on the main thread, fires the
 * init observer. That observer derives title, rating, colors and photos, and starts up to four
 * follow-up requests for notes, articles, rating stats and the price summary. Posting photos in
 * turn drives the gallery fields. Click handlers read the loaded entity to open the gallery, photo
 * chooser, review editor, price form or name dialog. Only the product load and the name update are
 * kept as disposables, and onCleared disposes both.
 */
package com.dorretia.ratengoods.product.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.mobile.ManufacturerClient
import com.dorretia.ratengoods.network.client.rest.SwaggerClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.prices.PriceContextExpandedShop
import com.dorretia.ratengoods.tools.OnceLiveData
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.viewmodel.BaseReviewViewModel
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity
import com.dorretia.ratengoods.ui.product.main.dialogs.AddProductNameDialog
import com.dorretia.ratengoods.ui.product.price.activities.XSendPriceActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode

class ProductViewModel(app: Application) : AndroidViewModel(app), BaseReviewViewModel<Product> {

    /**
     * The localized context is preferred so strings and colors follow the app's chosen locale,
     * with the application as the fallback when none is set.
     */
    private val context: Context get() = RngApplication.getLocalizedContext() ?: getApplication()

    /**
     * Kept so that a new setProduct call cancels a load still in flight, and so onCleared can
     * dispose it.
     */
    private var loadDisposable: Disposable? = null
    private var setProductNameDisposable: Disposable? = null

    override val entity: OnceLiveData<Product> = OnceLiveData()
    val photos: OnceLiveData<List<Uri>?> = OnceLiveData()
    val price = MutableLiveData<PriceContextExpandedShop>()
    val productTitle = MutableLiveData<String>()
    val productTitleColor = MutableLiveData<Int>()
    val priceAverage = MutableLiveData<CharSequence>()
    override val rating: MutableLiveData<Int> = MutableLiveData()
    override val rateAverage = MutableLiveData<String>()
    override val rateCount = MutableLiveData<Int>()
    val myRating = MutableLiveData<String?>()
    val myRateColor = MutableLiveData<Int>()
    val rateColor = MutableLiveData<Int>()
    val distanceWarning = MutableLiveData(false)
    val pricesCount = MutableLiveData<Int>()
    val productNote = MutableLiveData<JsonObject>()
    val articles = MutableLiveData<List<UserContentClient.UserContent>>()
    val productLists = MutableLiveData<Array<Product.ProductList>>()
    override val ratesStats = MutableLiveData<Map<Int, Int>>()
    val hasName = MutableLiveData<Boolean>()
    val hasGallery = MutableLiveData<Boolean>()
    val galleryStats = MutableLiveData<String>()
    val favorite = MutableLiveData<Boolean>()
    val fetchState = MutableLiveData<Pair<Int, Boolean>>()
    val pricesTrigger = MutableLiveData<Product>()
    val priceSummary = MutableLiveData<ShopClient.PriceSummary>()
    override val userReviewId: MutableLiveData<Long> = MutableLiveData()

    /**
     * Fills placeholders before any product arrives, so bound views show default text, zero counts
     * and neutral colors instead of nulls.
     */
    init {
        productTitle.value = context.getString(R.string.price_default)
        priceAverage.value = context.getString(R.string.price_default)
        rating.value = 0
        rateAverage.value = context.getString(R.string.price_default)
        rateCount.value = 0
        myRating.value = null
        myRateColor.value = ContextCompat.getColor(context, R.color.product_color_rate_none)
        galleryStats.value = context.getString(R.string.gallery_counter, 0, 0)
        hasName.value = true
        hasGallery.value = false
        productTitleColor.value = ContextCompat.getColor(context, R.color.secondary_text)

        // Runs for each product set on entity and ignores null; most fields use postValue, so they
        // update on the main thread after this callback returns.
        entity.observeForever { product ->
            product ?: return@observeForever

            // A non-positive review id becomes null, which writeReview reads as having no review
            // yet.
            userReviewId.postValue(product.userReviewId.takeIf { id -> id > 0 })

            rating.postValue(Utils.roundRate(product.rating))
            rateAverage.postValue(Utils.DEFAULT_NUMBER_FORMAT.format(product.ratingF))
            rateCount.postValue(product.ratesCount)
            rateColor.postValue(ContextCompat.getColor(context, Utils.getColorResForRating(product.rating)))
            // A userRate of 0 means the user has not rated, so myRating shows nothing rather than
            // "0".
            myRating.postValue(if (product.userRate == 0) null else product.userRate.toString())
            favorite.postValue(product.isUserChoice)

            // A title equal to the GTIN counts as having no name. The screen then shows the
            // no_name string in the secondary color, and addName is enabled.
            val userHasName = product.gtin != product.title
            hasName.postValue(userHasName)
            productTitle.postValue(if (userHasName) product.title else context.getString(R.string.no_name))
            productTitleColor.postValue(ContextCompat.getColor(context, if (userHasName) R.color.main_text else R.color.secondary_text))

            photos.postValue(product.images?.map { Utils.getImageUri(it) ?: Utils.getProductPlaceholderUri() })

            ManufacturerClient.getService().getManufacturerNotesForGtin(product.gtin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ jsonObject ->
                        productNote.postValue(jsonObject)
                    }, { err -> Utils.networkError(err) })

            // This is set directly rather than posted, which relies on the observer running on the
            // main thread, as it does after the loaders' observeOn.
            productLists.value = product.lists ?: arrayOf()

            // Articles are fetched only when the product reports some. The response replaces
            // articles, and the request filters on this product's id, ordered by UPDATED_DESC,
            // with content, counters and user expanded.
            if (product.articles?.isNotEmpty() == true) {
                UserContentClient.getUserContentService()!!.run {

                    getUserContent(
                            1,
                            3,
                            UserContentClient.Filter(null, null, null, null, longArrayOf(product.id), null, null, null, null, 3),
                            UserContentClient.Include(UserContentClient.Includes.CONTENT, UserContentClient.Includes.COUNTERS),
                            UserContentClient.Expand(UserContentClient.Expands.USER),
                            UserContentClient.Order(arrayOf(UserContentClient.Orders.UPDATED_DESC))
                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                    onSuccess = { articles.value = it.results },
                                    onError = { err -> Utils.networkError(err) }
                            )
                }
            }

            // The stats map is folded into five buckets, and missing keys count as 0. For example,
            // {9: 2, 10: 3, 1: 4} gives bucket 5 = 5, bucket 1 = 4 and all others 0.
            SwaggerClient.getService().requestRateStats(product.gtin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stats ->
                        // Bucket n sums the entries 2n - 1 and 2n
                        ratesStats.value = (1..5).map { num -> num to ((stats[2 * num] ?: 0) + (stats[2 * num - 1] ?: 0)) }.toMap()
                    }, { error -> Utils.networkError(error) })


            // The color is chosen from the user's own rate, which is separate from rateColor, the
            // color for the product's overall rating.
            val color = Utils.getColorResForRating(product.userRate.toDouble())
            myRateColor.postValue(ContextCompat.getColor(app.applicationContext, color))

            // Posting the product here lets observers of pricesTrigger start their price loading
            // once the product is known.
            pricesTrigger.postValue(product)

            // On failure the error is reported and an empty summary with count 0 is emitted
            // instead, so priceSummary still updates. Prices are rounded to two decimals, half up,
            // so 12.345 becomes 12.35.
            ShopClient.getShopService()!!.getPriceSummary(product.id)
                    .onErrorResumeNext { error: Throwable -> Utils.networkError(error); Single.just(ShopClient.PriceSummary(null, null, 0)) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ summary ->
                        priceSummary.postValue(summary.copy(
                                minPrice = summary.minPrice?.setScale(2, RoundingMode.HALF_UP),
                                maxPrice = summary.maxPrice?.setScale(2, RoundingMode.HALF_UP)))

                    }) { error: Throwable -> Utils.networkError(error) }
        }
        // A null list is skipped, leaving the init placeholders. Otherwise the counter is
        // formatted as (1, size), for example (1, 5), and an empty list sets hasGallery to false.
        photos.observeForever { list ->
            list ?: return@observeForever

            galleryStats.postValue(context.getString(R.string.gallery_counter, 1, list.size))
            hasGallery.postValue(list.isNotEmpty())
        }
    }

    /**
     * The catalog request's result is dropped and any error from it is turned into Unit, so
     * getProductById runs whether or not it succeeds. If the product service is null, nothing
     * loads and loadDisposable becomes null.
     */
    fun setProduct(id: Long) {
        loadDisposable?.dispose()
        loadDisposable = ProductClient.getProductService()?.run {
            CatalogClient.getService().requestProductById(id, 0)
                    .map { }
                    .onErrorReturnItem(Unit)
                    .flatMap { getProductById(id) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { Utils.networkError(it) }) { product -> entity.value = product }
        }
    }

    /**
     * The GTIN lookup only supplies the id. The full product comes from getProductById, and a
     * failure in either step goes to networkError.
     */
    fun setProduct(gtin: String) {
        loadDisposable?.dispose()
        loadDisposable = ProductClient.getProductService()?.run {
            CatalogClient.getService().requestProductByGtin(gtin, 0)
                    .flatMap { getProductById(it.id) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { Utils.networkError(it) }) { product -> entity.value = product }
        }
    }

    /**
     * The id is preferred when positive, then the GTIN. A product with neither is ignored.
     */
    fun setProduct(product: Product) {
        when {
            product.id > 0 -> setProduct(product.id)
            product.gtin != null -> setProduct(product.gtin ?: "")
        }
    }

    /**
     * Does nothing until a product is loaded. On success it updates the title fields and also
     * changes product.title in place, so later reads of entity see the new name. On failure it
     * shows a toast.
     */
    fun setTitle(context: Context, title: String) {
        val product = entity.value ?: return
        setProductNameDisposable?.dispose()
        setProductNameDisposable = ProductClient.getProductServiceMobile()?.run {
            addProductName(title, product.gtin ?: "")
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        productTitle.postValue(title)
                        productTitleColor.postValue(
                                ContextCompat.getColor(context, R.color.main_text))
                        hasName.postValue(true)
                        product.title = title
                    }, { Toast.makeText(context, R.string.error_add_product_name, Toast.LENGTH_SHORT).show() })
        }
    }

    /**
     * A null photo list does nothing. An empty list opens the photo source chooser instead of the
     * gallery.
     */
    fun onGalleryClick(v: View) =
        photos.value?.let { photos ->
            if (photos.isEmpty()) addPhoto(v)
            else showGallery(v)
        } ?: Unit

    /**
     * Opens the gallery at index 0 through observeOnce on the hosting activity. The entity.value!!
     * call requires a product to already be loaded.
     */
    fun showGallery(v: View) {
        Utils.getRngActivity(v.context)?.run {
            photos.observeOnce(this) {
                v.context.apply {
                    AnalyticsUtils.logEvent("Товар", "Галерея", null)
                    startActivity(GalleryActivity.getStartIntent(v.context, entity.value!!, 0))
                }
            }
        }
    }

    /**
     * Only acts when the view's context resolves to the app's activity type. The 0 is passed to
     * the dialog as given.
     */
    fun addPhoto(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            AnalyticsUtils.logEvent("Товар", "Добавить фото из карточки", null)
            ChoosePhotoSourceDialog.show(activity, 0)
        }
    }

    /**
     * The analytics label depends on whether a review id exists. Without a loaded product, the
     * editor receives -1 as the product id.
     */
    override fun writeReview(v: View) {
        AnalyticsUtils.logEvent("Товар",
                if (userReviewId.value != null) "Кнопка Редактировать отзыв" else "Кнопка Написать отзыв", null)
        Utils.getRngActivity(v.context)?.run { ReviewEditorActivity.startActivity(this, entity.value?.id ?: -1L, userReviewId.value) }
    }

    /**
     * The send-price intent is handed to ensureAuthenticated together with request code 7878. The
     * !! call assumes the view sits inside the app's activity.
     */
    fun addPrice(v: View) {
        val product = entity.value ?: return
        AnalyticsUtils.logEvent("Товар", "Добавить цену", null)
        XAuthBottomSheetFragment.ensureAuthenticated(Utils.getRngActivity(v.context)!!,
                XSendPriceActivity.getStartIntent(v.context, product),
                null, 7878)
    }

    /**
     * Proceeds only when hasName is explicitly false. A null value counts as named, and the
     * current title is prefilled in the dialog.
     */
    fun addName(v: View) {
        if (hasName.value != false) return
        val product = entity.value ?: return
        val title = productTitle.value ?: return
        Utils.getRngActivity(v.context)?.run {
            AddProductNameDialog.showAddProductName(this, product.gtin
                    ?: "", title)
        }
    }

    /**
     * Disposes both tracked requests before the base cleanup. Subscriptions started from the
     * entity observer are not tracked here.
     */
    override fun onCleared() {
        loadDisposable?.dispose()
        setProductNameDisposable?.dispose()
        super.onCleared()
    }
}
