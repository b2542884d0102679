/*
 * Shows the filter chip only when the observed flag is true; false or null hides it with GONE.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.view.View

import androidx.lifecycle.Observer

internal class ReceiptListHeaderCreatePageChipViewObserver(private val chipView: ReceiptListHeader.ChipView) : Observer<Boolean?> {
    override fun onChanged(filtered: Boolean?) {
        chipView.visibility = if (filtered == true) View.VISIBLE else View.GONE
    }
}
