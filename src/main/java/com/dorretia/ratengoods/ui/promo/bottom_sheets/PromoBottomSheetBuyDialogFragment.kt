/*
 * Shows a bottom sheet for buying one promocode passed in through fragment arguments: it renders
 * the image, discount and cost, and sends pay taps into the activity-scoped
 * PromoPurchaseViewModel. Purchase results come back only through the observed view model state,
 * which the fragment turns into a purchased label or an error message, then a dismissal two
 * seconds later. When the promocode needs verification, a pay tap first asks the view model to
 * start verification. A NeedsVerification state then opens the phone dialog, and a
 * VerificationSuccess state repeats the purchase with the verified phone number.
 */
package com.dorretia.ratengoods.ui.promo.bottom_sheets

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetBinding
import com.dorretia.ratengoods.network.client.AdmitadClient
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.show
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class PromoBottomSheetBuyDialogFragment() : BottomSheetDialogFragment() {

    companion object {

        const val PROMO_MODEL = "promo_model"
        const val ADMITAD_PROMO_MODEL = "admitad_promo_model"

        /**
         * Puts the promocode in the arguments as a Parcelable under PROMO_MODEL, which the
         * promocode property reads back lazily after creation.
         */
        fun getInstance(promocode: PromoClient.Promocode): PromoBottomSheetBuyDialogFragment {
            return PromoBottomSheetBuyDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PROMO_MODEL, promocode)
                }
            }
        }

        /**
         * Stores the coupon under ADMITAD_PROMO_MODEL, a different key from the one the promocode
         * property reads.
         */
        fun getInstance(admitadCoupon: AdmitadClient.AdmitadCoupon): PromoBottomSheetBuyDialogFragment {
            return PromoBottomSheetBuyDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ADMITAD_PROMO_MODEL, admitadCoupon)
                }
            }
        }
    }

    private lateinit var binding: DPromoDetailActivityBottomSheetBinding

    /**
     * Scoped to the hosting activity rather than this fragment, so its state outlives the sheet
     * and is the same instance other fragments of that activity get from ViewModelProvider.
     */
    private val viewModel: PromoPurchaseViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromoPurchaseViewModel::class.java)
    }

    /**
     * Null when the arguments hold no PROMO_MODEL entry; setupPromocode then binds no views and
     * sets no listeners.
     */
    private val promocode by lazy {
        arguments?.getParcelable<PromoClient.Promocode>(PROMO_MODEL)
    }

    /**
     * Holds the pending auto-close timer so closeDialog can replace it and onDismiss can cancel
     * it.
     */
    private var dialogCloseSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DPromoDetailActivityBottomSheetBinding.inflate(inflater)
        // Must run after inflation because it writes into the binding's views.
        setupPromocode(promocode)

        observeViewModelState()

        return binding.root
    }

    private fun setupPromocode(promocode: PromoClient.Promocode?) {
        promocode?.let {
            // Transformations run in the listed order on the loaded bitmap, with the corner and
            // border sizes converted from dp to pixels.
            GlideApp
                .with(binding.image)
                .load(Utils.getImageUrl(it.image))
                .transform(
                    CenterInside(),
                    BackgroundColorTransformation(Color.WHITE),
                    RoundedCorners(Utils.dpToPx(4)),
                    BorderTransformation(Color.WHITE, Utils.dpToPx(1), 2, Utils.dpToPx(4))
                )
                .into(binding.image)

            binding.discountAmount.text = it.profit

            binding.cost.text = setupPromocodeCost(it)

            binding.cancel.setOnClickListener {
                dialog?.dismiss()
            }

            binding.pay.setOnClickListener {
                // Comparing with true sends a null verify to the direct purchase; the verified
                // path only starts verification, and the actual purchase happens later on
                // VerificationSuccess.
                if (promocode.verify == true) {
                    viewModel.initVerification()
                } else {
                    buyPromocode(promocode.id)
                }
            }
        }
    }

    /**
     * A cost of 0 shows the free string; otherwise, e.g. cost 5 picks the plural form for 5 and
     * fills promocode_price with "5" and that word. Both strings are parsed as HTML, so markup in
     * them is rendered.
     */
    private fun setupPromocodeCost(promocode: PromoClient.Promocode): Spanned {
        return if (promocode.cost == 0) {
            Html.fromHtml(getString(R.string.free))
        } else {
            val profitsAmount = resources.getQuantityString(R.plurals.profits_amount, promocode.cost)
            Html.fromHtml(getString(R.string.promocode_price, promocode.cost.toString(), profitsAmount))
        }
    }

    private fun buyPromocode(id: Long, verifiedPhoneNumber: Long? = null) {
        viewModel.processPurchase(id, verifiedPhoneNumber)
    }

    /**
     * Success, AlreadyPurchased and NotEnoughProfits each update the sheet and schedule its
     * dismissal, while the two verification states drive the two-step purchase.
     */
    private fun observeViewModelState() {
        viewModel.state.observe(viewLifecycleOwner, {
            when (it) {
                is PromoPurchaseViewModel.State.Default -> Unit
                is PromoPurchaseViewModel.State.Success -> {
                    processSuccess()
                    closeDialog()
                }
                is PromoPurchaseViewModel.State.AlreadyPurchased -> {
                    processError(getString(R.string.already_purchased))
                    closeDialog()
                }
                is PromoPurchaseViewModel.State.NotEnoughProfits -> {
                    processError(getString(R.string.not_enough_profits))
                    closeDialog()
                }
                PromoPurchaseViewModel.State.NeedsVerification -> {
                    // Shown on the activity's fragment manager rather than this fragment's child
                    // manager, so the verification dialog is not tied to this sheet's lifecycle.
                    PhoneVerificationDialogFragment
                        .getInstance()
                        .show(requireActivity().supportFragmentManager, "promo_detail_bottom_sheet_verification")
                }
                is PromoPurchaseViewModel.State.VerificationSuccess -> {
                    // Falls back to id 0 when no promocode argument is present.
                    buyPromocode(promocode?.id ?: 0L, it.phoneNumber)
                }
                else -> Unit
            }
        })
    }

    private fun closeDialog() {
        // Disposing first keeps at most one timer pending, so a repeated terminal state restarts
        // the two-second delay instead of stacking dismissals.
        dialogCloseSubscription?.dispose()
        dialogCloseSubscription = Single
            .timer(2, TimeUnit.SECONDS)
            .subscribeBy(
                onError = { it.printStackTrace() },
                onSuccess = { dialog?.dismiss() }
            )
    }

    /**
     * Collapses the sheet to just the message, then invalidates it and requests a new layout so
     * the sheet is redrawn at its reduced size.
     */
    private fun processError(message: String) {
        with(binding) {
            hide(image)
            hide(discountAmount)
            hide(buttonContainer)
            hide(cost)
            errorMessage.text = message
            show(errorMessage)
        }
        view?.invalidate()
        view?.requestLayout()
        binding.root.invalidate()
        binding.root.requestLayout()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels any pending timer so it cannot fire after the sheet was already dismissed, by
        // the user or by the cancel button.
        dialogCloseSubscription?.dispose()
        super.onDismiss(dialog)
    }

    /**
     * Only the buttons are swapped for the purchased label; image, discount and cost stay visible,
     * unlike in processError.
     */
    private fun processSuccess() {
        with(binding) {
            hide(buttonContainer)
            show(purchasedText)
            purchasedText.text = getString(R.string.purchased)
        }
    }
}
