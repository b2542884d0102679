/*
 * Builds the action from the search screen to the filter screen. Its keys "title" and "isDesc",
 * and the default of true, match what ReceiptFilterFragmentArgs reads on arrival.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class ReceiptSearchFragmentDirections private constructor() {
    private data class ReceiptToFilter(val title: String?, val isDesc: Boolean = true) : NavDirections {
        override fun getActionId(): Int = R.id.receipt_to_filter

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putBoolean("isDesc", this.isDesc)
            return result
        }
    }

    companion object {
        /**
         * A null title is still written under its key, so the filter arguments' required-key check
         * passes.
         */
        fun receiptToFilter(title: String?, isDesc: Boolean = true): NavDirections =
                ReceiptToFilter(title, isDesc)
    }
}
