/*
 * Shows a paged list of products as rows whose holder also serves as the row's data-binding model.
 * DiffUtil treats products with equal ids as the same row, and redraws a row only when its title,
 * first image or rating changes. Creating a holder inflates and binds the layout, so binding a
 * position only hands the product to that holder.
 */
package com.dorretia.ratengoods.ui.manufacturer.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VXmanufacturerProductBinding
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.adapters.ListenablePagedListAdapter
import com.dorretia.ratengoods.ui.manufacturer.viewmodel.XManufacturerProductViewModel

class XManufacturerProductsAdapter(private val owner: LifecycleOwner?) : ListenablePagedListAdapter<Product, XManufacturerProductViewModel>(object : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        // Only the first image is compared because that is the one a row can show. A change
        // further down the images list does not count as a content change.
        return oldItem.title == newItem.title &&
                oldItem.images?.firstOrNull() == newItem.images?.firstOrNull() &&
                oldItem.rating == newItem.rating
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XManufacturerProductViewModel {
        val binding = DataBindingUtil.inflate<VXmanufacturerProductBinding>(LayoutInflater.from(parent.context), R.layout.v_xmanufacturer_product, parent, false)
        // Live data on the model reaches the views only when the binding has a lifecycle owner.
        // Without one passed in, the activity found from the parent's context is used.
        binding.lifecycleOwner = owner ?: Utils.getRngActivity(parent.context) as LifecycleOwner
        val model = XManufacturerProductViewModel(binding.root)
        binding.model = model
        return model
    }

    override fun onBindViewHolder(holder: XManufacturerProductViewModel, position: Int) {

        val product = getItem(position)

        // When getItem returns null, the holder keeps whatever it was last bound to.
        product?.let { holder.setProduct(it) }
    }
}
