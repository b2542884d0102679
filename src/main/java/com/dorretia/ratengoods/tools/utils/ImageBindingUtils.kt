/*
 * Data binding calls each adapter when its layout attribute is set. The adapter builds one Glide
 * request on the view: it loads the Uri, applies that adapter's own transforms and puts the result
 * into the view, which replaces the view's earlier request. The adapters share no state except the
 * corner constant.
 */
package com.dorretia.ratengoods.tools.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.tools.BorderTransformation

/**
 * Data-binding adapters that load an image by its Uri into an ImageView, each cut to its own shape.
 * A null Uri clears the view (to the placeholder, where one is given).
 */
object ImageBindingUtils {
    /**
     * Corner radius in dp, shared by the rounded and bordered adapters.
     */
    private const val CORNER_DP = 8

    @JvmStatic
    @BindingAdapter("imageUri")
    fun loadImageByUri(view: ImageView, uri: Uri?) {
        // With no transformation given, Glide falls back to its default for the view's scale type.
        GlideApp.with(view).load(uri).into(view)
    }

    @JvmStatic
    @BindingAdapter("centeredImageUri")
    fun loadCenteredImageByUri(view: ImageView, uri: Uri?) {
        // centerCrop fills the whole view and trims the overflow, whatever scale type the layout
        // sets.
        GlideApp.with(view).load(uri).centerCrop().into(view)
    }

    /**
     * With requireAll = false a layout may set circleImageUri alone, and placeholder then arrives
     * as null; JvmOverloads gives Java callers a two-argument form.
     */
    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["circleImageUri", "placeholder"], requireAll = false)
    fun loadCircleImageByUri(view: ImageView, uri: Uri?, placeholder: Drawable? = null) {
        // The one placeholder serves both while loading and after a failed load.
        GlideApp.with(view).load(uri)
            .placeholder(placeholder)
            .error(placeholder)
            .transform(CircleCrop())
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("roundedImageUri")
    fun loadRoundedImageByUri(view: ImageView, uri: Uri?) {
        // transforms runs in order, so the image is cropped to fill the view first and its corners
        // are rounded after, on the view's own edges.
        GlideApp.with(view).load(uri).transforms(CenterCrop(), RoundedCorners(view.dp(CORNER_DP.toFloat()))).into(view)
    }

    @JvmStatic
    @BindingAdapter("fitRoundedImageUri")
    fun loadFitRoundedImageByUri(view: ImageView, uri: Uri?) {
        // FitCenter keeps the whole image visible, so the rounded corners belong to the fitted
        // image, which may sit inside the view with empty space beside it.
        GlideApp.with(view).load(uri).transforms(FitCenter(), RoundedCorners(view.dp(CORNER_DP.toFloat()))).into(view)
    }

    @JvmStatic
    @BindingAdapter("borderImageUri")
    fun loadBorderImageByUri(view: ImageView, uri: Uri?) {
        // The crop comes first, so the light grey border with its 1 dp width and the shared corner
        // radius follows the view's edges.
        GlideApp.with(view).load(uri)
            .transforms(
                CenterCrop(),
                BorderTransformation(Color.LTGRAY, view.dpF(1f), BorderTransformation.MODE_ROUNDED_RECT, view.dpF(CORNER_DP.toFloat()))
            )
            .into(view)
    }
}
