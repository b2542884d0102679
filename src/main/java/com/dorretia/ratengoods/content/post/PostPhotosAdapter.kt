/*
 * Shows a list of photo URIs as either editable or read-only review-photo rows, and keeps an
 * isEmpty LiveData in step with that list. The list passed in is mutated in place by setPhoto,
 * addPhoto and removePhoto, and each of these also notifies the RecyclerView. Holders receive this
 * adapter as their PhotosProvider, so they can read all photos or remove one.
 */
package com.dorretia.ratengoods.content.post

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.review.ImmutableReviewPhotoViewHolder
import com.dorretia.ratengoods.content.review.MutableReviewPhotoViewHolder
import com.dorretia.ratengoods.content.review.ReviewPhotoViewHolder
import com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBinding
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBinding

class PostPhotosAdapter(private val analyticsCategory: String, private val photoUris: MutableList<Uri> = mutableListOf(), private val isMutable :Boolean = false) : RecyclerView.Adapter<ReviewPhotoViewHolder>(), ReviewPhotoViewHolder.PhotosProvider {
    /**
     * Has no value until the first setPhoto, addPhoto or removePhoto call. It is set through
     * value, so those calls belong on the main thread.
     */
    val isEmpty = MutableLiveData<Boolean>()

    /**
     * Returns a new array, so later list changes do not alter what a holder already received.
     */
    override fun getPhotos(): Array<Uri> = photoUris.toTypedArray()
    /**
     * Every row gets the same type, chosen by the adapter-wide flag rather than per item.
     */
    override fun getItemViewType(position: Int): Int {
        return if(isMutable)
            1
        else
            0

    }

    override fun getItemCount(): Int = photoUris.size

    override fun onCreateViewHolder(container: ViewGroup, type: Int): ReviewPhotoViewHolder {
        val inflater = LayoutInflater.from(container.context)
        return if (type == 1) {
            val binding = DataBindingUtil.inflate<IReviewPhotoMutableBinding>(inflater, R.layout.i_review_photo_mutable, container, false)
            MutableReviewPhotoViewHolder(analyticsCategory, binding)
        } else
        {
            val binding = DataBindingUtil.inflate<IReviewPhotoImmutableBinding>(inflater, R.layout.i_review_photo_immutable, container, false)
            ImmutableReviewPhotoViewHolder(analyticsCategory, binding)
        }
    }

    override fun onBindViewHolder(holder: ReviewPhotoViewHolder, position: Int) {
        holder.bind(this, position, photoUris[position])
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setPhoto(uris: Iterable<Uri>) {
        photoUris.clear()
        photoUris.addAll(uris)
        notifyDataSetChanged()
        isEmpty.value = photoUris.isEmpty()
    }

    fun setPhoto(vararg uris: Uri) {
        photoUris.clear()
        photoUris.addAll(uris)
        notifyDataSetChanged()
        isEmpty.value = photoUris.isEmpty()
    }

    /**
     * Skips URIs already in the list, but not repeats within the arguments. New URIs go to the
     * front in argument order. Example: [a, b] plus (b, c) becomes [c, a, b], with one insertion
     * reported at position 0.
     */
    fun addPhoto(vararg uris: Uri) {
        uris
            .filterNot { photoUris.contains(it)  }
            .takeIf { it.isNotEmpty() }
            ?.also {
                photoUris.addAll(0, it)
                notifyItemRangeInserted(0, it.size)
            } ?: uris.size

        isEmpty.value = photoUris.isEmpty()
    }

    /**
     * Removes only the first equal URI. An absent URI changes nothing, yet isEmpty is still set
     * again.
     */
    override fun removePhoto(uri: Uri) {
        photoUris
            .indexOfFirst { it == uri }
            .takeIf {
                it >= 0
            }
            ?.also {
                photoUris.removeAt(it)
                notifyItemRemoved(it)
            }

        isEmpty.value = photoUris.isEmpty()
    }
}
