/*
 * Shows a pull-to-refresh list of promo codes for one promo group and lets the user buy, open or
 * copy each code. onCreate sets up the toolbar, recycler and refresh control, then asks
 * PromoPartnersViewModel for the group's promos and observes its LiveData. The first list that
 * arrives fills the empty adapter, and later lists only update each row's purchase state. Buying
 * runs behind an authentication check: it fetches the single promo from PromoClient and chooses a
 * bottom sheet from the promo's state and the user's balance. Results from the detail screen and
 * from PromoPurchaseViewModel update adapter rows in the same way.
 */
package com.dorretia.ratengoods.ui.promo.promo_partners_list_activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.databinding.ActivityPromoPartnersListBinding
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetBuyDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetFundsDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoBottomSheetPurchasedDialogFragment
import com.dorretia.ratengoods.ui.promo.bottom_sheets.PromoPurchaseViewModel
import com.dorretia.ratengoods.ui.promo.detail_activity.PromoDetailActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class PromoPartnersListActivity : RngActivity(), PromoPartnersBindings {
    companion object {
        const val PROMOGROUP = "promogroup"
        const val PROMOGROUP_NAME = "promogroup_name"
        /**
         * Both extras are read lazily below and fall back to an empty string when absent.
         */
        fun getStartIntent(context: Context, promogroupType: String, promogroupName: String): Intent =
            Intent(context, PromoPartnersListActivity::class.java).apply {
                putExtra(PROMOGROUP, promogroupType)
                putExtra(PROMOGROUP_NAME, promogroupName)
            }
    }

    override val rootCategory = null

    private val viewModel: PromoPartnersViewModel by lazy {
        ViewModelProvider(this).get(PromoPartnersViewModel::class.java)
    }

    internal val promoPurchaseViewModel: PromoPurchaseViewModel by lazy {
        ViewModelProvider(this).get(PromoPurchaseViewModel::class.java)
    }

    /**
     * Receives this activity, which implements PromoPartnersBindings.
     */
    internal val promocodePartnersAdapter = PromoPartnersAdapter(this)

    private val promogroup: String by lazy {
        intent.getStringExtra(PROMOGROUP) ?: ""
    }

    private val promogroupName: String by lazy {
        intent.getStringExtra(PROMOGROUP_NAME) ?: ""
    }

    private val binding: ActivityPromoPartnersListBinding by lazy {
        // Inflated without attaching to contextContainer; setContentView in onCreate attaches the
        // root.
        ActivityPromoPartnersListBinding.inflate(layoutInflater, contextContainer, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.xpalette_secondary))
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = promogroupName

        binding.recycler.adapter = promocodePartnersAdapter
        binding.recycler.addItemDecoration(SpacingDecoration(this, 8, true))

        binding.refresh.setOnRefreshListener {
            getPromocodes(promogroup)
        }

        getPromocodes(promogroup)

        // Every emission stops the refresh spinner. An empty adapter, as after getPromocodes
        // clears it, takes the whole list. A non-empty adapter only has purchase states updated by
        // id, so items that are not already in the list are not added.
        viewModel.getPromos().observe(this) { promocodes->
            binding.refresh.isRefreshing = false
            if (promocodePartnersAdapter.itemCount == 0) {
                promocodePartnersAdapter.addPromocodes(promocodes)
            } else {
                for(current in promocodes){
                    promocodePartnersAdapter.updatePromocodePurchaseState(current.id, current.promocode)
                }
            }
        }
    }

    override fun purchasePromo(model: PromoClient.Promocode) {
        observeViewModelState(model)

        // The profit part is empty when profit is null.
        AppMetrica.reportEvent("Промокоды", "Открытие карточки" to "${model.title}, ${model.profit ?: ""}")

        // The action object has to be Parcelable but holds no state, so it writes nothing to the
        // parcel.
        XAuthBottomSheetFragment.ensureAuthenticated(this, object : XAuthBottomSheetFragment.BaseAuthenticatedAction() {
            override fun call(activity: Activity) {
                lateinit var bottomSheetDialog: BottomSheetDialogFragment
                // Requests the list for the model's type again; it arrives through the onCreate
                // observer, which only updates states because the adapter already has rows.
                viewModel.getPromos(model.type)
                promoPurchaseViewModel.balance.update()
                // Updates the row from the fresh promo, then passes the same promo on unchanged.
                getPromocode(model.id).flatMap {
                    promocodePartnersAdapter.updatePromocodePurchaseState(it.id, it.promocode)
                    it.toSingle()
                }.subscribe {
                    // A promo that already has a code gets the purchased sheet, a cost above the
                    // balance gets the funds sheet, and anything else gets the buy sheet. Example:
                    // cost 500 with balance 300 picks the funds sheet; a null balance becomes -1,
                    // so even cost 0 picks the funds sheet.
                    bottomSheetDialog = when {
                        it.promocode != null -> PromoBottomSheetPurchasedDialogFragment.getInstance(it)
                        it.cost > (promoPurchaseViewModel.balance.value?.toInt() ?: -1) -> {
                            PromoBottomSheetFundsDialogFragment.getInstance()
                        }
                        else -> PromoBottomSheetBuyDialogFragment.getInstance(it)
                    }
                    bottomSheetDialog.show(supportFragmentManager, "promo_detail_bottom_sheet")
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {}
        })
    }

    override fun openPromoDetail(model: PromoClient.Promocode) {
        // The request code is checked in onActivityResult to apply the purchase.
        startActivityForResult(PromoDetailActivity.getIntent(this, model), PromoDetailActivity.PROMOCODE_PURCHASED_RESULT)
    }

    override fun copyPromoToClipboard(model: PromoClient.Promocode) {
        // Keeps only the text before the first '§', so "ABC§x" becomes "ABC"; a null code stays
        // null.
        val actualPromocode = model.promocode?.takeWhile { it != '§' }
        AppMetrica.reportEvent("Промокоды", "Копирование промокода" to "${model.title}, ${model.profit ?: ""}")
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(actualPromocode, actualPromocode)
        )
        window.decorView.rootView.showSnackbar(resources.getString(R.string.promo_copied), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PromoDetailActivity.PROMOCODE_PURCHASED_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            // -1 marks a missing id; only a real id updates the row, and the actual code may be
            // null.
            if (data.getLongExtra("promocode_id", -1) != -1L) {
                val promocodeId = data.getLongExtra("promocode_id", -1)
                val actualPromoCode = data.getStringExtra("actual_promocode")
                promocodePartnersAdapter.updatePromocodePurchaseState(promocodeId, actualPromoCode)
            }
        }
    }


    private fun observeViewModelState(promo: PromoClient.Promocode) {
        promoPurchaseViewModel.state.observe(this) { state ->
            when (state) {
                is PromoPurchaseViewModel.State.Success -> {
                    // A successful purchase writes the bought code into this promo's row.
                    promocodePartnersAdapter.updatePromocodePurchaseState(promo.id,
                        state.promocodeBuy.promoCode)
                }
                PromoPurchaseViewModel.State.AlreadyPurchased -> {
                    PromoBottomSheetPurchasedDialogFragment.getInstance(promo)
                }
                else -> Unit
            }
        }
    }

    private fun getPromocode(id: Long): Single<PromoClient.Promocode> {
        // Chains two requests: the user's promo supplies the code value, and the promo context
        // supplies the rest. The result is the context copied with that code, and with verify set
        // when its type contains "gorod", ignoring case.
        return PromoClient.service.getUserPromo(id).flatMap { promo ->
            return@flatMap PromoClient.service.getPromoContext(id).map {
                        it.copy(promocode = promo.promo.value, verify = it.type.contains("gorod", true))
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPromocodes(promogroup: String) {
        // Clearing the list makes the next emission take the full-fill branch of the observer,
        // which also turns the spinner off.
        promocodePartnersAdapter.clearList()
        binding.refresh.isRefreshing = true

        viewModel.getPromos(promogroup)
    }

}
