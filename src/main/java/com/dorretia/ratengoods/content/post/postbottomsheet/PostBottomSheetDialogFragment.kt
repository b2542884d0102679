/*
 * Shows a bottom sheet with two options, search history and barcode scan, and reports the chosen
 * one to the hosting PostEditorActivity. onCreateView inflates the sheet layout and wires a
 * PostBottomSheetAdapter with this fragment as its callback, then submits the item list. A click
 * comes back through onOptionClicked, which forwards the option's AddItemSource to the activity
 * and then closes the sheet.
 */
package com.dorretia.ratengoods.content.post.postbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.databinding.DPostActivityBottomSheetBinding

class PostBottomSheetDialogFragment : BottomSheetDialogFragment(), PostBottomSheetBindings {

    companion object {
        fun getInstance() = PostBottomSheetDialogFragment()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(R.layout.d_post_activity_bottom_sheet)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DPostActivityBottomSheetBinding.inflate(inflater, container, false)

        val adapter = PostBottomSheetAdapter(this)
        binding.dialogRecyclerView.adapter = adapter
        adapter.submitList(items)

        return binding.root
    }

    /**
     * Assumes the host is PostEditorActivity, so a different host makes the cast throw; the source
     * is forwarded before dismiss.
     */
    override fun onOptionClicked(postBottomSheetItem: PostBottomSheetItem) {
        (activity as PostEditorActivity).processBottomSheetClick(postBottomSheetItem.source)
        dismiss()
    }

    /**
     * Built again on every read because getString needs the fragment to be attached. The list
     * order is the order shown, with history first and scan second.
     */
    private val items: List<PostBottomSheetItem>
        get() =
            listOf<PostBottomSheetItem>(
                PostBottomSheetItem(
                        R.drawable.ic_round_history,
                        getString(R.string.search_history),
                        AddItemSource.HISTORY
                ),
                PostBottomSheetItem(
                        R.drawable.ic_scan_product,
                        getString(R.string.scan_barcode),
                        AddItemSource.BARCODE_SCANNER
                )
            )

}
