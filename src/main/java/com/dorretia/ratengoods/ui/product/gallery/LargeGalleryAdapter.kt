/*
 * Turns the fragment's paged list of GalleryItem into full-screen pages: each inflated binding
 * gets a new GalleryItemViewModel, which is also the view holder. The binding also gets the
 * fragment's shared gallery model and view lifecycle owner, so a tap on any page reaches the
 * fragment's toggleBars.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IGalleryImageFullBinding

/**
 * Адаптер для отображения изображений во весь экран
 */
class LargeGalleryAdapter(private val fragment: LargeGalleryFragment, diff: DiffUtil.ItemCallback<GalleryItem>) :
    PagedListAdapter<GalleryItem, GalleryItemViewModel>(diff) {

    /**
     * Uses the item's objectId once the item is loaded; a null item or null objectId falls back to
     * the default id.
     */
    override fun getItemId(position: Int) = getItem(position)?.objectId ?: super.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DataBindingUtil
            .inflate<IGalleryImageFullBinding>(
                LayoutInflater.from(parent.context),
                R.layout.i_gallery_image_full,
                parent,
                false
            )
            .run {
                this.vm  = GalleryItemViewModel(root) { _, _ -> fragment.toggleBars() }
                this.gvm = fragment.vm   // Основная модель
                lifecycleOwner = fragment.viewLifecycleOwner
                vm!!
            }

    override fun onBindViewHolder(holder: GalleryItemViewModel, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }
}
