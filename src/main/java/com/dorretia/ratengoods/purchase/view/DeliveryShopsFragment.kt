/*
 * Shows a paged list of shops that deliver to the user's location, and gates that list behind
 * location permission and GPS prompts. Location is requested first; each fix goes to getShops,
 * which builds a paged list backed by CartClient.cartService and submits it to rawAdapter.
 * rawAdapter sits inside two HeaderWrapperAdapter layers and then in the RecyclerView.
 * getLocationWithPermissionCheck and the two-argument onRequestPermissionsResult are generated by
 * PermissionsDispatcher from @RuntimePermissions and @NeedsPermission. Rx subscriptions accumulate
 * in compositeDisposable until onDestroy, while binding lives only between onCreateView and
 * onDestroyView, so every view access goes through binding?.
 */
package com.dorretia.ratengoods.purchase.view

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.paging.PagedListAdapter
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FDeliveryShopsBinding
import com.dorretia.ratengoods.databinding.IPurchaseOnlineShopBinding
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.PermissionsManager
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.models.PagedDataSource
import com.dorretia.ratengoods.purchase.PurchaseOnlineActivity
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.viewmodel.CartViewModel
import com.dorretia.ratengoods.purchase.viewmodel.ShopViewModel
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toViewHolder
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.main.adapters.HeaderWrapperAdapter

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import org.json.JSONObject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

import java.util.concurrent.TimeUnit

