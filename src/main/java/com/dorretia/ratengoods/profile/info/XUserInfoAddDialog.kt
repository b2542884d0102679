/*
 * Shows a bottom sheet listing every XUserInfoViewModel.ItemType as a menu entry with its name and
 * icon. Picking an entry opens XUserInfoEditDialog for that type and closes the sheet.
 */
package com.dorretia.ratengoods.profile.info

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.databinding.FUserInfoAddBinding

internal class XUserInfoAddDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG_EDITOR = "tag_editor"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            FUserInfoAddBinding.inflate(layoutInflater, null, false).run {
                for (type in XUserInfoViewModel.ItemType.values()) {
                    // Entry ids are the enum ordinals, and entries appear in ItemType declaration
                    // order.
                    userInfoTypes.menu.add(0, type.ordinal, 0, type.nameId).apply {
                        setIcon(type.iconId)
                        setOnMenuItemClickListener {
                            // The editor is added to the parent fragment manager rather than this
                            // sheet's, so it stays after the sheet is dismissed;
                            // dismissAllowingStateLoss does not throw if state was already saved.
                            XUserInfoEditDialog.getInstance(type)
                                    .show(parentFragmentManager, TAG_EDITOR)
                            dismissAllowingStateLoss()
                            true
                        }
                    }
                }

                setContentView(root)
            }
        }
    }
}
