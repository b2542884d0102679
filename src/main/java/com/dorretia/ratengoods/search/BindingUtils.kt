/*
 * Data-binding adapters for the search screens: one shows a multi-select filter's items as chips
 * whose close icons remove them, one binds a BigDecimal to an EditText, and one sets a start
 * drawable scaled to fit 24dp.
 */
package com.dorretia.ratengoods.search

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.ui.discount.model.trimToNull

import java.math.BigDecimal

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST", "unused")
object BindingUtils {
    @JvmStatic
    @BindingAdapter("search_items", "search_parameter")
    fun setSearchItems(chipGroup: ChipGroup, items: List<MultiSelectSearchFilterParameter.MultiSelectSearchFilterItem>?, parameter: MultiSelectSearchFilterParameter?) {
        // The group is cleared first, so each rebinding rebuilds the chips from the current list
        // instead of appending to the old ones.
        chipGroup.removeAllViewsInLayout()
        items?.forEach { item ->
            chipGroup.addView(LayoutInflater
                    .from(chipGroup.context)
                    .inflate(R.layout.v_filter_chip, chipGroup, false)
                    .apply {
                        if (this is Chip) {
                            text = item.getLabel(chipGroup.context)
                            setOnCloseIconClickListener {
                                // The selected list is changed in place, which by itself sets no
                                // new value; the notifyChanged call that follows reports the
                                // change.
                                parameter?.selectedValues?.value?.remove(item)
                                parameter?.selectedValues?.notifyChanged()
                            }
                        }
                    })
        }
        // A null or empty list hides the group entirely instead of leaving an empty area.
        chipGroup.visibility = if ((items?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("text")
    fun setText(view: EditText, value: BigDecimal?) {
        val bindingValue = value?.toString()
        // The field's text, passed through trimToNull, is compared with the value's string form,
        // and the field is written only when they differ, so text that already matches is left as
        // typed.
        if (view.text.toString().trimToNull() != bindingValue) {
            view.setText(bindingValue)
        }
    }

    @JvmStatic
    @BindingAdapter("drawableStart24")
    fun setDrawableStart24(view: TextView, drawableResource: Int?) {
        // 24dp converted to pixels; at a density of 2.0 this is 48px.
        val defaultSize = 24f * view.resources.displayMetrics.density
        drawableResource?.let {
            ResourcesCompat.getDrawable(view.resources, it, null).also { drawable ->
                if (null != drawable) {
                    // The longer side gets the full size and the other keeps the aspect ratio: a
                    // 100x50 drawable at density 2.0 gets bounds of 48x24.
                    val drawableDimension = if (drawable.intrinsicWidth > drawable.intrinsicHeight) {
                        defaultSize to (defaultSize * drawable.intrinsicHeight / drawable.intrinsicWidth)
                    } else {
                        (drawable.intrinsicWidth * defaultSize / drawable.intrinsicHeight) to defaultSize
                    }
                    drawable.bounds.set(0, 0, drawableDimension.first.roundToInt(), drawableDimension.second.roundToInt())
                    val compoundDrawables = view.compoundDrawablesRelative
                    // Only the start slot is replaced, and the top, end and bottom drawables
                    // already on the view are kept; a null resource leaves the view unchanged.
                    view.setCompoundDrawablesRelative(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
                }
            }
        }
    }
}
