/*
 * Shows a bottom sheet confirming a bought promocode and closes it on its own. getInstance stores
 * the promocode in the arguments bundle, the lazy promocode property reads it back, and
 * onCreateView fills the image, discount and price from it. onViewCreated starts a two-second Rx
 * timer that dismisses the dialog, and onDismiss disposes that timer so it cannot fire once the
 * sheet has closed.
 */
package com.dorretia.ratengoods.ui.promo.bottom_sheets

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetPurchasedBinding
import com.dorretia.ratengoods.network.client.api.PromoClient
import com.dorretia.ratengoods.tools.BackgroundColorTransformation
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.utils.Utils

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class PromoBottomSheetPurchasedDialogFragment : BottomSheetDialogFragment() {

	/**
	 * Resolved on first use, in onCreateView; null when the fragment was built without arguments
	 * or without this key, in which case setupPromocode fills nothing.
	 */
	private val promocode by lazy { arguments?.getParcelable<PromoClient.Promocode>(PROMO_MODEL) }
	private lateinit var binding: DPromoDetailActivityBottomSheetPurchasedBinding

	private var dialogCloseSubscription: Disposable? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DPromoDetailActivityBottomSheetPurchasedBinding.inflate(inflater)
		// Adds the underline flag while keeping any paint flags already set.
		binding.errorMessage.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

		setupPromocode(promocode)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Drops a timer left from an earlier view of this fragment, so only one delayed dismiss is
		// ever pending.
		dialogCloseSubscription?.dispose()

		// Close the sheet automatically after a short delay
		dialogCloseSubscription = Single.timer(2, TimeUnit.SECONDS)
			.subscribeBy(
				onError = { it.printStackTrace() },
				onSuccess = {
					dialog?.dismiss()
				}
			)
	}

	override fun onDismiss(dialog: DialogInterface) {
		// Disposed before super so a pending timer cannot call dismiss again on a sheet that is
		// already closing.
		dialogCloseSubscription?.dispose()
		super.onDismiss(dialog)
	}

	private fun setupPromocode(promocode: PromoClient.Promocode?) {
		// Every view update sits inside this block, so a null promocode leaves the layout's
		// defaults in place.
		promocode?.run {
			GlideApp.with(binding.image)
				.load(Utils.getImageUrl(image))
				.transform(
					CenterInside(),
					BackgroundColorTransformation(Color.WHITE),
					RoundedCorners(Utils.dpToPx(4)),
					BorderTransformation(Color.WHITE, Utils.dpToPx(1), 2, Utils.dpToPx(4))
				)
				.into(binding.image)

			binding.discountAmount.text = profit

			// The plural form depends on cost, so a cost of 1 and a cost of 5 can pick different
			// words; the number and the word then both fill the HTML price string.
			val priceText = resources.getQuantityString(R.plurals.profits_amount, cost)
			binding.cost.text = Html.fromHtml(getString(R.string.promocode_price, cost.toString(), priceText))
		}
	}

	companion object {
		const val PROMO_MODEL = "promo_model"

		/**
		 * Holding the model in arguments rather than a field lets the promocode survive when the
		 * system recreates the fragment.
		 */
		fun getInstance(promocode: PromoClient.Promocode) = PromoBottomSheetPurchasedDialogFragment().apply {
			arguments = Bundle().apply {
				putParcelable(PROMO_MODEL, promocode)
			}
		}
	}
}
