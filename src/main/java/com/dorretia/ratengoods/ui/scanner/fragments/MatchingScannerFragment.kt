/*
 * Feeds decoded barcodes from the Manatee scanner into a product lookup. On success it returns the
 * product with the item's position from the model and finishes. activeCodes is 8 + 16 + 32 + 64 =
 * 120, which enables Manatee types 3 to 6. The name shown comes from the model in onCreateView. A
 * progress dialog covers each lookup, and both the decode subscription and the lookup are disposed
 * together with the view.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FMatchingScannerBinding
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Scans the product barcode of a receipt item and returns the product found ("position",
 * "product", "gtin") to the receipt.
 */
class MatchingScannerFragment : ManateeScannerFragment() {
    private lateinit var binding: FMatchingScannerBinding
    private var resultDisposable: Disposable? = null
    private var lookup: Disposable? = null

    override val surface: SurfaceView get() = binding.surface

    // EAN-13, EAN-8, UPC-A, UPC-E
    override val activeCodes: Int = (1 shl 3) or (1 shl 4) or (1 shl 5) or (1 shl 6)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FMatchingScannerBinding.inflate(inflater, container, false)
        binding.matchingName.text = model.matchingName
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultDisposable = decodeResultProcessor.subscribe { result ->
            val gtin = result.text ?: return@subscribe
            // One lookup at a time
            if (lookup?.isDisposed == false) return@subscribe
            // Reaching this line means no lookup is pending. lookup is null before the first code,
            // and a Single subscription reports itself disposed once it finishes, so the next code
            // can start a new lookup.
            model.playSound()
            (activity as? RngActivity)?.showProgressDialog()
            // doAfterTerminate hides the progress dialog after either success or error.
            lookup = ProductClient.getProductServiceTransition().scanProduct(gtin, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { (activity as? RngActivity)?.hideProgressDialog() }
                .subscribe({ product ->
                    activity?.setResult(
                        Activity.RESULT_OK, Intent()
                            .putExtra("position", model.matchingPosition)
                            .putExtra("product", product)
                            .putExtra("gtin", gtin)
                    )
                    activity?.finish()
                }, {
                    Utils.networkError(it)
                    // Every failure goes to networkError, and a 404 also tells the user that no
                    // product matches this gtin.
                    if (it is HttpException && it.code() == 404) {
                        (activity as? RngActivity)?.showToast(
                            getString(R.string.error_message_product_not_found_by_gtin, gtin)
                        )
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultDisposable?.dispose()
        lookup?.dispose()
    }
}
