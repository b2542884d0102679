/*
 * Builds the combined results page of a search screen, showing up to three hits each for products,
 * posts, tags, reviews, users, articles and manufacturers. The query comes from the
 * activity-scoped XSearchViewModel and is sampled. While the page is marked visible, each new
 * query starts one Rx chain. That chain requests the sections in turn, binds each result into a
 * fixed slot view on the main thread and posts the item view models to XSearchPageAllViewModel.
 * Title and quick-filter clicks instead publish a Preset, holding a tab id and an optional filter,
 * to the shared view model. The query observer needs the view, so setMenuVisibility defers
 * attaching until onActivityCreated when the fragment is not yet resumed.
 */
package com.dorretia.ratengoods.search.fragment.page

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.post.PostPreviewViewModel
import com.dorretia.ratengoods.content.review.ReviewPreviewViewModel
import com.dorretia.ratengoods.databinding.FXsearchPageAllBinding
import com.dorretia.ratengoods.databinding.IXsearchManufacturerBinding
import com.dorretia.ratengoods.databinding.IXsearchProductBinding
import com.dorretia.ratengoods.databinding.ItemTagSubscriptionBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.profile.subscriptions.TagItemViewModel
import com.dorretia.ratengoods.search.ContentTypeSearchFilterParam
import com.dorretia.ratengoods.search.FlagSearchFilterParameter
import com.dorretia.ratengoods.search.ParameterArraySearchFilterParameter
import com.dorretia.ratengoods.search.SearchFilter
import com.dorretia.ratengoods.search.toParameterArrayItem
import com.dorretia.ratengoods.search.viewmodel.XSearchPageAllViewModel
import com.dorretia.ratengoods.search.viewmodel.XSearchViewModel
import com.dorretia.ratengoods.tools.sample
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.discount.model.trimToEmpty
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Page fragment whose layout holds a title plus three slot views per result section; the slots are
 * filled by the fetch chain rather than by an adapter.
 */
class XSearchPageAll : Fragment() {
    companion object {
        /**
         * Each request asks for page 1 with this many results, matching the three slot bindings
         * per section (product1..3, post1..3 and so on), so result index i lands in slot i+1.
         */
        private const val PAGE_SIZE = 3
    }

    /**
     * While false, the search event is logged with an empty SparseArray and the product and
     * manufacturer view models get includeDimensions false; when true, vmSearch.presetDimensions
     * is logged instead.
     */
    private var argIncludeDimensions: Boolean = false
    /**
     * Category string passed both to the search analytics event and to every item view model built
     * for the results.
     */
    private val argAnalyticsCategory = "Поиск"
    /**
     * Scoped to the activity, so this page reads the same query as the other search pages and
     * publishes Presets there.
     */
    private val vmSearch by lazy { ViewModelProvider(requireActivity()).get(XSearchViewModel::class.java) }
    /**
     * Scoped to this fragment; holds the per-section result lists and the empty state the layout
     * binds to.
     */
    private val vm by lazy { ViewModelProvider(this).get(XSearchPageAllViewModel::class.java) }
    /**
     * Set in onCreateView; the result mappers read the slot views from it on the main thread.
     */
    internal var binding: FXsearchPageAllBinding? = null
    /**
     * Subscription for the current query's fetch; replaced on each new query and disposed in
     * onDestroyView.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * Holds an attach or detach request that came through setMenuVisibility before the fragment
     * was resumed; onActivityCreated runs it at its end.
     */
    private var postOnActivityCreated: Runnable? = null

    /**
     * Mirrors vmSearch.query through a MediatorLiveData and runs it through the sample helper with
     * a 500 ms window before the fetch observer sees it; being lazy, it is built on the first
     * attach.
     */
    private val invalidationTrigger: LiveData<CharSequence> by lazy {
        MediatorLiveData<CharSequence>().apply {
            addSource(vmSearch.query) { value = it }
        }.sample(500, TimeUnit.MILLISECONDS)
    }

