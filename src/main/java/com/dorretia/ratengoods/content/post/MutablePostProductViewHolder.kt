/*
 * Editable row for a product in a post. The binding's model is this holder, and remove hands the
 * bound product to the provider's removeProduct.
 */
package com.dorretia.ratengoods.content.post

import android.annotation.SuppressLint
import android.view.View

import com.dorretia.ratengoods.databinding.IPostProductMutableBinding
import com.dorretia.ratengoods.network.models.catalog.Product

@SuppressLint("ViewConstructor")
class MutablePostProductViewHolder(analyticsCategory: String, val binding: IPostProductMutableBinding)
    : PostProductViewHolder(analyticsCategory, binding.root)
{
    init {
        binding.model = this
    }

    /**
     * Same rebinding as the read-only row: the base stores the product first, then the layout is
     * refreshed immediately.
     */
    override fun bind(provider: ProductsProvider, product: Product?) {
        super.bind(provider, product)
        binding.model = this
        binding.executePendingBindings()
    }

    /**
     * Does nothing when no product is bound or no provider is set.
     */
    fun remove(v: View) {
        product?.also {
            provider?.removeProduct(it)
        }
    }

    fun change(v: View) {
    }
}
