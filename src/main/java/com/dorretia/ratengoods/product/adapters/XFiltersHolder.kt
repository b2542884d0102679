package com.dorretia.ratengoods.product.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The filters row of a reviews or offers list (its binding holds the model).
 */
class XFiltersHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
