/*
 * Builds the NavDirections for the three actions that leave the filter screen. Each private data
 * class pairs an action id with a Bundle of its fields. Because the outer constructor and the
 * classes are private, the companion factories are the only way to create them. getArguments
 * writes every field on each call, including defaults and nulls, so the destination always finds
 * every key. Since these are data classes, two directions with equal fields compare equal.
 */
package com.dorretia.ratengoods.receipt.receipt_search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class ReceiptFilterFragmentDirections private constructor() {
    /**
     * The two analytics strings may be null, and they are stored as null entries under their keys
     * rather than left out.
     */
    private data class MultiSelectSearchFilter(
        val parameterName: String,
        val analyticsCategory: String?,
        val analyticsEventSelected: String?,
        val includeDimensions: Boolean = false,
        val isFromReceipt: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.multiSelectSearchFilter

        /**
         * A new Bundle is built on each call, so a caller that changes it does not affect later
         * navigations.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("parameterName", this.parameterName)
            result.putString("analyticsCategory", this.analyticsCategory)
            result.putString("analyticsEventSelected", this.analyticsEventSelected)
            result.putBoolean("includeDimensions", this.includeDimensions)
            result.putBoolean("isFromReceipt", this.isFromReceipt)
            return result
        }
    }

    /**
     * Carries a name and a flag that defaults to false, under the keys "name" and "isFromReceipt".
     */
    private data class SingleSelectSearchFilter(
            val name: String,
            val isFromReceipt: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.singleSelectSearchFilter

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("name", this.name)
            result.putBoolean("isFromReceipt", this.isFromReceipt)
            return result
        }
    }

    companion object {
        fun multiSelectSearchFilter(
            parameterName: String,
            analyticsCategory: String?,
            analyticsEventSelected: String?,
            includeDimensions: Boolean = false,
            isFromReceipt: Boolean = false
        ): NavDirections = MultiSelectSearchFilter(
                parameterName,
                analyticsCategory,
                analyticsEventSelected,
                includeDimensions,
                isFromReceipt
        )

        fun singleSelectSearchFilter(name: String, isFromReceipt: Boolean = false): NavDirections = SingleSelectSearchFilter(name, isFromReceipt)

        /**
         * ActionOnlyNavDirections carries only the action id, and its argument bundle is empty.
         */
        fun filterToOrganization(): NavDirections =
                ActionOnlyNavDirections(R.id.filter_to_organization)
    }
}
