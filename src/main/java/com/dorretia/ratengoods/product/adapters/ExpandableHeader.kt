package com.dorretia.ratengoods.product.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The reviews card header row; isExpanded says whether its histogram is open.
 */
class ExpandableHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var isExpanded = false
}
