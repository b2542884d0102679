/*
 * Binds a successful-moderation notification into a list item: the product title, a click that
 * opens the product by GTIN, and the approved photo. When the notification has no photo URI yet,
 * the photo view is collapsed and the photo is looked up by ID. The found URI is stored back onto
 * the notification so later bindings load it directly, and loadApprovedPhoto restores the height
 * and loads it with Glide. Tapping the photo opens it in the gallery.
 */
package com.dorretia.ratengoods.ui.main.viewmodel

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.mobile.ImagesClient
import com.dorretia.ratengoods.network.models.images.ProductPhoto
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.model.Notification
import com.dorretia.ratengoods.ui.product.gallery.GalleryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SuccessfulModerationNotificationViewModel(itemView: View) :
    NotificationViewModelBase<Notification.SuccessfulModerationNotification>(itemView) {
    /**
     * In-flight photo lookup; it is disposed on each rebind so a reply for an earlier notification
     * cannot load into this recycled view.
     */
    private var photoRequest: Disposable? = null

    override fun init(notification: Notification.SuccessfulModerationNotification) {
        super.init(notification)
        photoRequest?.dispose()
        photoRequest = null
        val title: TextView? = itemView.findViewById(R.id.productName)
        val photo: ImageView? = itemView.findViewById(R.id.photo)
        title!!.text = notification.productName
        itemView.setOnClickListener { v -> notification.gtin?.let { showProduct(v.context, it) } }
        val photoUri = notification.photoUri
        if (photoUri == null) {
            // Stays collapsed until a photo is found; loadApprovedPhoto sets it back to 128dp.
            photo!!.layoutParams?.height = 0
            loadPhoto(notification)
        } else
            loadApprovedPhoto(photoUri)
    }

    private fun loadPhoto(notification: Notification.SuccessfulModerationNotification) {
        val photo: ImageView = itemView.findViewById(R.id.photo)
        // Clears any image Glide left in the recycled view so the previous item's photo does not
        // show while the lookup runs.
        GlideApp
            .with(itemView.context)
            .clear(photo)

        // Only the first photo of the reply is used, and a reply with no images leaves the view
        // collapsed.
        photoRequest = ImagesClient
            .getService()
            .requestProductPhotosByIds("p" + notification.photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Utils::networkError, onSuccess = { response ->
                    if (response.imagesCount > 0)
                        handleBinaryClusterResponse(response.productPhotos[0], notification)
                })
    }

    private fun handleBinaryClusterResponse(
        photoGroup: ProductPhoto?,
        notification: Notification.SuccessfulModerationNotification
    ) {
        if (photoGroup != null) {
            val photo = itemView.findViewById<ImageView>(R.id.photo)
            // Caching the URI on the notification lets the next init take the direct load path.
            notification.photoUri = photoGroup.imageUri
            if (notification.photoUri != null)
                loadApprovedPhoto(notification.photoUri!!)
        }
    }

    private fun showApprovedPhoto(photo: ImageView, uri: Uri? = null) {
        val activity = Utils.getRngActivity(photo.context)
        if (activity != null) {
            // Gives an empty list when uri is null and a one-image list otherwise.
            val imageUris = listOfNotNull(uri)
            val photoIntent =
                GalleryActivity.getStartIntent(activity, imageUris, false, 0)
            activity.startActivity(photoIntent)
        }
    }

    private fun loadApprovedPhoto(uri: Uri) {
        val photo = itemView.findViewById<ImageView>(R.id.photo)
        photo?.layoutParams?.height = Utils.dpToPx(128)
        photo?.setOnClickListener { showApprovedPhoto(photo, uri) }
        // Center-crops first, then rounds the corners using the dp4 dimension as the radius with
        // zero margin.
        GlideApp
            .with(itemView.context)
            .load(uri)
            .transforms(
                CenterCrop(),
                RoundedCornersTransformation(
                    itemView.resources
                        .getDimension(R.dimen.dp4).toInt(), 0
                )
            )
            .into(photo)
    }

    fun showProduct(v: View) {
        val bound = boundNotification
        bound?.gtin?.let { showProduct(v.context, it) }
    }
}
