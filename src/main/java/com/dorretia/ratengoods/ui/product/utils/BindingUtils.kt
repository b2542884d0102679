/*
 * Binds the "shop_image" attribute: it loads a shop image through Glide as a circle, or shows the
 * shop placeholder when no image id is set.
 */
package com.dorretia.ratengoods.ui.product.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.GlideRequests
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.Utils

object BindingUtils {

    @JvmStatic
    @BindingAdapter("shop_image")
    fun setShopImage(view: ImageView, imageId: String?) {
        val requestManager: GlideRequests = GlideApp.with(view)
        // Cancels any pending load on a reused view so that an older image cannot arrive after the
        // new one.
        requestManager.clear(view)

        if (imageId != null) {
            requestManager.load(Utils.getImageUri(imageId))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.placeholder_shop)
                .circleCrop()
                .into(view)
        } else {
            requestManager.load(R.drawable.placeholder_shop)
                .into(view)
        }
    }
}
