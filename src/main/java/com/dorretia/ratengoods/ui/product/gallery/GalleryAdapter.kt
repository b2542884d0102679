/*
 * Shows gallery items as image tiles in a paged grid. Each tile's view holder also serves as its
 * layout binding's view model. A tile click asks the fragment's GalleryViewModel to open the large
 * gallery at that tile's position.
 */
package com.dorretia.ratengoods.ui.product.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IGalleryImageTileBinding

internal class GalleryAdapter(
  private val fragment: GalleryFragment,
  diff: GalleryItem.Diff
) : PagedListAdapter<GalleryItem, GalleryItemViewModel>(diff) {

  /**
   * The item's objectId is the row id, and unloaded placeholder rows fall back to the default id.
   */
  override fun getItemId(position: Int) = getItem(position)?.objectId ?: super.getItemId(position)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewModel {
    val binding =
      DataBindingUtil.inflate<IGalleryImageTileBinding>(
          LayoutInflater.from(parent.context),
          R.layout.i_gallery_image_tile, parent, false
      )
    // A tile click opens the large gallery at the clicked position
    return GalleryItemViewModel(binding.root, { _, v ->
      (parent as? RecyclerView)?.let { rec ->
        val index = rec.getChildAdapterPosition(v)
        // The position is read from the RecyclerView when the click happens, so it matches the
        // tile's current place. If the parent is not a RecyclerView, nothing opens.
        fragment.vm.openLargeGallery(
            fragment.requireFragmentManager(), index, fragment.argIsProfilePhotos,
            fragment.argProduct, true
        )
      }
    }).apply {
      binding.vm = this
      binding.lifecycleOwner = fragment
    }
  }

  override fun onBindViewHolder(holder: GalleryItemViewModel, position: Int) {
    // Null items are unloaded placeholders and are left unbound.
    getItem(position)?.let { holder.bind(it, position) }
  }
}
