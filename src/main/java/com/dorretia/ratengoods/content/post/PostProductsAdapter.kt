/*
 * RecyclerView adapter for a post's product list, showing every row with either the mutable or the
 * immutable layout as set by isMutable. It also implements ProductsProvider and passes itself to
 * each holder on bind, so holders can read the list or remove an item. setProducts, addProduct and
 * removeProduct each change the list, send the matching change notification, then update isEmpty.
 */
package com.dorretia.ratengoods.content.post

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IPostProductImmutableBinding
import com.dorretia.ratengoods.databinding.IPostProductMutableBinding
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils

class PostProductsAdapter(
        private val lifecycleOwner: LifecycleOwner?,
        private val analyticsCategory: String,
        private val productsX: MutableList<Product> = mutableListOf(),
        private val isMutable: Boolean = false) : RecyclerView.Adapter<PostProductViewHolder>(),
                                                  PostProductViewHolder.ProductsProvider
{
    // Gives a new array, so later list changes do not show up in it.
    override fun getProducts(): Array<Product> = productsX.toTypedArray()
    // Stays unset until one of the three mutators runs.
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()

    override fun getItemViewType(position: Int): Int {
        // Every row shares one view type, chosen by isMutable.
        return if (isMutable) PostProductViewHolder.TYPE_MUTABLE else PostProductViewHolder.TYPE_IMMUTABLE
    }

    override fun getItemCount() = productsX.size

    override fun onCreateViewHolder(container: ViewGroup, type: Int): PostProductViewHolder {
        // When no owner was passed, the one from the container's context is used; if that is null
        // too, the binding gets no lifecycle owner.
        val lifecycleOwner = lifecycleOwner ?: Utils.getRngActivity(container.context) as LifecycleOwner?
        val inflater = LayoutInflater.from(container.context)
        return if (type == PostProductViewHolder.TYPE_MUTABLE)
        {
            DataBindingUtil.inflate<IPostProductMutableBinding>(inflater,
                                                                R.layout.i_post_product_mutable,
                                                                container,
                                                                false).also {
                // Without a lifecycle owner, the binding does not observe LiveData in its
                // expressions.
                if (lifecycleOwner != null) {
                    it.lifecycleOwner = lifecycleOwner
                }
            }.run {
                MutablePostProductViewHolder(analyticsCategory, this)
            }
        }
        else
        {
            DataBindingUtil.inflate<IPostProductImmutableBinding>(inflater,
                                                               R.layout.i_post_product_immutable,
                                                               container,
                                                               false).also {
                if (lifecycleOwner != null) {
                    it.lifecycleOwner = lifecycleOwner
                }
            }.run {
                ImmutablePostProductViewHolder(analyticsCategory, this)
            }
        }
    }

    override fun onBindViewHolder(holder: PostProductViewHolder, position: Int) {
        holder.bind(this, productsX[position])
    }

    fun setProducts(vararg products: Product) {
        productsX.clear()
        productsX.addAll(products)
        notifyDataSetChanged()
        isEmpty.value = productsX.isEmpty()
    }

    fun addProduct(vararg products: Product) {
        // Only products whose id is not in the list yet are inserted, at the top
        val newItems = mutableListOf<Product>()
        // Ids are checked against the current list only, so repeats within one call both get in:
        // ids [1,2] plus 2,3,3 gives newItems [3,3].
        products.forEach { item ->
            if (!productsX.map { it.id }.contains(item.id)) {
                newItems.add(item)
            }
        }
        when {
            (productsX.isEmpty() && newItems.isNotEmpty()) -> {
                productsX.addAll(newItems)
                notifyDataSetChanged()
            }
            (newItems.isNotEmpty()) -> {
                // New items go to the top: [1,2] plus 3,4 gives [3,4,1,2] and notifies an insert
                // at 0 with count 2.
                productsX.addAll(0, newItems)
                notifyItemRangeInserted(0, newItems.size)
            }
            else -> {
                // No new items: the list is unchanged and no notification is sent.
                products.size
            }
        }
        isEmpty.value = productsX.isEmpty()
    }

    override fun removeProduct(product: Product) {
        // Matches by id, not by equality; -1 means no match, and then nothing is removed.
        productsX.indexOfFirst { it.id == product.id }.also {
            if (it >= 0) {
                productsX.removeAt(it)
                notifyItemRemoved(it)
            }
        }
        // Updated even when nothing was removed.
        isEmpty.value = productsX.isEmpty()
    }
}
