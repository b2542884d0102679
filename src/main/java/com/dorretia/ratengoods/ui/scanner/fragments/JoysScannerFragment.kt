/*
 * Listens to the decoded results of the Manatee scanner while the view exists and turns the first
 * usable text into an activity result. The scan type in the model chooses between the two kinds of
 * result. A user scan needs a profile link with a numeric id, while a wallet scan accepts any
 * text. The subscription is made in onViewCreated and disposed in onDestroyView. activeCodes 8192
 * enables only Manatee type 13, the QR type.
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
import com.dorretia.ratengoods.databinding.FJoysScannerBinding
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.joys.TransferActivity
import io.reactivex.disposables.Disposable

/**
 * Scans a QR code for the profits transfer and returns it: a user's profile code as "user_id"
 * (request 8881) or a wallet address as "wallet" (request 8882).
 */
class JoysScannerFragment : ManateeScannerFragment() {
    private lateinit var binding: FJoysScannerBinding
    private var resultDisposable: Disposable? = null

    override val surface: SurfaceView get() = binding.surface

    // QR codes only
    override val activeCodes: Int = 1 shl 13

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FJoysScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resultDisposable = decodeResultProcessor.subscribe { result ->
            val text = result.text ?: return@subscribe
            val data = when (model.joysScanType) {
                // Example: ".../user/4521/" gives user_id 4521. Text without the pattern, or an id
                // too large for a Long, gives null and a toast.
                TransferActivity.RC_JOYS_SCAN_USER -> USER_LINK.find(text)?.groupValues?.get(1)?.toLongOrNull()
                    ?.let { Intent().putExtra("user_id", it) }
                else -> Intent().putExtra("wallet", text.trim())
            }
            // Only the user branch can be null, since the wallet branch always builds an Intent.
            if (data == null) {
                (activity as? RngActivity)?.showToast(getString(R.string.toast_qr_scanned, text))
            } else if (activity?.isFinishing == false) {
                model.playSound()
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultDisposable?.dispose()
    }

    companion object {
        /** A profile link, as the profile's QR code holds it: .../user/{id}/ */
        private val USER_LINK = Regex("/user/(\\d+)")
    }
}
