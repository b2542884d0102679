/*
 * Lets the user pick a shop for a product and returns it to the caller as an `ARG_SHOP` result.
 * Two paged lists come from the same shop service, both sorted by distance from the user: a nearby
 * list, and a search list filtered by the typed query. The first value posted to `location` builds
 * both pagers once; later typing only invalidates the search data source. The permission and
 * settings flow records its outcome in `resolution`, and `onResolved` uses it to show either the
 * nearby list or the location-access dialog. `listSuggestions` holds either stored suggestions or
 * search results, depending on the query length.
 */
package com.dorretia.ratengoods.ui.product.price.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.ActivityXsearchShopsBinding
import com.dorretia.ratengoods.db.SQLiteRngHelper
import com.dorretia.ratengoods.db.SuggestionsDAO
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.network.models.prices.Shop
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.addSchedulers
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.ui.base.HeaderItemDecoration
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

import io.reactivex.disposables.Disposable

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class XSearchShopsActivity : RngActivity() {

    /**
     * Click callback: logs the event, stores the current query as a suggestion if there is one,
     * returns the shop and closes. Second callback: puts the search adapter into
     * `listSuggestions`, but only when `query` has at least 3 characters.
     */
    private val rawAdapter: ShopsAdapter by lazy {
        ShopsAdapter(
            {
                AnalyticsUtils.logEvent(
                    "Поиск магазина",
                    "Клик на магазин",
                    null
                )
                // `query` is set only from text of 3 or more characters and is never cleared.
                // After typing "milk" and deleting back to "mi", "milk" is still the value saved
                // here.
                if (query.isNullOrEmpty().not()) {
                    SuggestionsDAO.saveSuggestions(
                        SQLiteRngHelper(this),
                        SessionManager.getCurrentUserId(),
                        listOf(query),
                        3
                    )
                }
                setResult(Activity.RESULT_OK, Intent().putExtra(ARG_SHOP, Shop(it)))
                finish()
            },
            {
                query?.let {
                    // Only exits the `let` block, so a short query leaves the suggestions adapter
                    // in place.
                    if (query!!.length < 3) return@let
                    if (binding.listSuggestions.adapter != searchShopsAdapter) {
                        binding.listSuggestions.adapter = searchShopsAdapter
                    }
                }
            }
        )
    }

    override val rootCategory: Nothing? = null

    internal val analyticsCategory: String? by lazy {
        intent.getStringExtra(ARG_ANALYTICS_CATEGORY)
    }

    /**
     * Nearby clicks return the shop the same way but save no suggestion, since no search text is
     * involved.
     */
    private val nearbyShopsAdapter: ShopsAdapter = ShopsAdapter({
        AnalyticsUtils.logEvent(
            "Поиск магазина",
            "Клик на магазин",
            null
        )
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_SHOP, Shop(it)))
        finish()
    })

    /**
     * Every posted value reaches the observer in `onCreate`, but only the first one builds the
     * pagers.
     */
    internal val location = MutableLiveData<Location>()
    /**
     * Drives the "enable location services" prompt; true shows it.
     */
    private val locationPromptVisibility = MutableLiveData<Boolean>()

    internal val product: Product? by lazy {
        intent.getParcelableExtra<Product>(ARG_PRODUCT)
    }

    /**
     * Inflated against `contextContainer` without attaching; `setContentView` in `onCreate`
     * attaches the root.
     */
    internal val binding: ActivityXsearchShopsBinding by lazy {
        ActivityXsearchShopsBinding.inflate(
            layoutInflater,
            contextContainer,
            false
        )
    }

    /**
     * Wraps the search results with one extra holder inflated from `i_search_shops_footer`, passed
     * as position 1.
     */
    internal val searchShopsAdapter: HeaderWrapperAdapter<SearchFooterHolder> by lazy {
        object : HeaderWrapperAdapter<SearchFooterHolder>(
            rawAdapter
            , { parent ->
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.i_search_shops_footer,
                    parent,
                    false
                )
                SearchFooterHolder(itemView)
            },
            position = 1
        ) {
            override fun onBindHeaderViewHolder(holder: SearchFooterHolder) {
                holder.itemView.run {
                    val notFound = findViewById<View>(R.id.not_found)!!
                    val addShop = findViewById<TextView>(R.id.add_shop)!!
                    // Three states. Hidden: both views gone. Shown with no results: "not found"
                    // plus "add shop". Shown with results: only "add shop". `headerVisible` is
                    // reset on page 1 and set when the last page arrives, so the footer fills in
                    // only after every page has loaded.
                    if (headerVisible.not()) {
                        notFound.visibility = View.GONE
                        addShop.visibility = View.GONE
                    } else if (headerVisible && wrappedAdapter.itemCount == 0) {
                        notFound.visibility = View.VISIBLE
                        addShop.visibility = View.VISIBLE
                        addShop.text = resources.getString(R.string.choose_shop_not_found_add_shop)
                    } else {
                        notFound.visibility = View.GONE
                        addShop.visibility = View.VISIBLE
                        addShop.text = resources.getString(R.string.choose_shop_not_found_add_shop)
                    }
                    // Opens `MapActivity` with the flag true; a chosen shop comes back through
                    // `onActivityResult` with `RC_MAP`.
                    addShop.setOnClickListener {
                        AnalyticsUtils.logEvent(
                            "Поиск магазина",
                            "Добавить найденный магазин",
                            null
                        )
                        MapActivity.startActivity(
                            Utils.getRngActivity(it.context),
                            this@XSearchShopsActivity.product
                            , true
                        )
                    }
                }
            }
        }

    }


    /**
     * Tapping a stored suggestion fills the field and puts the cursor at its end. The text watcher
     * then starts a search if the suggestion has 3 or more characters.
     */
    private val suggestionsAdapter: SuggestionsAdapter by lazy {
        SuggestionsAdapter(
            SQLiteRngHelper(this),
            {
                binding.search.setText(it)
                binding.search.setSelection(it.length)
            }
        )
    }

    /**
     * A non-null value in either field means the pagers have already been built; `onDestroy`
     * disposes both.
     */
    private var nearbyShopsDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    var query: String? = null

    companion object {

        private const val ARG_PRODUCT = "product"
        private const val ARG_ANALYTICS_CATEGORY = "category"
        private const val RC_RESOLVE = 777
        private const val RC_SETTINGS = 888

        const val ARG_SHOP = "shop"

        fun getStartIntent(
            context: Context,
            analyticsCategory: String,
            product: Product
        ): Intent = Intent(context, XSearchShopsActivity::class.java)
            .putExtra(ARG_ANALYTICS_CATEGORY, analyticsCategory).putExtra(ARG_PRODUCT, product)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lockBottomNavigation(true, true)

        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.listNearby.adapter = nearbyShopsAdapter
        binding.listNearby.layoutManager = LinearLayoutManager(this)
        binding.listNearby.addItemDecoration(
            HeaderItemDecoration(this, getString(R.string.nearest_shops))
        )

        binding.listSuggestions.adapter = suggestionsAdapter
        binding.listSuggestions.layoutManager = LinearLayoutManager(this)

        location.observe(this) {
            // Keeps later location updates from building duplicate pagers; results stay tied to
            // the first location received.
            if (searchDisposable != null || nearbyShopsDisposable != null) return@observe

            searchDisposable = RxPagedListBuilder(
                PagedDataSource.Factory({ page, per_page ->
                    AnalyticsUtils.logEvent(
                        analyticsCategory,
                        "Поиск магазина",
                        query
                    )
                    // A null observed location falls back to `Utils.getLocationOrDefault(null)`.
                    val userLocation = it ?: Utils.getLocationOrDefault(null)!!
                    // `query` is read on each page load rather than captured, so invalidating the
                    // data source makes the next load use the newest text.
                    return@Factory ShopClient.getShopService().getShops(
                        page,
                        per_page,
                        null,
                        ShopClient.ShopsOrder(ShopClient.ShopsOrders.DISTANCE_ASC),
                        ShopClient.Location(
                            userLocation.latitude.toFloat(),
                            userLocation.longitude.toFloat()
                        ),
                        "location,address,distance",
                        query
                    ).doOnSubscribe {
                        // Page 1 hides the footer. `doAfterSuccess` shows it once the page equals
                        // `pageCount`: with 3 pages, after page 3. A null `pageCount` leaves it
                        // hidden.
                        if (page == 1) {
                            searchShopsAdapter.headerVisible = false
                        }
                    }.doAfterSuccess { result ->
                        val currentPage =
                            result.pagination.page
                        val totalPages =
                            result.pagination.pageCount
                        if (totalPages != null) {
                            if (currentPage == totalPages) {
                                searchShopsAdapter.headerVisible = true
                            }
                        }
                    }
                }), PagedList.Config.Builder()
                    .init()
                    .setInitialLoadSizeHint(20)
                    .setPageSize(20)
                    .build()
            )
                .addSchedulers()
                .subscribe {
                    rawAdapter.submitList(it)
                }

            // Same request with no search text, so this list shows the nearest shops regardless of
            // typing.
            nearbyShopsDisposable = RxPagedListBuilder(
                PagedDataSource.Factory({ page, per_page ->
                    val userLocation = it ?: Utils.getLocationOrDefault(null)!!
                    ShopClient.getShopService().getShops(
                        page,
                        per_page,
                        null,
                        ShopClient.ShopsOrder(ShopClient.ShopsOrders.DISTANCE_ASC),
                        ShopClient.Location(
                            userLocation.latitude.toFloat(),
                            userLocation.longitude.toFloat()
                        ),
                        "location,address,distance"
                    )
                }), PagedList.Config.Builder()
                    .init()
                    .setInitialLoadSizeHint(20)
                    .setPageSize(20)
                    .build()
            )
                .addSchedulers()
                .subscribe {
                    nearbyShopsAdapter.submitList(it)
                }
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With 3 or more characters the stored query is replaced, and invalidating the
                // current data source makes the pager emit a fresh list. Shorter text only
                // restores the suggestions and keeps the old query.
                if (s != null && s.length >= 3) {
                    query = s.toString()
                    rawAdapter.currentList?.dataSource?.invalidate()
                } else {
                    if (binding.listSuggestions.adapter != suggestionsAdapter) {
                        binding.listSuggestions.adapter = suggestionsAdapter
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // `listSuggestions` also shows search results, so losing focus hides those results as
        // well.
        binding.search.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.close.visibility = View.VISIBLE
                binding.listSuggestions.visibility = View.VISIBLE
            } else {
                binding.close.visibility = View.GONE
                binding.listSuggestions.visibility = View.GONE
            }
        }

        // Clearing the text sends an empty string to the watcher, which restores the suggestions;
        // clearing focus then hides the list.
        binding.close.setOnClickListener {
            binding.search.setText(null)
            binding.search.clearFocus()
        }

        // Flag false here, unlike the footer's add-shop button, which passes true.
        binding.findOnMap.setOnClickListener {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Найти магазин на карте",
                null
            )
            MapActivity.startActivity(
                this,
                product
                , false
            )
        }

        binding.locationServiceEnable.notNow.setOnClickListener {
            locationPromptVisibility.value = false
        }
        // On a resolvable settings failure, launches the system resolution dialog with
        // `RC_RESOLVE`. Its result reaches `onActivityResult`, which re-runs `updateLocation`. A
        // failed intent send is ignored, and a successful check does nothing here.
        binding.locationServiceEnable.enable.setOnClickListener {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(
                Consts.DEFAULT_LOCATION_REQUEST
            )
            LocationServices.getSettingsClient(
                Utils.getRngActivity(it.context)!!
            ).checkLocationSettings(
                builder.build()
            ).addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    try {
                        Utils.getRngActivity(it.context)
                            ?.startIntentSenderForResult(
                                e.resolution.intentSender,
                                RC_RESOLVE,
                                null,
                                0,
                                0,
                                0,
                                Bundle()
                            )
                    } catch (se: IntentSender.SendIntentException) {
                        // Ignore
                    }
                }
            }
        }

        // The same button asks for permission or opens app settings, depending on `resolution`.
        binding.locationServiceRequest.locationAccessAction.setOnClickListener {
            resolve()
        }

        locationPromptVisibility.observe(this) {
            binding.locationServiceEnable.locationPrompt.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        nearbyShopsDisposable?.dispose()
        searchDisposable?.dispose()
    }

    /**
     * Only an OK result from the map finishes with that shop. Every other result, including
     * `RC_RESOLVE` and `RC_SETTINGS`, falls through to re-check the location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == MapActivity.RC_MAP) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(ARG_SHOP, data?.getParcelableExtra<Shop>(ARG_SHOP))
            )
            finish()
        }
        updateLocation()
    }

    /**
     * Re-checks each time the screen becomes visible, so granting permission in system settings
     * takes effect on return.
     */
    override fun onStart() {
        super.onStart()

        updateLocation()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // NOTE: delegate the permission handling to generated function
        XSearchShopsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * `hasSelfPermissions` needs every listed permission granted. Otherwise `onResolved` runs with
     * the current `resolution`; the initial value 0 shows the access dialog.
     */
    fun updateLocation() {

        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            updateLocationElevated()
        } else {
            onResolved()
        }
    }

    /**
     * Captured before the permission request so that `onNeverAskForLocation` can compare it with
     * the outcome.
     */
    private var shouldShowRationaleOnResolve = false

    @Suppress("DEPRECATION")
    private fun resolve() {
        shouldShowRationaleOnResolve = PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        when (resolution) {
            1, 0 -> XSearchShopsActivityPermissionsDispatcher.updateLocationElevatedWithPermissionCheck(
                this
            )
            2 -> {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    ), RC_SETTINGS
                )
            }
        }
    }

    /**
     * 0 = not resolved yet, 1 = denied, 2 = never ask again, 3 = granted. Only 3 makes
     * `onResolved` show the nearby list.
     */
    private var resolution = 0

    @SuppressLint("MissingPermission")
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    internal fun updateLocationElevated() {
        // Set before the settings check so that `onResolved` in either listener shows the nearby
        // list, even when location services are off.
        resolution = 3

        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            Consts.DEFAULT_LOCATION_REQUEST
        )
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(
                builder.build()
            )
            .addOnSuccessListener {

                onResolved()

                locationPromptVisibility.value = false

                // The fix passes through `getLocationOrDefault(it, true)` before posting. Errors
                // are logged to Crashlytics, and the subscription is not kept.
                UserLocationManager.getLocation(this)
                    .subscribe(
                        {
                            location.postValue(
                                Utils.getLocationOrDefault(
                                    it, true
                                )
                            )
                        },
                        {
                            it.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    )

            }
            .addOnFailureListener {
                onResolved()

                locationPromptVisibility.value = true

                // A resolvable failure posts the default location so both lists still load,
                // alongside the prompt. Any other failure posts nothing, so the lists stay empty.
                if (it is ResolvableApiException) {
                    location.postValue(Utils.getLocationOrDefault(null))
                } else {
                    errorLog(it.message, null, it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
    }

    /**
     * Denied: `resolution` 1 makes the next tap on the access action request the permissions
     * again.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    internal fun onLocationDenied() {
        resolution = 1
        onResolved()
    }

    /**
     * If the rationale was showable before the request, the refusal came from the dialog just
     * shown, so only the access dialog is shown. Otherwise `resolve` runs again with `resolution`
     * 2 and opens app settings directly.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    internal fun onNeverAskForLocation() {
        resolution = 2
        if (shouldShowRationaleOnResolve) {
            onResolved()
        } else {
            resolve()
        }
    }

    /**
     * Any `resolution` other than 3 hides the nearby list and shows the location-access dialog in
     * its place.
     */
    private fun onResolved() {
        if (3 != resolution) {
            binding.listNearby.visibility = View.GONE
            binding.locationServiceRequest.locationAccessDialog.visibility = View.VISIBLE
        } else {
            binding.listNearby.visibility = View.VISIBLE
            binding.locationServiceRequest.locationAccessDialog.visibility = View.GONE
        }
    }

}
