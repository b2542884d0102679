/*
 * Shows the last purchase step, where the buyer either signs in or goes on as a guest. Signing in
 * reads the view model cart's local positions and passes them, with the cart, to the auth bottom
 * sheet as a parcelable action. Once authenticated, that action opens a new cart for the same
 * shop, sends it the old positions, saves the server reply locally and loads the user's profile.
 * The fragment and the action share the activity-scoped view model, so the action's result lands
 * in the same purchase flow.
 */
package com.dorretia.ratengoods.purchase.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FPurchaseCompleteStep3Binding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserClient
import com.dorretia.ratengoods.purchase.client.CartClient
import com.dorretia.ratengoods.purchase.dao.CartDao
import com.dorretia.ratengoods.purchase.dao.CartPositionDao
import com.dorretia.ratengoods.purchase.dao.toDao
import com.dorretia.ratengoods.purchase.dao.toNet
import com.dorretia.ratengoods.purchase.util.CartUtils
import com.dorretia.ratengoods.purchase.viewmodel.PurchaseCompleteViewModel
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PurchaseCompleteStep3Fragment: Fragment(R.layout.f_purchase_complete_step_3) {

    /**
     * Scoped to the activity, so this is the same instance the action later gets through
     * ViewModelProvider on the activity.
     */
    private val vm: PurchaseCompleteViewModel by activityViewModels()

    /**
     * Only set between onCreateView and onDestroyView, so the destroyed view is not kept alive.
     */
    private var binding: FPurchaseCompleteStep3Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FPurchaseCompleteStep3Binding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // vm.cart must already be set when this is clicked, or the !! throws. Positions are read
        // on the io thread and the sheet is shown on the main thread.
        binding?.auth?.setOnClickListener {
            val dao = DB.getInstance().cartPositionDao()
            dao.getPositions(vm.cart.value!!.idKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { positions ->
                    XAuthBottomSheetFragment.ensureAuthenticated(
                        requireActivity() as RngActivity,
                        CartAuthenticationAction(
                            vm.cart.value!!,
                            positions
                        )
                    )
                }
        }
        // Guests skip authentication and finish with the current cart as is.
        binding?.guest?.setOnClickListener {
            vm.finish(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * Carries the cart and its positions through a Parcel, so the action outlives the bottom sheet
     * being saved and restored.
     */
    class CartAuthenticationAction(
        val oldCart: CartDao.Cart,
        val oldPositions: List<CartPositionDao.CartPosition>
    ): XAuthBottomSheetFragment.IAuthenticatedAction {
        /**
         * Writes the cart, then the position count, then each position; createFromParcel reads
         * them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            oldCart.writeToParcel(parcel, flags)
            parcel.writeInt(oldPositions.size)
            oldPositions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        @Suppress("UNUSED")
        companion object CREATOR : Parcelable.Creator<CartAuthenticationAction> {
            override fun createFromParcel(parcel: Parcel): CartAuthenticationAction {
                val oldCart = CartDao.Cart.CREATOR.createFromParcel(parcel)
                // The count drives the loop below: a count of 3 reads three positions after the
                // cart.
                val oldPositionsSize = parcel.readInt()
                val oldPositions = ArrayList<CartPositionDao.CartPosition>(oldPositionsSize)
                for (i in 0 until oldPositionsSize) {
                    oldPositions.add(CartPositionDao.CartPosition.CREATOR.createFromParcel(parcel))
                }

                return CartAuthenticationAction(oldCart, oldPositions)
            }

            override fun newArray(size: Int): Array<CartAuthenticationAction?> {
                return arrayOfNulls(size)
            }
        }

        // Once signed in, starts a new cart with the old positions, stores it under the old local key and finishes the purchase
        @SuppressLint("CheckResult")
        override fun call(activity: Activity) {
            // Emits a pair whose first item is the newly started cart for the old shop.
            CartUtils.startCart(
                CartClient.cartService,
                DB.getInstance(),
                oldCart.shopId
            ).flatMapSingle {
                // Sends the old positions, converted to network form, to the new server cart and
                // asks for positions in the reply.
                CartClient.cartService.editCart(
                    cartId = it.first.id!!,
                    params = CartClient.EditCartParams(
                        positions = oldPositions.map { e -> e.toNet() }
                    ),
                    includes = CartClient.CartIncludes(CartClient.CartInclude.POSITIONS)
                ).map { e -> Pair(it.first, e) }
            }.flatMapMaybe { pair ->
                val dao = DB.getInstance().cartDao()
                // The server reply carries no local key or shop name, so both are copied from the
                // started cart before saving. The saved row is then read back by that key.
                dao.editCart(pair.second.toDao().copy(
                    idKey = pair.first.idKey,
                    shopName = pair.first.shopName
                )).flatMapMaybe { dao.getCartByIdKey(pair.first.idKey) }
            }.flatMap { cart ->
                UserClient.userService!!.getUser("${SessionManager.getCurrentUserId()}", null, "profile")
                    .map { Pair(cart, it) }
                    .toMaybe()
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    val vm = activity.run { ViewModelProvider(activity as RngActivity)[PurchaseCompleteViewModel::class.java] }
                    // Runs on the main thread and fills the shared view model before finishing
                    // with the activity's auth button view.
                    vm.cart.value = pair.first
                    vm.mergeProperties(pair.second.profile?.properties)

                    vm.finish(activity.findViewById(R.id.auth))
                }
        }
    }
}
