/*
 * Posts a scanned receipt's QR code to the brand-link backend, but only when a base link is
 * configured and the user is authorized. An HTTP 401 hands the same code to BrandLinkActivity's
 * reauthorization flow. Any other failure is reported and swallowed.
 */
package com.dorretia.ratengoods.ui.scanner

import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReceiptClient
import com.dorretia.ratengoods.network.client.mobile.BrandLinkClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.brand_link.BrandLinkActivity
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException

interface BrandLinkService {
    fun sendCodeToBrandLink(header: ReceiptClient.ReceiptHeader) {
        if (BrandLinkClient.baseLink.isNullOrEmpty() ||
            !SessionManager.isUserAuthorized()
        ) return

        // A receipt without a qrCode still builds a code object and sends a request.
        BrandLinkClient.BrandLinkCode(header.qrCode ?: "").let { code ->
            processCode(code)
                .onErrorResumeNext {
                    if (it is HttpException && it.code() == 401) {
                        BrandLinkActivity.reauthBrandLinkC(code)
                    } else {
                        Utils.networkError(it)
                        // Completing here stops the outer onError from reporting the same error a
                        // second time.
                        Completable.complete()
                    }
                }.subscribeBy(
                    onError = { Utils.networkError(it) }
                )
        }
    }
    private fun processCode(qrCode: BrandLinkClient.BrandLinkCode): Completable =
        BrandLinkClient.brandLinkService!!.postCode(qrCode)
}
