/*
 * Shows an editable review photo whose remove action asks the shared PhotosProvider to drop the
 * photo this holder shows.
 */
package com.dorretia.ratengoods.reviews.holders

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBinding

class MutableReviewPhotoViewHolder(@Suppress("SameParameterValue") analyticsCategory: String, val binding: IReviewPhotoMutableBinding) : ReviewPhotoViewHolder(analyticsCategory, binding.root) {
    init {
        binding.model = this
    }

    fun remove(@Suppress("UNUSED_PARAMETER") v: View) {
        // Nothing happens until bind has stored both a photo and a provider.
        photo?.also { removed ->
            provider?.also {
                it.removePhoto(removed)
            }
        }
    }

    fun change(@Suppress("UNUSED_PARAMETER") v: View) {
    }

    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, uri: Uri?) {
        super.bind(photosProvider, position, uri)
        // The model is set in init and again after each bind to refresh the layout.
        binding.model = this
    }
}
