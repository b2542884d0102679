/*
 * Data-binding adapter for the user_info_item attribute: it shows an item's icon and value in a
 * VectorCompatTextView, and clears both when the item is null.
 */
package com.dorretia.ratengoods.profile.info

import androidx.databinding.BindingAdapter
import com.dorretia.ratengoods.ui.common.views.VectorCompatTextView

object BindingUtils {
    @BindingAdapter("user_info_item")
    @JvmStatic
    fun setUserInfoItem(v: VectorCompatTextView, item: XUserInfoViewModel.Item?) {
        if (item == null) {
            v.setDrawableLeft(null)
            v.text = null
        } else {
            v.setDrawableLeft(item.type.iconId)
            v.text = item.value
        }
    }
}
