/*
 * Data binding adapters that load images into ImageViews through Glide, plus one that sets a
 * view's height. Each image adapter clears the view's previous Glide request, then starts a new
 * load with its own downsampling, transforms and cache settings. The String overloads parse the
 * text into a Uri and hand it to the matching Uri overload, so both attribute types follow one
 * loading path.
 */
package com.dorretia.ratengoods.reviews.utils

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.BorderTransformation
import com.dorretia.ratengoods.tools.utils.Utils

import kotlin.jvm.JvmStatic

object BindingUtils {

    @BindingAdapter("imageUri")
    @JvmStatic
    fun loadImageByUri(v: ImageView, uri: Uri?) {
        // Clearing first cancels any earlier load on this view, so a recycled view cannot show or
        // later receive the previous image.
        GlideApp.with(v).apply {
            clear(v)
            load(uri).into(v)
        }
    }

    @BindingAdapter("centeredImageUri")
    @JvmStatic
    fun loadCenteredImageByUri(v: ImageView, uri: Uri?) {
        GlideApp.with(v).apply {
            clear(v)
            // CENTER_OUTSIDE keeps both decoded dimensions at least the target size so CenterCrop
            // fills the view, and RESOURCE caches only the transformed result on disk.
            load(uri)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE).transforms(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(v)
        }
    }

    @BindingAdapter("centeredImageUri")
    @JvmStatic
    fun loadCenteredImageByUri(v: ImageView, uri: String?) {
        // Uri.parse is never handed null, and any exception it throws also becomes null, so the
        // view is still cleared and the Uri overload always runs.
        val parsed = try { if (uri != null) Uri.parse(uri) else null } catch (e: Exception) { null }
        loadCenteredImageByUri(v, parsed)
    }

    @BindingAdapter("borderImageUri")
    @JvmStatic
    fun loadBorderImageByUri(v: ImageView, uri: Uri?) {
        GlideApp.with(v).apply {
            clear(v)
            // Transforms apply in order, so the border is drawn on the already cropped bitmap.
            load(uri).downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .transforms(
                    CenterCrop(),
                    BorderTransformation(
                        v.resources.getColor(R.color.divider),
                        v.resources.displayMetrics.density
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade()).into(v)
        }
    }

    @BindingAdapter("circleImageUri")
    @JvmStatic
    fun loadCircleImageByUri(v: ImageView, uri: Uri?) {
        GlideApp.with(v).apply {
            clear(v)
            load(uri).transforms(CircleCrop()).into(v)
        }
    }

    @BindingAdapter("roundedImageUri")
    @JvmStatic
    fun loadRoundedImageByUri(v: ImageView, uri: Uri?) {
        GlideApp.with(v).apply {
            clear(v)
            load(uri)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .transforms(CenterCrop(), RoundedCorners(Utils.dpToPx(4)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(v)
        }
    }

    @BindingAdapter("roundedImageUri")
    @JvmStatic
    fun loadRoundedImageByUri(v: ImageView, uri: String?) {
        val parsed = try { if (uri != null) Uri.parse(uri) else null } catch (e: Exception) { null }
        loadRoundedImageByUri(v, parsed)
    }

    @BindingAdapter("restrictHeight")
    @JvmStatic
    fun restrictHeight(v: View, height: Int?) {
        // Needs the view to already have layout params; null means WRAP_CONTENT, otherwise the
        // value is used as raw pixels, not dp.
        v.layoutParams = v.layoutParams.apply {
            this.height = if (height == null) ViewGroup.LayoutParams.WRAP_CONTENT else height
        }
    }
}
