package com.dorretia.ratengoods.tools.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that swipe-to-dismiss leaves alone (headers, footers, placeholders).
 */
abstract class NonSwipeableViewHolder(view: View) : RecyclerView.ViewHolder(view)
