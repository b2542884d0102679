package com.dorretia.ratengoods.tools.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.client.mobile.ImagesClient
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Turns a picked or taken photo into a JPEG file and uploads it as a user's avatar or a product's
 * photo.
 */
object PhotoUploadUtils {
    private const val MAX_SIDE = 1600
    private const val THUMB_SIDE = 320

    /**
     * The photo at uri as a JPEG in the cache folder, its longer side at most 1600 px, turned
     * upright as its EXIF orientation says (the JPEG written keeps no orientation); null when it
     * can't be read as an image.
     */
    @JvmStatic
    fun getFile(context: Context, uri: Uri): File? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?.let { writeJpeg(upright(scale(it, MAX_SIDE), context, uri), File.createTempFile("photo", ".jpg", context.cacheDir)) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Uploads file as the user's avatar; emits the server's answer. */
    @JvmStatic
    fun uploadUserAvatar(userId: Long, file: File): Maybe<Int> =
        ImagesClient.getService().uploadUserAvatar(userId, part("picture", file))
            .subscribeOn(Schedulers.io())

    /**
     * Uploads file, with a thumbnail, as a photo of the product gtin, showing progress over
     * activity and a toast when done.
     */
    @JvmStatic
    fun uploadProductPhoto(activity: RngActivity, file: File, gtin: String) {
        val thumb = BitmapFactory.decodeFile(file.path)?.let {
            writeJpeg(scale(it, THUMB_SIDE), File(file.parentFile, "thumb_" + file.name))
        } ?: file
        activity.showProgressDialog()
        ImagesClient.getService()
            .uploadProductPhoto(gtin.toLongOrNull() ?: 0L, part("picture", file), part("thumb", thumb))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activity.hideProgressDialog() }
            .subscribe(
                { Toast.makeText(activity, R.string.upload_completed, Toast.LENGTH_SHORT).show() },
                { Utils.networkError(it) }
            )
    }

    private fun part(name: String, file: File) =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))

    private fun scale(bitmap: Bitmap, maxSide: Int): Bitmap {
        val factor = maxSide.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (factor >= 1) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * factor).toInt().coerceAtLeast(1), (bitmap.height * factor).toInt().coerceAtLeast(1), true)
    }

    private fun upright(bitmap: Bitmap, context: Context, uri: Uri): Bitmap {
        val degrees = context.contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        if (degrees == 0) return bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
    }

    private fun writeJpeg(bitmap: Bitmap, file: File): File {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
