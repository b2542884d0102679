/*
 * Holds the photo Uris of a review being written. When hasArrow is set, adapter positions are
 * shifted by offset so an add tile can sit at position 0. The view type comes from the position
 * alone. The adapter passes itself to each holder as PhotosProvider, so a tile's remove button
 * calls removePhoto here.
 */
package com.dorretia.ratengoods.content.review

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.databinding.IReviewPhotoAddBinding
import com.dorretia.ratengoods.databinding.IReviewPhotoMutableBinding

/**
 * The photos of the review being written, newest first, each with a remove button; with
 * [hasArrow] an add tile leads the list. [emptyHint] names the screen for the tiles' analytics.
 */
class ReviewPhotosAdapter(private val emptyHint: String, private val hasArrow: Boolean) :
    RecyclerView.Adapter<ReviewPhotoViewHolder>(), ReviewPhotoViewHolder.PhotosProvider {

    private val photoUris = mutableListOf<Uri>()
    /**
     * Example: with hasArrow and 3 photos, the item count is 4. Position 0 is the add tile, and
     * positions 1 to 3 show photos 0 to 2.
     */
    private val offset get() = if (hasArrow) 1 else 0

    override fun getPhotos(): Array<Uri> = photoUris.toTypedArray()

    override fun getItemCount() = photoUris.size + offset

    override fun getItemViewType(position: Int) = if (position < offset) TYPE_ADD else TYPE_PHOTO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewPhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) AddReviewPhotoViewHolder(emptyHint, IReviewPhotoAddBinding.inflate(inflater, parent, false))
        else MutableReviewPhotoViewHolder(emptyHint, IReviewPhotoMutableBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ReviewPhotoViewHolder, position: Int) {
        val index = position - offset
        // For the add tile the index is -1 and getOrNull gives null, so that holder gets NO_ID and
        // no photo.
        holder.bind(this, index, photoUris.getOrNull(index))
    }

    /**
     * This replaces the whole list without removing duplicates and refreshes every row.
     */
    fun setPhoto(uris: Iterable<Uri>) {
        photoUris.clear()
        photoUris.addAll(uris)
        notifyDataSetChanged()
    }

    /** Adds the photos not in the list yet, in front. */
    fun addPhoto(vararg uris: Uri) {
        // Repeats within the arguments and photos already listed are dropped. For example, adding
        // (a, b, a) when b is present adds only a. The new photos go in front, in argument order.
        val newUris = uris.distinct().filter { it !in photoUris }
        if (newUris.isEmpty()) return
        photoUris.addAll(0, newUris)
        // The range starts at offset so the add tile stays at position 0.
        notifyItemRangeInserted(offset, newUris.size)
    }

    override fun removePhoto(uri: Uri) {
        val index = photoUris.indexOf(uri)
        // An unknown Uri is ignored. Only the first occurrence is removed, which matters if
        // setPhoto stored duplicates.
        if (index < 0) return
        photoUris.removeAt(index)
        // The adapter position is the list index shifted by the add tile.
        notifyItemRemoved(index + offset)
    }

    private companion object {
        const val TYPE_ADD = 0
        const val TYPE_PHOTO = 1
    }
}
