/*
 * Editable review-photo tile whose remove action asks the shared PhotosProvider to drop this
 * tile's photo. Its model is set at construction and again after each bind.
 */
package com.dorretia.ratengoods.content.review

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBinding

class MutableReviewPhotoViewHolder internal constructor(
        analyticsCategory: String,
        val binding: IReviewPhotoMutableBinding
) : ReviewPhotoViewHolder(analyticsCategory, binding.root, null) {

    init {
        binding.model = this
    }

    fun change(v: View) {
    }

    fun remove(v: View) {
        // Copied into a local so the null check allows a smart cast, because photo is a property
        // that could change between reads.
        val photo = photo
        if (photo != null) {
            provider?.removePhoto(photo)
        }
    }

    /**
     * Rebinding assigns the model again so the layout's handlers point at this holder's current
     * state.
     */
    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, photoUri: Uri?) {
        super.bind(photosProvider, position, photoUri)
        binding.model = this
    }
}
