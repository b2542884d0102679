/*
 * A RecyclerView row holder that exposes a category's title as LiveData for binding and passes
 * clicks, with the bound category, to the selection listener.
 */
package com.dorretia.ratengoods.purchase.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.purchase.client.CartClient

class CategoryViewModel(
    v: View,
    private val categorySelectionListener: (View, CartClient.Category) -> Unit
) : RecyclerView.ViewHolder(v) {
    val name = MutableLiveData<CharSequence>()

    private var boundCategory: CartClient.Category? = null

    fun bind(category: CartClient.Category?) {
        name.value = category?.title
        boundCategory = category
    }

    fun select(v: View) {
        // Clicks before any bind, or after binding null, are ignored.
        boundCategory?.let { categorySelectionListener(v, it) }
    }
}