    /**
     * Query of the last started fetch. LiveData re-delivers its current value to a newly attached
     * observer, so without this check the same query would be reloaded each time the page is shown
     * again; null lets the next value fetch.
     */
    private var lastQuery: CharSequence? = null
    /**
     * For each new query: logs analytics if the query is long enough, cancels the previous fetch,
     * starts a new one and resets the empty state.
     */
    private val invalidationTriggerObserver = Observer<CharSequence> { query ->
        if (lastQuery != query) {
            val queryString = query.toString()
            // Same three-character threshold on the trimToEmpty result that createFetchSingle
            // uses, so only queries that go to the network are logged; "ab" has length 2 and
            // neither logs nor fetches.
            if (queryString.trimToEmpty().length >= 3) {
                val dimensions = if (argIncludeDimensions) {
                    vmSearch.presetDimensions
                } else {
                    SparseArray()
                }
                AnalyticsUtils.logEvent(
                    argAnalyticsCategory,
                    "Поиск по всем",
                    query,
                    dimensions
                )
            }

            // Disposing the old chain first stops the remaining sections of a previous query from
            // posting into the view models after the new query's results.
            fetchDisposable?.dispose()
            // Results reach the view models through doOnSuccess side effects, so the subscriber
            // only logs errors; the Disposable is handed to vmSearch.fetchStarted on subscribe.
            // For a short query the Flowable is empty and completes at once.
            fetchDisposable =
                createFetchSingle(queryString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { vmSearch.fetchStarted(it) }
                    .subscribeBy(onError = Utils::logError)
            lastQuery = query
            // Reset to null so the emptyHub observer starts a fresh conjunction for this query.
            vm.isEmpty.value = null
        }
    }

    /**
     * Uses the fragment as the binding's lifecycle owner and vm as its model, so the layout's
     * LiveData expressions update as sections post results.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FXsearchPageAllBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.model = vm
        return binding?.root
    }

    /**
     * Wires the title clicks and user quick filters, starts the empty-state accumulation, then
     * replays any deferred observer request now that the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.run {
            // Opens tab 1 with exclusiveQuery and no filter; the manufacturers and tags titles
            // follow the same pattern with tab ids 2 and 4.
            productsTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 1,
                    exclusiveQuery = true
                )
            }
            manufacturersTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 2,
                    exclusiveQuery = true
                )
            }
            // The users title passes XSearchPageUsers' default filter along with tab 3.
            usersTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 3,
                    filter = XSearchPageUsers.getDefaultFilter(),
                    exclusiveQuery = true
                )
            }
            tagsTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 4,
                    exclusiveQuery = true
                )
            }
            // Reviews, posts and articles all open tab 5 and differ only in the content-type
            // filter, whose selected value is the ordinal of UserContentClient.Types REVIEW, POST
            // or ARTICLE.
            reviewsTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 5,
                    filter = SearchFilter(linkedMapOf(ContentTypeSearchFilterParam().filterPair.apply {
                        second.selectedValue.value = UserContentClient.Types.REVIEW.ordinal
                    })),
                    exclusiveQuery = true
                )
            }
            postsTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 5,
                    filter = SearchFilter(linkedMapOf(ContentTypeSearchFilterParam().filterPair.apply {
                        second.selectedValue.value = UserContentClient.Types.POST.ordinal
                    })),
                    exclusiveQuery = true
                )
            }
            articlesTitle.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 5,
                    filter = SearchFilter(linkedMapOf(ContentTypeSearchFilterParam().filterPair.apply {
                        second.selectedValue.value = UserContentClient.Types.ARTICLE.ordinal
                    })),
                    exclusiveQuery = true
                )
            }

            // Opens the users tab with a "tags__in" parameter array whose "@expert" flag is true
            // and "@manufacturer" flag false; the manufacturers filter below is the mirror image.
            // Each flag item is converted to its parameter form with toString.
            usersFilterExperts.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 3,
                    filter = SearchFilter(linkedMapOf(ParameterArraySearchFilterParameter(
                        name = "tags__in",
                        items = arrayOf(
                            FlagSearchFilterParameter(
                                "@expert",
                                R.string.filter_user_expert,
                                R.drawable.expert
                            ).apply {
                                value.value = true
                            }.toParameterArrayItem { it.toString() },
                            FlagSearchFilterParameter(
                                "@manufacturer",
                                R.string.filter_user_manufacturer,
                                R.drawable.ic_manufacturer
                            ).apply {
                                value.value = false
                            }.toParameterArrayItem { it.toString() }
                        )
                    ).filterPair)),
                    exclusiveQuery = true
                )
            }
            usersFilterManufacturers.setOnClickListener {
                vmSearch.preset.value = XSearchViewModel.Preset(
                    tabId = 3,
                    filter = SearchFilter(linkedMapOf(ParameterArraySearchFilterParameter(
                        name = "tags__in",
                        items = arrayOf(
                            FlagSearchFilterParameter(
                                "@expert",
                                R.string.filter_user_expert,
                                R.drawable.expert
                            ).apply {
                                value.value = false
                            }.toParameterArrayItem { it.toString() },
                            FlagSearchFilterParameter(
                                "@manufacturer",
                                R.string.filter_user_manufacturer,
                                R.drawable.ic_manufacturer
                            ).apply {
                                value.value = true
                            }.toParameterArrayItem { it.toString() }
                        )
                    ).filterPair)),
                    exclusiveQuery = true
                )
            }
        }
        // Emissions are ANDed into isEmpty: a null isEmpty takes the emission as it is, otherwise
        // the result is true only if both are true. After a reset, emissions true, false, true
        // give true, false, false, so the page counts as empty only while every emission since the
        // reset was true.
        vm.emptyHub.observe(viewLifecycleOwner, Observer { isEmpty ->
            vm.isEmpty.value = vm.isEmpty.value?.let { isEmpty && it } ?: isEmpty
        })
        // Applies the visibility state reported before the view existed, attaching or detaching
        // the query observer now.
        postOnActivityCreated?.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending sections dereference the view bindings, so the chain is stopped together
        // with the view, and the query is forgotten so that the next view loads it again.
        fetchDisposable?.dispose()
        lastQuery = null
    }

    /**
     * The visibility flag decides whether this page observes the query, so a hidden page stops
     * reacting to typing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Before the fragment is resumed the request is stored and replayed by onActivityCreated;
        // a later call overwrites an earlier stored request.
        if (isResumed) {
            attachInvalidationObserver(menuVisible)
        } else {
            postOnActivityCreated = Runnable { attachInvalidationObserver(menuVisible) }
        }
    }

    /**
     * Attaches with the fragment as lifecycle owner and removes the same observer instance. A
     * re-attach gets the current query delivered again, which lastQuery filters out if that query
     * was already fetched.
     */
    private fun attachInvalidationObserver(isAttaching: Boolean) {
        if (isAttaching) {
            invalidationTrigger.observe(this, invalidationTriggerObserver)
        } else {
            invalidationTrigger.removeObserver(invalidationTriggerObserver)
        }
    }

    /**
     * Below three characters after trimToEmpty the chain is Flowable.empty. Otherwise
     * Single.concatArray subscribes the seven section requests one after another, in the order
     * products, posts, tags, reviews, users, articles, manufacturers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createFetchSingle(query: String): Flowable<*> =
        if (query.trimToEmpty().length < 3) {
            Flowable.empty<Any>()
        } else {
            // Each request turns its own failure into an empty list, so that section shows no
            // items and the later sections still load. Each then switches to the main thread,
            // where mapping touches the slot views.
            Single.concatArray(
                ProductClient.productService!!
                    .getProducts(
                        1,
                        PAGE_SIZE,
                        ProductClient.ProductInclude(
                            ProductClient.ProductIncludes.USER,
                            ProductClient.ProductIncludes.COUNTERS
                        ),
                        query
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(binding?.product1, binding?.product2, binding?.product3)
                        // Pairs each product with the slot at the same index and builds a
                        // ProductViewModel on the IXsearchProductBinding already attached to that
                        // included view. Two results fill product1 and product2, and this mapping
                        // leaves product3 alone.
                        items.mapIndexed { index, item ->
                            val productBinding = views[index]?.root?.let {
                                DataBindingUtil.getBinding<IXsearchProductBinding>(it)
                            }!!
                            XSearchPageProduct.ProductViewModel(
                                productBinding,
                                null,
                                argAnalyticsCategory,
                                argIncludeDimensions
                            ).apply {
                                set(item)
                            }
                        }
                    }
                    .doOnSuccess(vm.products::postValue),
                UserContentClient.userContentService!!
                    .searchUserContent(
                        1,
                        PAGE_SIZE,
                        query,
                        UserContentClient.Types.POST.ordinal
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(binding?.post1!!, binding?.post2!!, binding?.post3!!)
                        // Each post result gets a PostPreviewViewModel on its slot with an
                        // anonymous IActionMediator that overrides nothing; setLoaded is called
                        // only when the item is a Post.
                        items.mapIndexed { index, item ->
                            val view = views[index].root
                            PostPreviewViewModel(
                                view,
                                this,
                                argAnalyticsCategory,
                                null,
                                object : IActionMediator {}
                            ).apply {
                                (item as? UserContentClient.UserContent.Post)?.let(this::setLoaded)
                            }
                        }
                    }
                    .doOnSuccess { vm.posts.postValue(it) },
                UserContentClient.userContentService!!
                    .searchTags(
                        1,
                        PAGE_SIZE,
                        query
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(binding?.tag1!!, binding?.tag2!!, binding?.tag3!!)
                        // Tag slot bindings are looked up generically and cast to
                        // ItemTagSubscriptionBinding; only the tag id is passed on, through
                        // setTarget.
                        items.mapIndexed { index, item ->
                            val tagBinding =
                                DataBindingUtil.getBinding<ViewDataBinding>(views[index].root)!! as ItemTagSubscriptionBinding
                            TagItemViewModel(
                                tagBinding,
                                argAnalyticsCategory,
                                mediator = object : com.dorretia.ratengoods.subscriptions.IActionMediator {}
                            ).apply {
                                setTarget(item.id)
                            }
                        }
                    }
                    .doOnSuccess(vm.tags::postValue),
                UserContentClient.userContentService!!
                    .searchUserContent(
                        1,
                        PAGE_SIZE,
                        query,
                        UserContentClient.Types.REVIEW.ordinal
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(binding?.review1!!, binding?.review2!!, binding?.review3!!)
                        // Reviews are handled like posts, calling setLoaded only for Review
                        // instances.
                        items.mapIndexed { index, item ->
                            ReviewPreviewViewModel(
                                views[index].root,
                                this,
                                argAnalyticsCategory,
                                null,
                                object : IActionMediator {}
                            ).apply {
                                (item as? UserContentClient.UserContent.Review)?.let(this::setLoaded)
                            }
                        }
                    }
                    .doOnSuccess(vm.reviews::postValue),
                UserClient.userService!!.let { userService ->
                    userService
                        .searchUser(
                            1,
                            PAGE_SIZE,
                            query
                        )
                        .map { it.results }
                        .onErrorReturnItem(emptyList())
                        .flatMap { UserInfoLoader(userService)(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { items ->
                            val views = arrayOf(binding?.user1!!, binding?.user2!!, binding?.user3!!)
                            // The user list passes through UserInfoLoader before the switch to the
                            // main thread. Each loaded item then becomes a
                            // SubscriptionViewWithQuery on its slot root.
                            items.mapIndexed { index, item ->
                                SubscriptionViewWithQuery(views[index].root, argAnalyticsCategory).apply {
                                    setTarget(item)
                                }
                            }
                        }
                        .doOnSuccess(vm.users::postValue)
                },
                UserContentClient.userContentService!!
                    .searchUserContent(
                        1,
                        PAGE_SIZE,
                        query,
                        UserContentClient.Types.ARTICLE.ordinal
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(binding?.article1!!, binding?.article2!!, binding?.article3!!)
                        // Articles use ArticleViewWithQuery, calling setLoaded only for Article
                        // instances.
                        items.mapIndexed { index, item ->
                            ArticleViewWithQuery(
                                this,
                                views[index].root,
                                argAnalyticsCategory
                            ).apply {
                                (item as? UserContentClient.UserContent.Article)?.let(this::setLoaded)
                            }
                        }
                    }
                    .doOnSuccess(vm.articles::postValue),
                ProductClient.productService!!
                    .getManufacturers(
                        1,
                        PAGE_SIZE,
                        ProductClient.ManufacturerInclude(ProductClient.ManufacturerIncludes.COUNTERS),
                        query
                    )
                    .map { it.results }
                    .onErrorReturnItem(emptyList())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { items ->
                        val views = arrayOf(
                            binding?.manufacturer1!!,
                            binding?.manufacturer2!!,
                            binding?.manufacturer3!!
                        )
                        // Manufacturer bindings are cast to IXsearchManufacturerBinding and
                        // receive includeDimensions. This section is last in the concat order, so
                        // its list is posted after all the others.
                        items.mapIndexed { index, item ->
                            val manufacturerBinding = DataBindingUtil.getBinding<ViewDataBinding>(views[index].root)!!
                            XSearchPageManufacturer.ManufacturerViewModel(
                                manufacturerBinding as IXsearchManufacturerBinding,
                                analyticsCategory = argAnalyticsCategory,
                                includeDimensions = argIncludeDimensions
                            ).apply {
                                set(item)
                            }
                        }
                    }
                    .doOnSuccess(vm.manufacturers::postValue)
            )
        }

}
