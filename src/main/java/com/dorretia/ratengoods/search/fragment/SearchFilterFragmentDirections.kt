/*
 * Builds navigation actions that open a single-select or a multi-select search filter screen.
 * Callers use the companion factories, which hide the private data classes behind the
 * NavDirections type. Navigation then reads each action's id and its argument Bundle, where every
 * property is stored under its own name as the key.
 */
package com.dorretia.ratengoods.search.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorretia.ratengoods.R

class SearchFilterFragmentDirections private constructor() {
  private data class SingleSelectSearchFilter(
    public val name: String,
    public val isFromReceipt: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.singleSelectSearchFilter

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        // The flag is always written, so it is present as false when the caller omits it.
        result.putBoolean("isFromReceipt", this.isFromReceipt)
        return result
      }
  }

  private data class MultiSelectSearchFilter(
    public val parameterName: String,
    public val analyticsCategory: String?,
    public val analyticsEventSelected: String?,
    public val includeDimensions: Boolean = false,
    public val isFromReceipt: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.multiSelectSearchFilter

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("parameterName", this.parameterName)
        // Null analytics values are still stored under their keys, so the key exists even when the
        // value is null.
        result.putString("analyticsCategory", this.analyticsCategory)
        result.putString("analyticsEventSelected", this.analyticsEventSelected)
        result.putBoolean("includeDimensions", this.includeDimensions)
        result.putBoolean("isFromReceipt", this.isFromReceipt)
        return result
      }
  }

  public companion object {
    /**
     * Each call builds a new Bundle when its arguments are read.
     */
    public fun singleSelectSearchFilter(name: String, isFromReceipt: Boolean = false): NavDirections
        = SingleSelectSearchFilter(name, isFromReceipt)

    public fun multiSelectSearchFilter(
      parameterName: String,
      analyticsCategory: String?,
      analyticsEventSelected: String?,
      includeDimensions: Boolean = false,
      isFromReceipt: Boolean = false
    ): NavDirections = MultiSelectSearchFilter(parameterName, analyticsCategory, analyticsEventSelected,
        includeDimensions, isFromReceipt)
  }
}
