/*
 * Shows product search results and keeps them in step with a filter and sort order held in
 * activity-scoped view models. Changes to either one, whether from the quick-filter chips, the
 * sort popup or the filter builder fragment, end up in ProductSearchViewModel, whose observers
 * show the progress bar and restart the adapter's loader. The adapter then calls onSuccess and
 * onCompleted, which choose between the results and the not-found view using the last query passed
 * to search. A local flag shared by two lambdas stops chip updates made from the filter from being
 * written back into it.
 */
package com.dorretia.ratengoods.ui.search.fragments

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.SearchProductSortBinding
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity
import com.dorretia.ratengoods.ui.base.adapters.RecyclerPageableAdapter
import com.dorretia.ratengoods.ui.base.fragments.ProductSearchFilterBuilderFragment
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchFilterBuilderViewModel
import com.dorretia.ratengoods.ui.base.viewmodel.ProductSearchViewModel
import com.dorretia.ratengoods.ui.search.adapters.ProductSearchAdapter
import com.dorretia.ratengoods.ui.search.adapters.SuggestionsAdapter
import com.dorretia.ratengoods.ui.search.view.SearchChipToggle

open class ProductsPage : BaseSearchPage(), RecyclerPageableAdapter.SuccessListener<Product>,
    RecyclerPageableAdapter.CompleteListener {
    // ViewModel with information about current search query and filters.
    private val mModel by lazy {
        // Obtained from the activity's ViewModelProvider, so the same instance is shared with
        // every fragment of this activity that asks for this class.
        ViewModelProvider(requireActivity()).get(ProductSearchViewModel::class.java)
    }
    // ViewModel to manage fiter builder state.
    private val mBuilderModel by lazy {
        ViewModelProvider(requireActivity()).get(ProductSearchFilterBuilderViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filter.setOnClickListener { v: View -> onFilterClick(v) }
        sort.setOnClickListener { v: View -> onSortClick(v) }

        // Reload results on filter or sort order update.
        mModel.filter.observe(viewLifecycleOwner) { productFilter ->
            productFilter?.run {
                // Only a non-null filter reaches this block; a null one leaves the current results
                // and progress state as they are.
                mProgress.visibility = View.VISIBLE
                mResults.visibility = View.GONE
                searchAdapter.restartLoader()
            }
        }
        // reset() posts null, and choosing the default order also restarts the loader through
        // this observer.
        mModel.sortOrder.observe(viewLifecycleOwner) { order ->
            run {
                mProgress.visibility = View.VISIBLE
                mResults.visibility = View.GONE
                searchAdapter.restartLoader()
            }
        }

        // Update model filter from builder.
        mBuilderModel.filter.observe(viewLifecycleOwner) { productFilter ->
            mModel.filter.value = productFilter
        }

        // Add listeners to quick setup filter states.
        var isVisualChange = false
        // Only direct children of quickFilters that are SearchChipToggle get a listener;
        // mapNotNull drops any other child.
        val toggles = (0 until quickFilters.childCount)
            .mapNotNull { quickFilters.getChildAt(it) as? SearchChipToggle }
        toggles.forEach { chip -> chip.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isVisualChange)
                return@setOnCheckedChangeListener // avoid feedback event on UI update
            // Seeds the builder with the current filter rather than an empty one, so only the
            // field for the toggled chip is set or cleared here.
            val builder = ProductClient.ProductFilter.Builder(mModel.filter.value)
            when (buttonView.id) {
                R.id.search_chip_at_least_3_stars -> if (isChecked) {
                    AnalyticsUtils.logEvent("Поиск", "Горячий фильтр \"От 3-х звезд\"", null)
                    builder.ratingFrom = 3
                } else {
                    builder.ratingFrom = null
                }
                R.id.search_chip_with_reviews -> if (isChecked) {
                    AnalyticsUtils.logEvent("Поиск", "Горячий фильтр \"С отзывами\"", null)
                    builder.reviewsFrom = 1
                } else {
                    builder.reviewsFrom = null
                }
            }
            // Assigning value rather than posting it runs both filter observers right away on this
            // thread, so the loader restarts and the chips are synced again.
            mModel.filter.value = builder.build()
        } }

        // Mirrors the filter onto the two chips: ratingFrom = 3 checks the stars chip, and any
        // other value or a null filter unchecks it. isVisualChange is raised around these updates
        // so the chip listener ignores them instead of building and assigning a new filter, which
        // would fire this observer again.
        mModel.filter.observe(viewLifecycleOwner) { productFilter ->
            isVisualChange = true
            quickFilters?.findViewById<SearchChipToggle>(R.id.search_chip_at_least_3_stars)
                ?.apply { isChecked = productFilter?.ratingFrom == 3 }
            quickFilters?.findViewById<SearchChipToggle>(R.id.search_chip_with_reviews)
                ?.apply { isChecked = productFilter?.reviewsFrom == 1 }
            isVisualChange = false
        }
    }

    /**
     * Last query given to search; onSuccess and onCompleted read it because the adapter callbacks
     * do not carry the query.
     */
    private var query: String? = null

    /**
     * Created lazily on first use because requireActivity needs the fragment to be attached; the
     * page registers itself as both the success and the completion listener.
     */
    private val mSearchAdapter by lazy {
        ProductSearchAdapter(requireActivity(), this)
            .apply { setCompleteListener(this@ProductsPage) }
    }

    override fun getSearchAdapter() = mSearchAdapter

    /**
     * Builds a new adapter on every call; choosing a suggestion hands its text to the host's
     * setQuery, so the host must be a SearchTabsActivity or the cast throws.
     */
    override fun getSuggestionsAdapter(): SuggestionsAdapter =
        SuggestionsAdapter(0, { s: String ->
            (activity as SearchTabsActivity).setQuery(s)
        }, SQLiteRngHelper(activity))

    /**
     * Reports the query to AppMetrica together with the current user id, and logs it through
     * AnalyticsUtils as well.
     */
    override fun sendAnalytics(query: String) {
        AppMetrica.reportEvent("search_product",
            "query" to query, "user_id" to SessionManager.getCurrentUserId())
        // Send event to analytics
        AnalyticsUtils.logEvent("Поиск", "Поиск по товарам", query)
    }

    override fun search(query: String?) {
        super.search(query)
        this.query = query

        // Results are hidden only for a non-empty query with nothing loaded; for example, the
        // query "milk" with an empty adapter gives GONE, while an empty query always leaves the
        // list visible.
        val queryIsEmpty = query.isNullOrEmpty()
        val isSearchAdapterEmpty = searchAdapter.itemCount < 1
        mResults.visibility = if (!queryIsEmpty && isSearchAdapterEmpty) View.GONE else View.VISIBLE
        mNotFound.setText(getString(
            if (queryIsEmpty) R.string.filter_empty_query else R.string.filter_nothing_found))
        // The filter control is always shown when a query has results; otherwise it is shown only
        // if a filter is set and not empty, and a null filter gives false.
        filterVisibilitySubject.onNext(
            if (queryIsEmpty || isSearchAdapterEmpty) mModel.filter.value?.isEmpty()?.not() ?: false
            else true)
    }

    override fun onSuccess(items: MutableCollection<Product>) {
        val queryIsEmpty = query.isNullOrEmpty()
        val isSearchAdapterEmpty = searchAdapter.itemCount < 1
        // Uses the same rule as search, with the not-found view as its opposite, and hides the
        // progress bar that the observers showed before the reload.
        mNotFound.visibility = if (!queryIsEmpty && isSearchAdapterEmpty) View.VISIBLE else View.GONE
        mResults.visibility = if (!queryIsEmpty && isSearchAdapterEmpty) View.GONE else View.VISIBLE
        mProgress.visibility = View.GONE
        filterVisibilitySubject.onNext(
            if (queryIsEmpty || isSearchAdapterEmpty) mModel.filter.value?.isEmpty()?.not() ?: false
            else true)
    }

    /**
     * Makes the same results versus not-found choice as onSuccess but leaves the progress bar and
     * the filter control untouched.
     */
    override fun onCompleted(isFailed: Boolean) {
        val queryIsEmpty = query.isNullOrEmpty()
        val isSearchAdapterEmpty = searchAdapter.itemCount < 1
        mNotFound.visibility = if (!queryIsEmpty && isSearchAdapterEmpty) View.VISIBLE else View.GONE
        mResults.visibility = if (!queryIsEmpty && isSearchAdapterEmpty) View.GONE else View.VISIBLE
    }

    private fun onFilterClick(v: View) {
        // Fills the builder view model from the current filter before the builder fragment is
        // pushed. With no filter every field is reset; otherwise each field is copied, set prices
        // become their text form and missing ones stay null.
        mModel.filter.value.run {
            if (this == null) {
                mBuilderModel.builder.value = ProductClient.ProductFilter.Builder()
                mBuilderModel.selectedCountries.value = emptyArray()
                mBuilderModel.selectedManufacturers.value = emptyArray()
                mBuilderModel.minPriceString.value = null
                mBuilderModel.maxPriceString.value = null
            } else {
                mBuilderModel.builder.value = ProductClient.ProductFilter.Builder(this)
                mBuilderModel.selectedCountries.value = this.countries ?: emptyArray()
                mBuilderModel.selectedManufacturers.value = this.manufacturerNames ?: emptyArray()
                mBuilderModel.minPriceString.value = this.priceFrom?.let { "$it" }
                mBuilderModel.maxPriceString.value = this.priceTo?.let { "$it" }
            }
        }
        val fragment: Fragment = ProductSearchFilterBuilderFragment()
        val bundle = Bundle()
        // The button's on-screen position and measured size go to the fragment under the keys X,
        // Y, H and W.
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        bundle.putInt("X", location[0])
        bundle.putInt("Y", location[1])
        bundle.putInt("H", v.measuredHeight)
        bundle.putInt("W", v.measuredWidth)
        fragment.arguments = bundle
        Utils.pushTopFragment(v, fragment, "TAG_FILTER_FRAGMENT", true)

        // Send event to analytics
        AnalyticsUtils.logEvent("Поиск", "Фильтр", "Клик на кнопку")
    }

    private fun onSortClick(v: View) {
        val binding = SearchProductSortBinding.inflate(LayoutInflater.from(v.context))
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The binding model gets the shared search model and this popup, so its methods can set
        // the sort order and close the window.
        binding.model = SortPopupViewModel(mModel, popup)

        popup.isFocusable = true
        // Elevation is 8 density-independent pixels converted to pixels, for example 16 px at
        // density 2.0.
        popup.elevation = v.resources.displayMetrics.density * 8
        // Shown as a drop-down from the sort button, with the END gravity aligning the popup to
        // the button's end edge.
        popup.showAsDropDown(v, 0, 0, Gravity.TOP or Gravity.END)

        // Send event to analytics
        AnalyticsUtils.logEvent("Поиск", "Сортировка", "Клик на кнопку")
    }

    /**
     * Each sort method posts its order to the shared model, where the sortOrder observer restarts
     * the loader, then closes the popup 300 ms later on the calling thread's looper and logs the
     * chosen label. Because postValue is asynchronous, sortOrder.value is not yet updated when a
     * method returns.
     */
    class SortPopupViewModel(
        private val model: ProductSearchViewModel,
        private val popup: PopupWindow) {
        fun priceAsc(v: View) {
            model.sortOrder.postValue(ProductClient.ProductSortOrder(ProductClient.ProductSortOrders.PRICE_AVERAGE_ASC))
            Handler().postDelayed({ popup.dismiss() }, 300)
            // Send event to analytics
            AnalyticsUtils.logEvent("Поиск", "Сортировка",
                v.resources.getString(R.string.search_sort_price_asc))
        }
        fun priceDesc(v: View) {
            model.sortOrder.postValue(ProductClient.ProductSortOrder(ProductClient.ProductSortOrders.PRICE_AVERAGE_DESC))
            Handler().postDelayed({ popup.dismiss() }, 300)
            // Send event to analytics
            AnalyticsUtils.logEvent("Поиск", "Сортировка",
                v.resources.getString(R.string.search_sort_price_desc))
        }
        fun ratingAsc(v: View) {
            model.sortOrder.postValue(ProductClient.ProductSortOrder(ProductClient.ProductSortOrders.RATING_ASC))
            Handler().postDelayed({ popup.dismiss() }, 300)
            // Send event to analytics
            AnalyticsUtils.logEvent("Поиск", "Сортировка",
                v.resources.getString(R.string.search_sort_rating_asc))
        }
        fun ratingDesc(v: View) {
            model.sortOrder.postValue(ProductClient.ProductSortOrder(ProductClient.ProductSortOrders.RATING_DESC))
            Handler().postDelayed({ popup.dismiss() }, 300)
            // Send event to analytics
            AnalyticsUtils.logEvent("Поиск", "Сортировка",
                v.resources.getString(R.string.search_sort_rating_desc))
        }
        fun reset(v: View) {
            model.sortOrder.postValue(null)
            Handler().postDelayed({ popup.dismiss() }, 300)
            // Send event to analytics
            AnalyticsUtils.logEvent("Поиск", "Сортировка",
                v.resources.getString(R.string.search_sort_default))
        }
        /**
         * True when the current orders equal the argument or contain it. With no sort order set,
         * orders is null, so isChecked(null) is true and any non-null argument gives false.
         */
        fun isChecked(order: Any?): Boolean {
            val orders = model.sortOrder.value?.orders
            return orders == order
                    || orders?.contains(order) ?: false
        }
    }

    override fun isFiltersEnabled(): Boolean = true
}
