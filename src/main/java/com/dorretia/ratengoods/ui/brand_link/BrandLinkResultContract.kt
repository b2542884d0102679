/*
 * Starts XScannerActivity in brand-link mode and turns its reply into a BrandLinkWebViewSignal
 * read from the "qr_code_result" extra.
 */
package com.dorretia.ratengoods.ui.brand_link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dorretia.ratengoods.ui.scanner.XScannerActivity

class BrandLinkResultContract : ActivityResultContract<Int, BrandLinkWebViewSignal?>() {

    override fun createIntent(context: Context, input: Int): Intent = XScannerActivity.getStartIntent(context, isBrandLink = true)

    @Suppress("UNUSED")
    override fun parseResult(resultCode: Int, intent: Intent?): BrandLinkWebViewSignal? {
        // Any other result code, including a cancel, gives null, and the activity ignores null.
        if (resultCode != XScannerActivity.RESULT_QR_CODE) return null
        return intent?.getParcelableExtra("qr_code_result")
    }
}
