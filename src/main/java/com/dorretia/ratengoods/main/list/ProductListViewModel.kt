/*
 * A RecyclerView holder for one feed card that loads a product list together with its author and a
 * few of its products, then exposes them as LiveData and observable fields for data binding. load
 * builds one Single that combines the list info, the author and up to four products, and setLoaded
 * takes that same triple. setLoaded publishes the values, builds a nested adapter for the
 * products, and starts a second user request for the subscriber count and follow state. The click
 * handlers showList, showUser and toggleSubscription read the list and userId that setLoaded
 * stored, so they do nothing useful before a load.
 */
package com.dorretia.ratengoods.main.list

import android.net.Uri
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IFeedProductListAllBinding
import com.dorretia.ratengoods.databinding.IFeedProductListBinding
import com.dorretia.ratengoods.databinding.VFeedProductListBinding
import com.dorretia.ratengoods.main.feed.FeedItemsAdapter
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.CatalogClient
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.mobile.ListsClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.lists.ProductList
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.lists.ProductsListActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONObject

/**
 * Acts as both the view holder and the binding model. The three-part payload of list author, list
 * and products is the unit that the loading and shimmer contracts work with.
 */
class ProductListViewModel(
        override val b: VFeedProductListBinding,
        private val lifecycleOwner: LifecycleOwner?,
        private val analyticsCategory: String,
        private val analyticsDimensionLabel: String?
) : RecyclerView.ViewHolder(b.root), ILoadable<Triple<UserInfo, ProductList, List<Product>>>,
        FeedItemsAdapter.ShimmeringHolder<VFeedProductListBinding> {

    companion object {
        /**
         * The number of products shown as regular cards. load fetches one more than this, and that
         * extra item becomes the link to the whole list.
         */
        private const val ITEMS_LIMIT = 3
    }

    /**
     * Disposed and replaced on every setLoaded, so a late reply from an earlier load cannot
     * overwrite the counters of a newer one.
     */
    private var profileLoadDisposable: Disposable? = null
    /**
     * While this is set and not disposed, a follow request is in flight and further taps are
     * ignored.
     */
    private var subscribeDisposable: Disposable? = null

    /**
     * Private and null until setLoaded runs. showUser and toggleSubscription skip their work while
     * it is null.
     */
    private val userId = MutableLiveData<Long>()
    val userLogo = MutableLiveData<Uri>()
    val userName = MutableLiveData<CharSequence>()
    val subscribers = MutableLiveData<Int>()
    val isSubscribed = ObservableBoolean()
    val list = MutableLiveData<ProductList>()
    val products = MutableLiveData<ListProductsAdapter>()
    /**
     * A null count is treated as 0 before it picks the plural form. As a LiveData map, it is
     * recomputed only while something observes it.
     */
    val userStats: LiveData<String> = subscribers.map {
        val value = it ?: 0
        itemView.context.resources.getQuantityString(R.plurals.main_subscribers, value, value)
    }

    override var loadDisposable: Disposable? = null

    /**
     * First requests the list info, then the author by the list's userId. In parallel it pulls
     * page 1 of four catalog entries, keeps only their ids and re-fetches those products with
     * counters. A null results page becomes an empty list. zipWith emits only when both branches
     * succeed, and an error in either one fails the whole Single.
     */
    override fun load(id: Long): Single<Triple<UserInfo, ProductList, List<Product>>> {
        return ListsClient.getService().requestProductListInfo(id)
                .flatMap { productList ->
                    UserClient.userService?.getUser(productList.userId.toString())?.map {
                        Pair(it, productList)
                    }
                }
                .zipWith(
                        CatalogClient.service.getProductList(id, 1, 4)
                                .map { list -> list.map { it.id } }
                                .flatMap { productIds ->
                                    ProductClient.productService!!.getProducts(
                                            1,
                                            4,
                                            ProductClient.ProductInclude(ProductClient.ProductIncludes.COUNTERS),
                                            filter = ProductClient.ProductFilter(ids = productIds.toLongArray())
                                    )
                                }
                                .map { pagingResult -> pagingResult.results ?: emptyList() }
                ) { pair, products ->
                    Triple(pair.first, pair.second, products)
                }
    }

    /**
     * Passing null clears everything: userId, the list and the adapter become null, and the logo
     * falls back to the placeholder for a null gender. postValue lets this run off the main
     * thread. A new adapter is built on every call rather than being refreshed.
     */
    override fun setLoaded(data: Triple<UserInfo, ProductList, List<Product>>?) {
        val profile = data?.first?.profile
        userId.postValue(data?.first?.id)
        // If the profile has no picture, the placeholder is chosen by gender instead.
        val imageUri = profile?.picture?.let { picture ->
            Utils.getImageUri(picture)
        } ?: Utils.getAvatarPlaceholderUri(profile?.gender)
        userLogo.postValue(imageUri)
        userName.postValue(profile?.let { "${it.firstName} ${it.lastName}" })
        list.postValue(data?.second)
        val productsAdapter = data?.let { pair ->
            pair.third?.let {
                val adapter = ListProductsAdapter(data.second, lifecycleOwner, analyticsCategory, analyticsDimensionLabel)
                adapter.submitList(it)
                return@let adapter
            }
        }
        products.postValue(productsAdapter)
        // The user is fetched again here, apart from load, to get the subscriber counter and
        // whether the current user follows them. A missing counter shows as 0, and a missing
        // profile as not subscribed.
        profileLoadDisposable?.dispose()
        profileLoadDisposable = data?.first?.id?.let { userId ->
            UserClient.userService?.getUser(userId.toString())?.subscribeBy(
                    onError = { Utils.networkError(it) },
                    onSuccess = { user ->
                        subscribers.postValue(user.counters?.subscribers ?: 0)
                        isSubscribed.set(user.profile?.isSubscribedByMe() ?: false)
                    }
            )
        }
    }

    /**
     * A small nested adapter that shows at most itemsLimit product cards plus one "all" card.
     * Items with the same id count as unchanged, so changes to other fields of a product do not
     * trigger a rebind.
     */
    class ListProductsAdapter(
            private val list: ProductList,
            private val lifecycleOwner: LifecycleOwner?,
            private val analyticsCategory: String,
            private val analyticsDimensionLabel: String?,
            private val itemsLimit: Int = ITEMS_LIMIT
    ) : ListAdapter<Product, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Product>() {
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = areItemsTheSame(oldItem, newItem)

        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id

    }) {
        companion object {
            private const val VIEW_TYPE_PRODUCT = 0
            private const val VIEW_TYPE_ALL_PRODUCTS = 1
        }

        // Example: with five products and a limit of 3 this gives min(5, 4) = 4 rows. With two
        // products it gives 2 rows, and no "all" card appears.
        override fun getItemCount(): Int = minOf(super.getItemCount(), itemsLimit + 1)

        // The item right after the limit is shown as a link to the whole list
        override fun getItemViewType(position: Int): Int =
                if (itemCount > itemsLimit && position == itemsLimit) VIEW_TYPE_ALL_PRODUCTS else VIEW_TYPE_PRODUCT

        // Both branches inflate through data binding and fall back to the hosting activity as the
        // lifecycle owner when none was given. Each holder is set as its own layout's model.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                if (viewType == VIEW_TYPE_ALL_PRODUCTS) {
                    val binding: IFeedProductListAllBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.i_feed_product_list_all, parent, false
                    )
                    binding.lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context)
                    ProductListItemAllViewModel(binding.root, analyticsCategory, analyticsDimensionLabel).apply {
                        binding.model = this
                    }
                } else {
                    val binding: IFeedProductListBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.i_feed_product_list, parent, false
                    )
                    binding.lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(parent.context)
                    ProductListItemViewModel(binding.root, analyticsCategory, analyticsDimensionLabel).apply {
                        binding.model = this
                    }
                }

        // Dispatches on the holder's class, not on the view type. The "all" card gets the whole
        // list and the product at its position, which is the first one past the limit.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ProductListItemViewModel) {
                holder.setProduct(getItem(position))
            } else if (holder is ProductListItemAllViewModel) {
                holder.setList(list, getItem(position), 3)
            }
        }
    }

    /**
     * Opens the list screen, passing -1 when no list has loaded. It then logs the same action to
     * both analytics systems, and the dimension label is added only when it is present.
     */
    fun showList(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            ProductsListActivity.showProductsList(activity, list.value?.listId ?: -1L)

            val eventData = SparseArray<String>()
            analyticsDimensionLabel?.let { dimension ->
                eventData.append(10, dimension)
            }
            AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Список", eventData)

            AmplitudeManager.logEvent("Открыт контент", properties = JSONObject()
                    .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                    .put("Тип контента", "Список")
            )
        }
    }

    /**
     * Does nothing until setLoaded has supplied a user id or when no activity can be resolved from
     * the view, and then no event is logged either.
     */
    fun showUser(v: View) {
        Utils.getRngActivity(v.context)?.let { activity ->
            userId.value?.let {
                XProfileActivity.showUserProfile(activity, it)

                val eventData = SparseArray<String>()
                analyticsDimensionLabel?.let { dimension ->
                    eventData.append(10, dimension)
                }
                AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Автор контента", eventData)

                AmplitudeManager.logEvent("Открыт контент", properties = JSONObject()
                        .put("Экран", Utils.getRngActivity(itemView.context)?.amplitudeScreenName)
                        .put("Тип контента", "Автор контента")
                )
            }
        }
    }

    /**
     * Guests get the auth sheet instead of a request, and the local state stays unsubscribed.
     */
    fun toggleSubscription(v: View) {
        if (!SessionManager.isUserAuthorized()) {
            Utils.getRngActivity(v.context)?.let {
                XAuthBottomSheetFragment.authorize(it, false)
                // Flip and restore the field so bound views reset to the unsubscribed state
                this.isSubscribed.set(true)
                this.isSubscribed.set(false)
            }
            return
        }
        // True when no request was ever made or the last one has finished, since a subscribeBy
        // disposable reports disposed after completing or failing. If userId is null the field
        // becomes null again, so a later tap can retry.
        if (this.subscribeDisposable?.isDisposed != false) {
            this.subscribeDisposable = this.userId.value?.let { userId ->
                val isSubscribed = this.isSubscribed.get()
                // This is the mobile UserClient, which is separate from the api UserClient
                // imported above. The action string depends on the current state, and the
                // callbacks run on the main thread.
                com.dorretia.ratengoods.network.client.mobile.UserClient.getService()?.followUser(
                        if (isSubscribed) "unfollow" else "follow",
                        userId
                )?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribeBy(
                                onComplete = {
                                    this.isSubscribed.set(!isSubscribed)
                                    var subscribers = this.subscribers.value ?: 0
                                    if (isSubscribed) {
                                        // Example: with a snapshot of subscribed and 10
                                        // subscribers, a successful unfollow sets the button to
                                        // unsubscribed and the count to 9.
                                        subscribers--
                                    } else {
                                        subscribers++
                                    }
                                    this.subscribers.postValue(subscribers)
                                },
                                onError = {
                                    Utils.networkError(it)
                                    // Flip and restore the field so bound views show the unchanged state
                                    this.isSubscribed.set(!isSubscribed)
                                    this.isSubscribed.set(isSubscribed)
                                }
                        )
            }
        }
    }
}
