/*
 * Shows a bottom sheet with a cancel button and an underlined message that works as a link:
 * tapping the message opens PROFIT_URL in WebViewActivity and then dismisses the sheet, while
 * cancel only dismisses it. The fragment takes no arguments, so getInstance just constructs it.
 */
package com.dorretia.ratengoods.ui.promo.bottom_sheets

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.databinding.DPromoDetailActivityBottomSheetFundsBinding
import com.dorretia.ratengoods.ui.webview.WebViewActivity

class PromoBottomSheetFundsDialogFragment() : BottomSheetDialogFragment() {

    companion object {

        const val PROFIT_URL = "https://shop.example/page/promocode/"

        fun getInstance() = PromoBottomSheetFundsDialogFragment()
    }

    private lateinit var binding: DPromoDetailActivityBottomSheetFundsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DPromoDetailActivityBottomSheetFundsBinding.inflate(inflater).apply {

            // The bitwise or adds the underline flag while keeping whatever paint flags the view
            // already has.
            errorMessage.paintFlags = errorMessage.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            cancel.setOnClickListener {
                dialog?.dismiss()
            }

            errorMessage.setOnClickListener {
                WebViewActivity.showWebView(activity as Context, PROFIT_URL, "", false)
                dialog?.dismiss()
            }

        }

        return binding.root
    }
}
