package com.dorretia.ratengoods.ui.complaints

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.databinding.IComplainOptionsBinding

/**
 * Bottom sheet dialog for product complaints.
 */
class ComplaintBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The content view is built here, and the dialog is handed to the adapter so that a tapped
     * option can dismiss the sheet.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        /**
         * Create BottomSheet content view.
         */
        val binding = IComplainOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        /**
         * Create and attach RecyclerView adapter to display complaint options.
         */
        binding.complainOptions.adapter = ComplaintOptionsAdapter(dialog)
    }
}
