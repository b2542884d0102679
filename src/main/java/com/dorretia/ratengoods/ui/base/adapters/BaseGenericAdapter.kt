/*
 * Keeps a list of models for a RecyclerView and binds each one to a BaseViewHolder, together with
 * the one Bindings object given at construction; recycled holders are told so they can unbind.
 */
package com.dorretia.ratengoods.ui.base.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class BaseGenericAdapter<Model, Bindings, VH : BaseViewHolder<Model, Bindings, *>>(private val binding: Bindings) :
        RecyclerView.Adapter<VH>() {

    private val itemList = ArrayList<Model>()

    val items: List<Model>
        get() = itemList

    open fun submitList(updated: List<Model>) {
        itemList.clear()
        itemList.addAll(updated)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(itemList[position], binding)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }
}
