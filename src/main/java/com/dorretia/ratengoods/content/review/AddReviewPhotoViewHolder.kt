/*
 * Review-photo tile for adding a new photo. A tap logs an analytics event and opens the
 * photo-source chooser. The layout reaches add through the binding's model, which is set both at
 * construction and after each bind.
 */
package com.dorretia.ratengoods.content.review

import android.net.Uri
import android.view.View
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.databinding.IReviewPhotoAddBinding
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog

class AddReviewPhotoViewHolder internal constructor(
        analyticsCategory: String,
        val binding: IReviewPhotoAddBinding
) : ReviewPhotoViewHolder(analyticsCategory, binding.root, null) {

    init {
        binding.model = this
    }

    /**
     * If the view's context does not resolve to an activity through Utils.getRngActivity, only the
     * analytics event is logged and no chooser opens.
     */
    fun add(v: View) {
        AnalyticsUtils.logEvent(analyticsCategory, "Добавить фото", null)
        val rngActivity = Utils.getRngActivity(v.context)
        if (rngActivity != null) {
            ChoosePhotoSourceDialog.show(rngActivity, 0)
        }
    }

    /**
     * The model is set again after super.bind so the layout reads this holder once the base class
     * has bound it.
     */
    override fun bind(photosProvider: ReviewPhotoViewHolder.PhotosProvider, position: Int, photoUri: Uri?) {
        super.bind(photosProvider, position, photoUri)
        binding.model = this
    }
}
