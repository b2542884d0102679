package com.dorretia.ratengoods.ui.chat.rooms.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the selection tracker which row lies under a touch: its position and its stable id as the
 * selection key. Rows without a stable id can't be selected.
 */
class ItemDetailsLookup(private val recyclerView: RecyclerView) :
    androidx.recyclerview.selection.ItemDetailsLookup<Long>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(view)
        if (holder.itemId == RecyclerView.NO_ID) return null
        return object : ItemDetails<Long>() {
            override fun getPosition() = holder.bindingAdapterPosition
            override fun getSelectionKey() = holder.itemId
        }
    }
}