@RuntimePermissions
class DeliveryShopsFragment : Fragment(R.layout.f_delivery_shops) {
    private val LOCATION_PERMISSION: Int = 123
    /**
     * Scoped to the activity, so cart state and the shopsAddress map are shared with the activity
     * and any other fragment that asks for CartViewModel.
     */
    private val vm: CartViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; late Rx callbacks use binding?. so
     * they do nothing once the view is gone.
     */
    private var binding: FDeliveryShopsBinding? = null
    /**
     * The view holder type is ShopViewModel itself, created from the item binding, and rows are
     * diffed with CartClient.Shop.Diff.
     */
    private val rawAdapter by lazy {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        object :
            PagedListAdapter<CartClient.Shop, ShopViewModel>(CartClient.Shop.Diff) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ShopViewModel {
                return DataBindingUtil.inflate<IPurchaseOnlineShopBinding>(
                    LayoutInflater.from(
                        parent.context
                    ),
                    R.layout.i_purchase_online_shop,
                    parent,
                    false
                ).apply {
                    // A click passes the shop id to the shared view model's startCartClick; its
                    // callback logs the analytics event and opens the catalog for the returned
                    // cart.
                    vm = ShopViewModel(root) { v, shop ->
                        this@DeliveryShopsFragment.vm.startCartClick(v, shop.id) { cart, _ ->
                            AmplitudeManager.logEvent(
                                "Клик на магазин",
                                "Доставка товаров",
                                JSONObject(mapOf("Название магазина" to shop.title))
                            )
                            v.context.startActivity(
                                PurchaseOnlineActivity.getStartIntentForCatalog(
                                    v.context,
                                    cart
                                )
                            )
                        }
                    }
                    // Ties the item binding to the current view lifecycle, so the binding does not
                    // update past onDestroyView.
                    lifecycleOwner = viewLifecycleOwner
                }.vm!!
            }

            override
            fun onBindViewHolder(
                holder: ShopViewModel,
                position: Int
            ) {
                // getItem returns null for not-yet-loaded positions when the paged config uses
                // placeholders; such rows are left unbound.
                getItem(position)?.let(holder::bind)
            }
        }
    }
    /**
     * First wrapping layer around rawAdapter; its factory inflates the placeholder layout into the
     * parent it receives and sets the message text.
     */
    private val placeholderAdapter by lazy {
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(
            rawAdapter,
            {
                LayoutInflater.from(it.context).inflate(
                    R.layout.h_delivery_placeholder,
                    it,
                    false
                ).apply {
                    findViewById<TextView>(R.id.purchase_placeholder_message)?.text =
                        getString(R.string.delivery_catalog_placeholder)
                }.toViewHolder()
            },
            mode = 0
        )
    }
    /**
     * Outer adapter that the RecyclerView actually uses; it wraps placeholderAdapter with the
     * disclaimer layout, giving disclaimer, placeholder layer, then shops.
     */
    private val adapter by lazy {
        HeaderWrapperAdapter<RecyclerView.ViewHolder>(
            placeholderAdapter,
            {
                LayoutInflater.from(it.context).inflate(
                    R.layout.h_delivery_catalog_disclaimer,
                    it,
                    false
                ).toViewHolder()
            }
        )
    }
    /**
     * Holds the current paged-list subscription so a new getShops call can cancel the previous one
     * before starting another.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * Lives as long as the fragment instance, not its view, and is disposed only in onDestroy.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Overriding onCreateView means the layout id passed to the Fragment constructor is not
        // used; the view comes from this binding.
        binding = FDeliveryShopsBinding.inflate(inflater, container, false)
        return binding?.root
    }
    /**
     * Stays true for the whole fragment instance, so the shops-shown event is logged once even
     * across view recreation and refreshes.
     */
    private var shopAmountAnalyticsLock = false

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkForPermissions()
        setPermissionListeners()


        // A pull-to-refresh re-requests the location, which reloads the shops through getShops,
        // and reloads draft carts.
        binding?.refresh?.setOnRefreshListener {
            getLocationWithPermissionCheck()
            getUnfinishedCarts()
        }

        binding?.items?.apply {
            addItemDecoration(SpacingDecoration(requireContext(), 16, false))
            adapter = this@DeliveryShopsFragment.adapter
        }

        // LiveData delivers its current value on observe, so at start this can request the
        // location a second time after checkForPermissions; the later getShops replaces the
        // earlier list. Null values are ignored.
        vm.gpsEnabled.observe(viewLifecycleOwner) {
            it?.let {
                if (it)
                    getLocationWithPermissionCheck()
                else
                    displayGeoDataEnablePrompt()
            }
        }


        getUnfinishedCarts()
    }

    override
    fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun getUnfinishedCarts() {
        // Loads page 1 of up to 30 draft carts; errors are only printed and the second handler
        // refreshes the unfinished-cart state. The subscription is kept until onDestroy, not
        // onDestroyView.
        compositeDisposable += vm.getCarts(1, 30, filter = CartClient.CartFilter(status = CartClient.STATUS_DRAFT))
            .subscribeBy({ it.printStackTrace() }, { vm.updateUnfinishedCarts() })
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        // Stops the shop list subscription with the view, because its callbacks write to the
        // RecyclerView and the refresh spinner.
        fetchDisposable?.dispose()
        binding = null
    }

    override
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated PermissionsDispatcher handler, which calls
        // getLocation when the permission was granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun checkForPermissions() {
        // Without permission, the prompt with the allow button is shown; the allow button then
        // goes through the generated permission check.
        if (!PermissionsManager.isLocationAllowed(requireContext())) {
            displayGeoDataEnablePrompt()
        } else {
            getLocationWithPermissionCheck()
        }
    }

    private fun setPermissionListeners() {
        binding?.accept?.setOnClickListener {
            // Accept shows the GPS enable dialog and, from its callback, calls getLocation
            // directly rather than through the permission check.
            UserLocationManager.showGpsEnableDialog(
                requireActivity()
            ) {
                getLocation()
            }
        }

        binding?.decline?.setOnClickListener {
            binding?.geoContainer?.visibility = View.GONE
        }

        binding?.allow?.setOnClickListener {
            getLocationWithPermissionCheck()
        }
    }

    /**
     * Used when geo data is off: hides the list, the global container and the allow button, and
     * shows geoContainer with accept and decline.
     */
    private fun displayPermissionPrompt() {
        binding?.refresh?.visibility = View.GONE
        binding?.geoGlobalContainer?.visibility = View.GONE
        binding?.allow?.visibility = View.GONE
        binding?.permissionsSheet?.visibility = View.VISIBLE
        binding?.geoContainer?.visibility = View.VISIBLE
    }

    /**
     * Used when permission is missing or GPS is reported off: hides the list and geoContainer, and
     * shows the global container with the allow button.
     */
    private fun displayGeoDataEnablePrompt() {
        binding?.refresh?.visibility = View.GONE
        binding?.geoContainer?.visibility = View.GONE
        binding?.permissionsSheet?.visibility = View.VISIBLE
        binding?.geoGlobalContainer?.visibility = View.VISIBLE
        binding?.allow?.visibility = View.VISIBLE
    }

    /**
     * Runs only after permission is granted; when geo data is off it shows the accept/decline
     * container, otherwise it shows the list and subscribes to location updates.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun getLocation() {
        if (!UserLocationManager.isGeoDataEnabled(requireContext())) {
            displayPermissionPrompt()
        } else {
            binding?.refresh?.visibility = View.VISIBLE
            binding?.permissionsSheet?.visibility = View.GONE
            // Each location error resubscribes 300 ms later, at most three times, through
            // retryWhen with take(3).
            compositeDisposable += UserLocationManager
                .getLocation(requireActivity(), isAdded)
                .retryWhen { it.take(3).delay(300, TimeUnit.MILLISECONDS) }
                .subscribe(this::getShops) {
                    // After the retries the error comes on a computation thread, not the main one.
                    binding?.refresh?.let { refresh -> refresh.post { refresh.setRefreshing(false) } }
                    it.printStackTrace()
                }
        }
    }

    /**
     * Every call replaces the previous paged list; a null location sends no location, so the
     * server sort by distance gets no origin.
     */
    private fun getShops(location: Location?) {
        fetchDisposable?.dispose()
        fetchDisposable = RxPagedListBuilder(
            PagedDataSource.Factory(
                { pageNum, pageSize ->
                    val locationObject = location?.let {
                        // Latitude and longitude are narrowed from Double to Float before being
                        // sent as the lat and lon properties.
                        ShopClient.Location(
                            it.latitude.toFloat(),
                            it.longitude.toFloat()
                        )
                    }
                    // Requests only shops with delivery, sorted by ascending distance, and asks
                    // for the address, distance and delivery fields that the mapping below reads.
                    CartClient.cartService
                        .getShops(
                            pageNum,
                            pageSize,
                            filter = ShopClient.ShopsFilter(onlyWithDelivery = true),
                            order = ShopClient.ShopsOrder(ShopClient.ShopsOrders.DISTANCE_ASC),
                            location = locationObject?.run {
                                JsonObject().apply {
                                    addProperty("lat", lat)
                                    addProperty("lon", lon)
                                }
                            },
                            "address,raw_distance,distance,delivery"
                        )
                        .map {
                            // map can run off the main thread, so the spinner is stopped through
                            // post; this happens for every page that loads.
                            binding?.refresh?.let { refresh ->
                                refresh.post { refresh.setRefreshing(false) }
                            }
                            // Each page posts a new map with only that page's shops to the shared
                            // view model; a null address becomes an empty string and a repeated id
                            // keeps the last address.
                            val shopsAddressMap = hashMapOf<Long, String>()
                            for (shop in it.results) {
                                shopsAddressMap[shop.id] = shop.address ?: ""
                            }
                            vm.shopsAddress.postValue(shopsAddressMap)
                            // keep only shops whose distance lies within their delivery radius
                            return@map it.copy(it.results.filter {
                                // A missing distance becomes Long.MAX_VALUE and a missing radius
                                // Long.MIN_VALUE, so a shop lacking either is dropped. For
                                // example, distance 1200 with radius 1500 is kept and 2000 with
                                // 1500 is dropped, so a page can come back smaller than the
                                // requested page size.
                                val rawDistance = it.rawDistance ?: Long.MAX_VALUE
                                val rawDeliveryRadius = it.delivery?.rawDeliveryRadius ?: Long.MIN_VALUE
                                rawDistance <= rawDeliveryRadius
                            }.also {
                                // The logged count is the filtered size of the first page mapped
                                // after the fragment instance was created, not the total number of
                                // shops.
                                if (!shopAmountAnalyticsLock) {
                                    shopAmountAnalyticsLock = true; AmplitudeManager.logEvent(
                                        "Показаны ближайшие магазины",
                                        "Доставка товаров",
                                        JSONObject(mapOf("Количество" to it.size))
                                    )
                                }
                            })
                        }
                }
            ),
            CartUtils.DEFAULT_CONFIG
        )
            .buildFlowable(BackpressureStrategy.BUFFER)
            .subscribeBy(
                onError = {
                    binding?.refresh?.setRefreshing(false)
                    Utils.networkError(it)
                },
                onNext = {
                    rawAdapter.submitList(it)
                }
            )
            .also { compositeDisposable.add(it) }
    }
}
