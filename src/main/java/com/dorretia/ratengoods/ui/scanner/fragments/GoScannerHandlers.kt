/*
 * Callbacks that BaseScannerFragment hands to its network requests for scanned receipt QR codes
 * and excise stamps, plus the spacing for the product card list. Each handler keeps the fragment
 * and acts on it when invoked. Error paths that leave the scanner open set detachProcessing back
 * to false. The paths that move on to another screen leave it as it is.
 */
package com.dorretia.ratengoods.ui.scanner.fragments

import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.amplitude.MiscEvents
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.OneSignalManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.models.egais.EgaisResponse
import com.dorretia.ratengoods.receipt.ReceiptActivity
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.scanner.AlcoActivity
import com.dorretia.ratengoods.ui.scanner.engine.detector.Barcode
import com.dorretia.ratengoods.ui.scanner.viewmodel.ScannerViewModel
import org.json.JSONObject
import retrofit2.HttpException

/**
 * A receipt QR code could not be sent: the scanner goes on.
 */
internal class ProcessQrCodeReceiptError(private val fragment: BaseScannerFragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Utils.networkError(error)
        // context is null once the fragment is detached, and then the toast is skipped.
        fragment.context?.let {
            Toast.makeText(it, R.string.fts_confirmation_something_goes_wrong, Toast.LENGTH_SHORT).show()
        }
        fragment.detachProcessing.set(false)
    }
}

/**
 * A receipt QR code was sent: the receipt opens.
 */
internal class ProcessQrCodeReceiptSuccess(
    private val fragment: BaseScannerFragment,
    private val barcode: Barcode
) : (ReceiptClient.ReceiptHeader) -> Unit {
    override fun invoke(receipt: ReceiptClient.ReceiptHeader) {
        AmplitudeManager.logEvent("Сканирование чека", properties = JSONObject().apply {
            // The engine property is added only when mapScannerEngine returns a name for the
            // detector id.
            MiscEvents.mapScannerEngine(barcode.detector)?.let { put("Движок", it) }
        })
        OneSignalManager.updateOneSignalTags()
        fragment.sendCodeToBrandLink(receipt)
        fragment.context?.let { fragment.startActivity(ReceiptActivity.getStartIntent(it, receipt, true)) }
    }
}

/**
 * The excise stamp lookup failed: an unknown stamp (404 or 500) still opens the alcohol screen.
 */
internal class ProcessPdfErrorHandler(
    private val fragment: BaseScannerFragment,
    private val text: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A non-HTTP error or a missing response gives null, which falls through to the last
        // branch.
        val code = (error as? HttpException)?.response()?.code()
        when {
            code == 404 || code == 500 -> {
                // Passes null data with the scanned text. Unlike the success handler, this path
                // does not finish the host activity.
                AlcoActivity.show(fragment.requireContext(), null, text)
                OneSignalManager.updateOneSignalTags()
            }
            error is HttpException -> {
                (fragment.activity as? RngActivity)?.showToast(fragment.getString(R.string.error_message_unknown_error))
                fragment.detachProcessing.set(false)
            }
            else -> {
                Utils.networkError(error)
                fragment.detachProcessing.set(false)
            }
        }
    }
}

/**
 * The excise stamp was found: the alcohol screen shows it in place of the scanner.
 */
internal class ProcessPdfSuccessHandler(
    private val fragment: BaseScannerFragment,
    private val text: String
) : (EgaisResponse) -> Unit {
    override fun invoke(response: EgaisResponse) {
        AlcoActivity.show(fragment.requireContext(), response.data, text)
        // Finishing removes the scanner, so going back from the alcohol screen does not return to
        // it.
        fragment.activity?.finish()
    }
}

/**
 * Keeps the first and the last product card off the screen edges, so each card can snap to the
 * middle.
 */
internal class ViewCreatedItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // If MARGIN were 40, the first card gets 40 left and 10 right, middle cards get 10 on both
        // sides, and the last card gets 10 left and 40 right. A lone card gets 40 on both sides.
        // The division is integer, so a MARGIN of 30 gives 7.
        outRect.left = if (position == 0) ScannerViewModel.MARGIN else ScannerViewModel.MARGIN / 4
        outRect.right = if (position == state.itemCount - 1) ScannerViewModel.MARGIN else ScannerViewModel.MARGIN / 4
    }
}
