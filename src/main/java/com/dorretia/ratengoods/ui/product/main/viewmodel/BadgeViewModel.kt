/*
 * Shows a badge's image in a list row and opens the badge's link when tapped. bind stores the
 * badge and title, cancels the row's pending Glide request and starts a new one. Every load
 * outcome (loaded, failed or cleared) is sized to the row's ImageView and published through the
 * image LiveData for observers to display.
 */
package com.dorretia.ratengoods.ui.product.main.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.network.models.catalog.Badge
import com.dorretia.ratengoods.ui.webview.WebViewActivity

class BadgeViewModel(v: View, private val analyticsCategory: String) : RecyclerView.ViewHolder(v) {

    /**
     * The target wraps the whole row rather than the ImageView, so Glide never sets a drawable
     * itself; each callback goes through postDrawable.
     */
    private val target = object : CustomViewTarget<View, Drawable>(itemView) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            postDrawable(resource)
        }

        // Bounds come from the ImageView's measured size, so a view that is missing or not yet
        // measured gives 0x0 bounds. A null drawable is posted as null, which clears the image.
        private fun postDrawable(d: Drawable?) {
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            d?.setBounds(0, 0, imageView?.measuredWidth ?: 0, imageView?.measuredHeight ?: 0)
            // postValue can be called from any thread and delivers on the main thread. If several
            // values arrive before delivery, only the latest is delivered.
            image.postValue(d)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            postDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            postDrawable(placeholder)
        }
    }

    val image = MutableLiveData<Drawable>()

    private var webViewTitle: String? = null
    var badge: Badge? = null

    /**
     * webViewTitle defaults to null, so binding without a title drops the one from the previous
     * badge.
     */
    fun bind(b: Badge?, webViewTitle: String? = null) {
        badge = b
        this.webViewTitle = webViewTitle
        val glide = GlideApp.with(itemView.context)
        // Clearing first stops a recycled row from receiving the old badge's image after the new
        // bind. This fires onResourceCleared, which posts the placeholder, or null if there is
        // none.
        glide.clear(target)
        glide
                .load(b?.getImageUri())
                .into(target)
    }

    /**
     * Does nothing when there is no badge or it has no url. Otherwise it logs under the category
     * given at construction and opens the url with the stored title.
     */
    fun onClick(v: View) {
        val url = badge?.url ?: return
        AnalyticsUtils.logEvent(analyticsCategory, "Клик на бэйдж", badge?.getAnalyticsTitle())
        WebViewActivity.showWebView(v.context, url, webViewTitle, false)
    }

}
