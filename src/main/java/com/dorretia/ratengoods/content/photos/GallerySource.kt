/*
 * Opens a gallery screen for a photo set held in LiveData, starting at the photo that matches the
 * tapped thumbnail view. Implementers supply only photos, and showGallery reads its current value
 * at tap time.
 */
package com.dorretia.ratengoods.content.photos

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity

interface GallerySource {
    val photos: MutableLiveData<Array<Uri>>

    fun showGallery(v: View) {
        val activity = Utils.getRngActivity(v.context)
        // Does nothing if the view's context gives no RngActivity or no photo array has been
        // posted yet.
        if (activity != null) {
            val uris = photos.value
            if (uris != null) {
                // Start position in the gallery follows the tapped thumbnail
                var ind = 0
                // For example, R.id.i3 opens at index 2, both i5 and i5_plus open at 4, and any
                // other id stays at 0.
                when (v.id) {
                    R.id.i1 -> {
                        ind = 0
                    }
                    R.id.i2 -> {
                        ind = 1
                    }
                    R.id.i3 -> {
                        ind = 2
                    }
                    R.id.i4 -> {
                        ind = 3
                    }
                    R.id.i5, R.id.i5_plus -> {
                        ind = 4
                    }
                }
                activity.startActivity(GalleryActivity.getStartIntent(activity, uris.toList(), position = ind))
            }
        }
    }
}
