/*
 * Shows a read-only review photo; tapping it opens a gallery of all the provider's photos,
 * starting at this holder's position.
 */
package com.dorretia.ratengoods.reviews.holders

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBinding
import com.dorretia.ratengoods.network.models.images.ProductPhoto
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity

class ImmutableReviewPhotoViewHolder(@Suppress("SameParameterValue") analyticsCategory: String, val binding: IReviewPhotoImmutableBinding) : ReviewPhotoViewHolder(analyticsCategory, binding.root) {
    fun view(v: View) {
        Utils.getRngActivity(v.context)?.also {
            // Each photo URI from the provider becomes a ProductPhoto; with no provider the
            // gallery gets an empty list.
            val urls = provider?.photos?.map { uri ->
                ProductPhoto(uri.toString())
            }?.toTypedArray()
            it.startActivity(GalleryActivity.getStartIntent(it, null, arrayListOf(*(urls ?: arrayOf())), photoPosition))
        }
    }

    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, uri: Uri?) {
        super.bind(photosProvider, position, uri)
        // The model is set after super.bind so the layout sees the newly stored photo and
        // position.
        binding.model = this
    }
}
