/*
 * Holds the photo URIs of a review and shows each one in its own tile. When isMutable is true,
 * position 0 is an extra add tile and every photo sits one position later, so the item count,
 * binding and change notices all shift by one. Otherwise positions and list indexes match.
 * setPhoto, addPhoto and removePhoto change the list and then publish through isEmpty whether it
 * is empty.
 */
package com.dorretia.ratengoods.reviews.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IReviewPhotoAddBinding
import com.dorretia.ratengoods.databinding.IReviewPhotoImmutableBinding
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBinding
import com.dorretia.ratengoods.reviews.holders.AddReviewPhotoViewHolder
import com.dorretia.ratengoods.reviews.holders.ImmutableReviewPhotoViewHolder
import com.dorretia.ratengoods.reviews.holders.MutableReviewPhotoViewHolder
import com.dorretia.ratengoods.reviews.holders.ReviewPhotoViewHolder

/**
 * photoUris is kept by reference, so setPhoto, addPhoto and removePhoto change the caller's list
 * as well.
 */
class ReviewPhotosAdapter(private val analyticsCategory: String,
                          private val photoUris: MutableList<Uri> = mutableListOf(),
                          private val isMutable: Boolean = false) : RecyclerView.Adapter<ReviewPhotoViewHolder>(), ReviewPhotoViewHolder.PhotosProvider {
    /**
     * Has no value until the first setPhoto, addPhoto or removePhoto call.
     */
    private val isEmpty = MutableLiveData<Boolean>()

    override fun getPhotos(): Array<Uri> {
        // Returns a new array, so later changes to photoUris do not reach the caller.
        return photoUris.toTypedArray()
    }


    fun isEmpty(): MutableLiveData<Boolean> = isEmpty

    override fun getItemViewType(position: Int): Int {
        return when {
            isMutable && position == 0 -> VIEW_TYPE_ADD
            isMutable -> VIEW_TYPE_MUTABLE
            else -> VIEW_TYPE_IMMUTABLE
        }
    }

    override fun getItemCount(): Int {
        return when {
            // One extra item for the add tile, so 3 photos give 4 items.
            isMutable -> photoUris.size + 1
            else -> photoUris.size
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, type: Int): ReviewPhotoViewHolder {
        val libflter = LayoutInflater.from(container.context)
        when (type) {
            VIEW_TYPE_IMMUTABLE -> {
                val binding: IReviewPhotoImmutableBinding = DataBindingUtil.inflate(
                        libflter,
                        R.layout.i_review_photo_immutable,
                        container,
                        false)
                return ImmutableReviewPhotoViewHolder(analyticsCategory, binding)
            }
            VIEW_TYPE_MUTABLE -> {
                val binding: IReviewPhotoMutableBinding = DataBindingUtil.inflate(
                        libflter,
                        R.layout.i_review_photo_mutable,
                        container,
                        false)
                return MutableReviewPhotoViewHolder(analyticsCategory, binding)
            }
            else -> {
                val binding: IReviewPhotoAddBinding = DataBindingUtil.inflate(
                        libflter,
                        R.layout.i_review_photo_add,
                        container,
                        false)
                return AddReviewPhotoViewHolder(analyticsCategory, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ReviewPhotoViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_IMMUTABLE -> holder.bind(this, position, photoUris[position])
            // Subtracting one undoes the add tile offset, so position 1 binds photoUris[0] with
            // index 0.
            VIEW_TYPE_MUTABLE -> holder.bind(this, position - 1, photoUris[position - 1])
            // The add tile has no photo to bind.
            VIEW_TYPE_ADD -> {
            }
        }
    }

    fun setPhoto(vararg uris: Uri) {
        photoUris.clear()
        photoUris.addAll(uris)
        notifyDataSetChanged()
        isEmpty.value = photoUris.isEmpty()
    }

    fun addPhoto(vararg uris: Uri) {
        // URIs already in the list are dropped, so adding a photo that is already shown changes
        // nothing.
        val newUris = uris.filter {
            !photoUris.contains(it)
        }

        if (newUris.isNotEmpty()) {
            // New photos go to the front. For example, with isMutable true, two photos, and a and
            // b added, the list becomes [a, b, old1, old2] and two inserts are notified starting
            // at adapter position 1, right after the add tile.
            photoUris.addAll(0, newUris)
            notifyItemRangeInserted(if (isMutable) 1 else 0, newUris.size)
        } else if (uris.isEmpty()) {
        }
        isEmpty.value = photoUris.isEmpty()
    }

    override fun removePhoto(uri: Uri) {
        val pos = photoUris.indexOfFirst { it == uri }
        if (pos >= 0) {
            photoUris.removeAt(pos)
            // The adapter position is the list index plus one, which matches the add tile offset
            // of the mutable layout.
            notifyItemRemoved(pos + 1)
        }
        isEmpty.value = photoUris.isEmpty()
    }

    companion object {
        private val VIEW_TYPE_IMMUTABLE = 0
        private val VIEW_TYPE_MUTABLE = 1
        private val VIEW_TYPE_ADD = 2
    }
}
