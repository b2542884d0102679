/*
 * Base holder for one product row in a post: bind stores the product and the provider that owns
 * the list, and picks the image to show.
 */
package com.dorretia.ratengoods.content.post

import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils

sealed class PostProductViewHolder(protected val analyticsCategory: String,
                                            v: View) : RecyclerView.ViewHolder(v)
{
    var product: Product? = null
    var photo: Uri? = null
    protected var provider: ProductsProvider? = null

    open fun bind(provider: ProductsProvider, product: Product?) {
        this.provider = provider
        this.product = product
        // The first product image is used; a null product, null images or an empty list all fall
        // back to the placeholder.
        photo = product?.images?.firstOrNull()?.let { Utils.getImageUri(it) } ?: Utils.productPlaceholderUri
    }

    interface ProductsProvider {
        fun removeProduct(product: Product)
        fun getProducts(): Array<Product>
    }

    companion object {
        const val NO_ID = -1
        const val TYPE_IMMUTABLE = 0
        const val TYPE_MUTABLE = 1
    }
}
