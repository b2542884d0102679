/*
 * Shows one receipt item, passed in the arguments under KEY_RECEIPT_ITEM, in a bottom sheet with a
 * rescan action and a remove action. Each action is reported to listener and then the dialog is
 * dismissed. listener is a plain property and is not part of the saved state.
 */
package com.dorretia.ratengoods.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.FMatchBottomSheetBinding
import com.dorretia.ratengoods.network.client.api.ReceiptClient

class MatchBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: Listener? = null

    /**
     * Read once on first use. It is null when no arguments or no item were supplied.
     */
    private val receiptItemArg by lazy {
        arguments?.getParcelable<ReceiptClient.ReceiptItem>(KEY_RECEIPT_ITEM)
    }
    private var binding: FMatchBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.f_match_bottom_sheet, container, false)
        binding?.receiptItem = receiptItemArg
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is told before the dismiss. Without a listener the button only closes the
        // sheet.
        binding?.rescan?.setOnClickListener {
            listener?.onRescan()
            dialog?.dismiss()
        }
        binding?.remove?.setOnClickListener {
            listener?.onRemove()
            dialog?.dismiss()
        }
    }

    interface Listener {
        fun onRescan()
        fun onRemove()
    }

    companion object {
        const val KEY_RECEIPT_ITEM = "KEY_RECEIPT_ITEM"
    }
}
