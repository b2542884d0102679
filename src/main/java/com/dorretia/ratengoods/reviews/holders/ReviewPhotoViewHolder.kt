/*
 * Base for the review photo holders: bind stores the provider, position and URI, and the
 * subclasses' click handlers later read them.
 */
package com.dorretia.ratengoods.reviews.holders

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ReviewPhotoViewHolder(@Suppress("PropertyName") protected val analyticsCategory: String, v: View) : RecyclerView.ViewHolder(v) {
    companion object {
        const val TYPE_IMMUTABLE = 0

        const val TYPE_MUTABLE = 1

        const val TYPE_ADDITION = 2

        /**
         * Position value that photoPosition holds before the first bind.
         */
        const val NO_ID = -1
    }

    /**
     * Implemented by the owner of the photo list; subclasses read photos through it and call
     * removePhoto on it.
     */
    interface PhotosProvider {
        val photos: Array<Uri>

        fun removePhoto(uri: Uri)
    }

    protected var provider: PhotosProvider? = null

    var photoPosition: Int = NO_ID

    var photo: Uri? = null

    open fun bind(photosProvider: PhotosProvider, position: Int, uri: Uri?) {
        // save provider
        provider = photosProvider

        // save photo position
        photoPosition = position

        // save photo
        photo = uri
    }
}
