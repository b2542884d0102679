/*
 * Read-only row for a product attached to a post. The binding's model is this holder, so layout
 * expressions read its product, and a tap routed to view opens that product's screen.
 */
package com.dorretia.ratengoods.content.post

import android.annotation.SuppressLint
import android.view.View

import com.dorretia.ratengoods.databinding.IPostProductImmutableBinding
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.activities.XProductActivity
import com.dorretia.ratengoods.tools.utils.Utils

@SuppressLint("ViewConstructor")
class ImmutablePostProductViewHolder(analyticsCategory: String, val binding: IPostProductImmutableBinding)
    : PostProductViewHolder(analyticsCategory, binding.root)
{
    init {
        binding.model = this
    }

    fun view(v: View) {
        Utils.getRngActivity(v.context)?.also { activity ->
            product?.also {
                XProductActivity.start(activity, it, 0)
            }
        }
    }

    /**
     * Re-points the binding after the base class stores the new product. executePendingBindings
     * applies it at once, so a recycled row does not show the previous product.
     */
    override fun bind(provider: ProductsProvider, product: Product?) {
        super.bind(provider, product)
        binding.model = this
        binding.executePendingBindings()
    }
}
