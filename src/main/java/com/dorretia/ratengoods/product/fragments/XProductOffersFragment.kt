/*
 * Shows a product's offers list and controls whether it is visible based on location permission
 * and system location settings. onStart and onActivityResult call updateLocation, which goes to
 * updateLocationElevated when both location permissions are held and to onResolved otherwise. The
 * shared resolution field records the last permission outcome: 1 after denial, 2 after
 * never-ask-again, 3 once granted. resolve() reads it to choose between the PermissionsDispatcher
 * request and the app settings screen, and onResolved reads it to toggle the access dialog against
 * the list. The binding lives only from onCreateView to onDestroyView.
 */
package com.dorretia.ratengoods.product.fragments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FXproductOffersBinding
import com.dorretia.ratengoods.managers.UserLocationManager
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.utils.StickyFilters
import com.dorretia.ratengoods.product.viewmodel.ProductViewModel
import com.dorretia.ratengoods.product.viewmodel.XProductOffersViewModel
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.ui.base.DividerDrawableItemDecoration
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class XProductOffersFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so callbacks
     * that arrive after the view is gone change nothing.
     */
    private var binding : FXproductOffersBinding? = null

    /**
     * Both view models are scoped to the host activity, so their LiveData outlives this fragment's
     * view.
     */
    private val productModel : ProductViewModel by lazy { requireActivity().run { ViewModelProvider(this).get(ProductViewModel::class.java) } }
    private val model : XProductOffersViewModel by lazy { requireActivity().run { ViewModelProvider(this).get(XProductOffersViewModel::class.java) } }

    companion object {
        /**
         * Used with the activity's startIntentSenderForResult, so that result goes to the
         * activity's onActivityResult, not this fragment's.
         */
        const val RC_RESOLVE = 777
        private const val RC_SETTINGS = 888
    }

    /**
     * Starts at 0, which resolve() treats like 1, and 3 is set only once permission is granted;
     * any value other than 3 makes onResolved show the access dialog.
     */
    private var resolution = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_xproduct_offers, container, false)
        binding?.productModel = productModel
        binding?.model = model
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.offers?.addItemDecoration(
            DividerDrawableItemDecoration(
                requireContext(),
                ColorDrawable(Color.TRANSPARENT),
                8,
                0,
                0,
                null,
                2
            )
        )

        // The !! throws if the layout has no stickyFilters include.
        binding?.offers?.addItemDecoration(StickyFilters(1, binding?.stickyFilters?.root!!))

        binding?.offers?.adapter = model.adapter

        // Moves the pull-to-refresh spinner so it starts at the top of the item at adapter
        // position 2. With density 3 and top 300 the offsets run from 300 to 492. The spinner is
        // updated only when that top has changed. Returning false never consumes the touch, so
        // scrolling is unaffected.
        binding?.offers?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            var top = 0

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                rv.findViewHolderForAdapterPosition(2)?.itemView?.let {
                    if (top != it.top) {
                        binding?.offersRefresher?.setProgressViewOffset(
                            true,
                            it.top,
                            (it.top + (64 * resources.displayMetrics.density)).roundToInt()
                        )
                        top = it.top
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })

        binding?.locationAccessRequest?.locationAccessAction?.setOnClickListener { resolve() }
        // "Not now" only hides the prompt; the location already posted stays as it is.
        binding?.locationServiceEnable?.notNow?.setOnClickListener { model.locationPromptVisibility.value = false }
        // Runs the same settings check again. On success the prompt is hidden. A resolvable
        // failure opens the system dialog through the activity, and its result then reaches the
        // activity rather than this fragment. The !! throws if no matching activity is found from
        // the context.
        binding?.locationServiceEnable?.enable?.setOnClickListener { v ->
            Utils.getRngActivity(requireContext())!!.run {
                LocationServices.getSettingsClient(this)
                    .checkLocationSettings(
                        LocationSettingsRequest.Builder()
                            .addLocationRequest(Consts.DEFAULT_LOCATION_REQUEST)
                            .build()
                    )
                    .addOnSuccessListener {
                        model.locationPromptVisibility.postValue(false)
                    }
                    .addOnFailureListener {
                        if (it is ResolvableApiException) {
                            try {
                                Utils.getRngActivity(v.context)?.startIntentSenderForResult(
                                    it.resolution.intentSender,
                                    RC_RESOLVE,
                                    null,
                                    0,
                                    0,
                                    0,
                                    Bundle()
                                )
                            } catch (e: IntentSender.SendIntentException) {
                            }
                        }
                    }
            }
        }

        // Null values leave the spinner state unchanged.
        model.refreshLiveData.observe(viewLifecycleOwner) {
            if(it != null)
                binding?.offersRefresher?.isRefreshing = it
        }

        productModel.pricesCount.observe(viewLifecycleOwner) {
            if(it != null)
                // The count both chooses the plural form and fills the number; toInt truncates the
                // value.
                binding?.stickyFilters?.count?.text = resources.getQuantityString(R.plurals.product_offers_count, it.toInt(), it.toInt())
        }

        model.locationPromptVisibility.observe(viewLifecycleOwner) {
            // Null counts as false and hides the prompt.
            binding?.locationServiceEnable?.locationPrompt?.visibility = if(it == true) View.VISIBLE else View.GONE
        }

        model.productModel.observe(viewLifecycleOwner) {
            // A missing or non-Product entity requests the average for id -1.
            model.getPriceAverage((it.entity.value as? Product)?.id ?: -1L)
        }

    }

    /**
     * Runs on every start, so returning from the app settings screen or the system dialog picks up
     * a changed permission.
     */
    override fun onStart() {
        super.onStart()
        updateLocation()
    }

    /**
     * super is not called; the generated dispatcher routes results to the annotated methods below.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // delegate the permission handling to generated function
        XProductOffersFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Captured before the permission request. onNeverAskForLocation compares it with the outcome
     * to tell a "don't ask again" chosen just now from one chosen earlier.
     */
    private var shouldShowRationaleOnResolve = false

    /**
     * Ignores requestCode and resultCode, so RC_SETTINGS and any other result all just re-check
     * the location state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        updateLocation()
    }

    /**
     * Requires both coarse and fine permission; without them the access dialog is shown and no
     * location is requested.
     */
    fun updateLocation() {
        if (PermissionUtils.hasSelfPermissions(
                context,
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )
        )
            updateLocationElevated()
        else onResolved()
    }

    private fun resolve() {
        shouldShowRationaleOnResolve = PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        )
        // 0 and 1 request the permission again, 2 opens this app's details page in system
        // settings, and 3 does nothing since permission is already held.
        when (resolution) {
            1, 0 -> XProductOffersFragmentPermissionsDispatcher.updateLocationElevatedWithPermissionCheck(this)
            2 -> {
                val myAppSettings = Intent(
                    ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                )
                startActivityForResult(myAppSettings, RC_SETTINGS)
            }
            else -> {
            }
        }
    }

    @NeedsPermission(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    internal fun updateLocationElevated() {
        // Set before the settings check, so the later onResolved calls hide the dialog and show
        // the list whether the check passes or fails.
        resolution = 3

        // The timer emits on RxJava's computation scheduler with no observeOn, so LiveData updates
        // use postValue. The activity check stops the request if the fragment has been detached
        // during the delay.
        Single.timer(300, TimeUnit.MILLISECONDS).subscribeBy(
            onSuccess = {
                LocationServices.getSettingsClient(activity ?: return@subscribeBy)
                    .checkLocationSettings(
                        LocationSettingsRequest.Builder()
                            .addLocationRequest(Consts.DEFAULT_LOCATION_REQUEST)
                            .build()
                    )
                    .addOnSuccessListener {
                        // The settings result can arrive after detachment; requireActivity would
                        // throw then.
                        if (isAdded) {
                            model.locationPromptVisibility.postValue(false)
                            onResolved()
                            UserLocationManager.getLocation(requireActivity(), isAdded)
                                .subscribe({
                                    // getLocationOrDefault turns the location into the value
                                    // stored in the model; errors are only logged and no location
                                    // is posted.
                                    model.location.postValue(
                                        Utils.getLocationOrDefault(
                                            it,
                                            true
                                        )
                                    )
                                }, {
                                    it.printStackTrace()
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                })
                        }
                    }
                    .addOnFailureListener {
                        // When detached, any failure is only logged and no UI state changes.
                        if (!isAdded) {
                            it.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(it)
                            return@addOnFailureListener
                        }
                        onResolved()
                        // A resolvable failure means settings can be changed by the user, so the
                        // enable prompt is shown and a default location is posted. Other failures
                        // are logged, and no location is posted.
                        if (it is ResolvableApiException) {
                            it.printStackTrace()
                            model.locationPromptVisibility.postValue(true)
                            model.location.postValue(Utils.getLocationOrDefault(null))
                        } else {
                            errorLog(it.message, throwable = it)
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }
                    }
            })
    }

    @OnPermissionDenied(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    internal fun onLocationDenied() {
        // Leaves resolution at a value resolve() handles by asking again on the next tap.
        resolution = 1
        onResolved()
    }

    @OnNeverAskAgain(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
    internal fun onNeverAskForLocation() {
        // If a rationale could be shown before the request, the user has just chosen "don't ask
        // again", so the dialog is shown. Otherwise the refusal was already permanent, and
        // resolve() runs at once with 2, opening app settings.
        resolution = 2
        if (shouldShowRationaleOnResolve)
            onResolved()
        else
            resolve()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not hold the destroyed view.
        binding = null
    }

    private fun onResolved() {
        // Only the granted state (3) shows the offers list; every other value shows the access
        // dialog instead.
        if (3 != resolution) {
            binding?.locationAccessRequest?.locationAccessDialog?.visibility = View.VISIBLE
            binding?.offersRefresher?.visibility = View.GONE
        } else {
            binding?.locationAccessRequest?.locationAccessDialog?.visibility = View.GONE
            binding?.offersRefresher?.visibility = View.VISIBLE
        }
    }

}
