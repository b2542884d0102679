/*
 * Backs the add-photo cell of a review photo list: the layout uses this holder as its model, and a
 * tap logs an analytics event under the holder's category and opens the photo source chooser.
 */
package com.dorretia.ratengoods.reviews.holders

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IReviewPhotoAddBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog

class AddReviewPhotoViewHolder(@Suppress("SameParameterValue") analyticsCategory: String, val binding: IReviewPhotoAddBinding) : ReviewPhotoViewHolder(analyticsCategory, binding.root) {
    init {
        binding.model = this
    }

    /**
     * If the view's context does not resolve to an app activity, only the analytics event is
     * logged.
     */
    fun add(v: View) {
        AnalyticsUtils.logEvent(analyticsCategory, "Добавить фото", null)

        Utils.getRngActivity(v.context)?.let {
            ChoosePhotoSourceDialog.show(it, 0)
        }
    }

    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, uri: Uri?) {
        super.bind(photosProvider, position, uri)
        // The model is reassigned after super.bind so the layout re-reads the position and URI
        // that were just stored.
        binding.model = this
    }
}
