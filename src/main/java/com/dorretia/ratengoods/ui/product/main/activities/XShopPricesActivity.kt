/*
 * Shows one shop's price history for a product as a paged list, under a header with that shop's
 * price, rating and review count. onCreate subscribes twice to the same screen arguments, once to
 * build the paged list and once to fill the header. Each subscription is kept in a Disposable
 * field, disposed before being replaced and again in onDestroy. Pages load on a private
 * single-thread executor, and results are posted back to the main thread. Tapping the shop header
 * opens the shop detail screen.
 */
package com.dorretia.ratengoods.ui.product.main.activities

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.ActivityXshopPricesBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.HeaderItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.shop.shop_detail.ShopDetailActivity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class XShopPricesActivity : RngActivity() {
    companion object {
        const val ARG_PRODUCT_ID = "product_id"
        const val ARG_SHOP_PRICE = "shop_price"

        /**
         * Packs the product id and the selected price under the ARG_ keys this screen reads.
         */
        fun getStartIntent(context: Context, productId: Long, shopPrice: ShopClient.ShopPrice): Intent {
            return Intent(context, XShopPricesActivity::class.java)
                .putExtra(ARG_PRODUCT_ID, productId)
                .putExtra(ARG_SHOP_PRICE, shopPrice)
        }
    }

    /**
     * Inflated with attachToRoot false because onCreate hands binding.root to setContentView
     * itself.
     */
    private val binding by lazy {
        ActivityXshopPricesBinding.inflate(layoutInflater, contextContainer, false)
    }

    override val rootCategory: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeManager.logEvent("Цены в магазине", "Экран")

        // Lets LiveData-backed expressions in the layout refresh while this activity is alive.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.toolbar.apply {
            this.navigationIcon = AppCompatResources.getDrawable(this@XShopPricesActivity, R.drawable.ic_arrow_back)
            this.navigationIcon?.colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(resources, R.color.color_accent, null),
                PorterDuff.Mode.SRC_ATOP
            )
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        binding.adapter = ShopPricesAdapter()

        // Disposes any earlier subscription so only one page list is ever being built.
        pricesFetchDispsaoble?.dispose()
        pricesFetchDispsaoble = xShopPricesArguments.toSingle(this, false).subscribe { arguments ->
            val dataSource = PagedDataSource<ShopClient.ShopPrice> { page, pageSize ->
                ShopClient.shopService.getPrices(
                    page,
                    pageSize,
                    ShopClient.PricesFilter(
                        productId = arguments.productId,
                        shopId = arguments.shopId
                    ),
                    ShopClient.PricesOrder(
                        ShopClient.PricesOrders.CREATED_DESC,
                        ShopClient.PricesOrders.ID_ASC
                    )
                )
            }

            // Both the first load and every later page ask for 20 items.
            val config = PagedList.Config.Builder()
                .init()
                .setInitialLoadSizeHint(20)
                .setPageSize(20)
                .build()
            // Page fetches run on fetchExecutor, and list updates are posted to the main looper so
            // the adapter is only touched on the UI thread.
            binding.adapter?.submitList(
                PagedList.Builder(dataSource, config)
                    .setNotifyExecutor {
                        Handler(Looper.getMainLooper()).post(it)
                    }
                    .setFetchExecutor(fetchExecutor)
                    .build()
            )
        }

        shopPriceDisposable?.dispose()
        // Network errors go to Utils.networkError, and the header binds only on success.
        shopPriceDisposable = xShopPricesArguments.toSingle(this, false).subscribeBy(Utils::networkError) { result ->
            binding.shopPrice = result.shopPrice

            // A missing shop, or missing counters, falls back to a 0 rating and 0 reviews.
            val rating = result.shopPrice?.shop?.ratingF ?: 0f
            val reviews = result.shopPrice?.shop?.counters?.reviews ?: 0
            // The count picks the plural form and fills the number, so 1 and 5 reviews get
            // different wording.
            binding.rateCount.text = resources.getQuantityString(R.plurals.reviews_count_plural, reviews, reviews)
            // Shows the decimal with a comma, so 4.5 becomes "4,5".
            binding.rating.text = rating.toString().replace('.', ',')
            binding.rating.setTextColor(ContextCompat.getColor(this, Utils.getColorResForRating(rating.toDouble())))
        }

        binding.list.apply {
            // The spacing decoration is added before the header decoration.
            addItemDecoration(SpacingDecoration(context, 1, false))
            addItemDecoration(
                HeaderItemDecoration(
                    context,
                    getString(R.string.product_shop_prices_list_title)
                )
            )
            layoutManager = LinearLayoutManager(context)
        }

        binding.shopContainer.setOnClickListener {
            AmplitudeManager.logEvent("Переход в карточку магазина", "Цены в магазине")
            // Until the arguments have a value, there is no shopId and the tap does nothing.
            startActivity(ShopDetailActivity.getIntent(this, xShopPricesArguments.value?.shopId ?: return@setOnClickListener))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pricesFetchDispsaoble?.dispose()
        shopPriceDisposable?.dispose()
        // Stops the fetch thread after both subscriptions are disposed.
        fetchExecutor.shutdown()
    }

    // One fetch thread per screen, shut down in onDestroy. A page result that arrives after that
    // may still ask for the next page: the shut-down executor drops it instead of throwing on the
    // main thread.
    private val fetchExecutor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), ThreadPoolExecutor.DiscardPolicy()
    )

    /**
     * Holds the page-list subscription from onCreate and is disposed in onDestroy.
     */
    private var pricesFetchDispsaoble: Disposable? = null
    private var shopPriceDisposable: Disposable? = null

    /**
     * Created lazily on first use in onCreate and shared by both subscriptions and the click
     * handler.
     */
    private val xShopPricesArguments by lazy {
        XShopPricesArgumentsLiveData(this)
    }
}
