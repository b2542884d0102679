/*
 * Runs the wizard step that takes the destination wallet address, either typed in or filled from a
 * scan result, and shares the TransferViewModel with the rest of the activity. Each change to the
 * wallet hides the error and shows the hint again. next() checks for empty input first and then
 * the address format, shows the matching message and hides the hint on failure.
 */
package com.dorretia.ratengoods.ui.joys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FTransferWalletBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.joys.viewmodel.TransferViewModel

import io.reactivex.Single

import java.util.regex.Pattern

class TransferWalletFragment : Fragment(), IWizardStep {

    private lateinit var binding: FTransferWalletBinding

    override var isSkipped = false

    override fun complete(): Single<Boolean> = super<IWizardStep>.complete()

    override fun prev(): Single<Boolean> = super<IWizardStep>.prev()

    private val model by lazy {
        ViewModelProvider(Utils.getRngActivity(context)!!)[TransferViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FTransferWalletBinding.inflate(inflater, container, false)
        binding.model = model
        binding.lifecycleOwner = this
        // Reverses a failed next(), so the message disappears as soon as the value is edited.
        model.wallet.observe(viewLifecycleOwner) {
            binding.walletHint.visibility = View.VISIBLE
            binding.walletLayout.isErrorEnabled = false
        }
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Scanned wallet address
                TransferActivity.RC_JOYS_SCAN_WALLET -> binding.wallet.setText(data?.getStringExtra("wallet"))
            }
        }
    }

    /**
     * The empty check comes first so that the !! in the pattern branch never sees null; "0x12"
     * passes the first check and fails the second, giving wallet_error_wrong.
     */
    override fun next(): Single<Boolean> = Single.fromCallable {
        var isValid = true
        if (binding.wallet.text.isNullOrEmpty()) {
            isValid = false
            binding.walletLayout.error = getString(R.string.wallet_error_empty)
        } else if (!WALLET_REGEXP.matcher(binding.wallet.text!!).matches()) {
            isValid = false
            binding.walletLayout.error = getString(R.string.wallet_error_wrong)
        }
        binding.walletLayout.isErrorEnabled = !isValid
        binding.walletHint.visibility = if (!isValid) View.GONE else View.VISIBLE
        isValid
    }

    companion object {
        /**
         * matches() needs the whole text to fit: "0x" followed by 40 to 44 hex digits of either
         * case, so extra spaces or 39 digits fail.
         */
        private val WALLET_REGEXP =
            Pattern.compile("0x[0-9a-f]{40,44}", Pattern.CASE_INSENSITIVE)
    }
}
