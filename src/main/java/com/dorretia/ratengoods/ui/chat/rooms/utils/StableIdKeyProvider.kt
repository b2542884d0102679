package com.dorretia.ratengoods.ui.chat.rooms.utils

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * Selection keys are the adapter's stable ids (the adapter must have stable ids). Every position is
 * mapped, so a selected row keeps its key while it is scrolled off screen.
 */
class StableIdKeyProvider(private val recyclerView: RecyclerView) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    override fun getKey(position: Int): Long? =
        recyclerView.adapter?.takeIf { position in 0 until it.itemCount }?.getItemId(position)
            ?.takeIf { it != RecyclerView.NO_ID }

    override fun getPosition(key: Long): Int {
        val adapter = recyclerView.adapter ?: return RecyclerView.NO_POSITION
        return (0 until adapter.itemCount).firstOrNull { adapter.getItemId(it) == key } ?: RecyclerView.NO_POSITION
    }
}
