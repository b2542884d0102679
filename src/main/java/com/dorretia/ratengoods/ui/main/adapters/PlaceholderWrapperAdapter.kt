/*
 * Fixes HeaderWrapperAdapter to empty-only mode with no factory; subclasses supply the placeholder
 * row through the two abstract methods, and the header hooks forward to them.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one placeholder row while the wrapped adapter has no items.
 */
abstract class PlaceholderWrapperAdapter<VH : RecyclerView.ViewHolder>(wrappedAdapter: RecyclerView.Adapter<*>) :
    HeaderWrapperAdapter<VH>(wrappedAdapter, mode = MODE_WHEN_EMPTY) {

    abstract fun onCreatePlaceholderViewHolder(parent: ViewGroup): VH

    abstract fun onBindPlaceholderViewHolder(holder: VH)

    /**
     * Replaces the base factory, which is null here and would otherwise throw.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup) = onCreatePlaceholderViewHolder(parent)

    override fun onBindHeaderViewHolder(holder: VH) = onBindPlaceholderViewHolder(holder)
}
