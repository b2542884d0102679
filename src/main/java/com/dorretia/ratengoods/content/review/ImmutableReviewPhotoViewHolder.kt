/*
 * Read-only review-photo tile. Tapping it opens GalleryActivity on the provider's photos, starting
 * at this tile's position. Its model is set only in bind, so the layout has no handler target
 * until the holder is first bound.
 */
package com.dorretia.ratengoods.content.review

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity

class ImmutableReviewPhotoViewHolder internal constructor(
        analyticsCategory: String,
        val binding: IReviewPhotoImmutableBinding
) : ReviewPhotoViewHolder(analyticsCategory, binding.root, null) {

    fun view(v: View) {
        val rngActivity = Utils.getRngActivity(v.context)
        if (rngActivity != null) {
            // With no provider bound, an empty photo list is passed, but photoPosition is still
            // given as the starting index.
            rngActivity.startActivity(
                    GalleryActivity.getStartIntent(
                            rngActivity,
                            provider?.photos?.toList() ?: emptyList<Uri>(),
                            position = photoPosition
                    )
            )
        }
    }

    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, photoUri: Uri?) {
        super.bind(photosProvider, position, photoUri)
        binding.model = this
    }
}
