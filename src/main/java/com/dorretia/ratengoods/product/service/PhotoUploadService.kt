/*
 * Runs as a started service that takes a content id, its type and three photo lists from an intent
 * built by getUploadPhotosIntent. onStartCommand keeps the image keys of photos not removed,
 * uploads the added ones in order, and then sends the combined key list in one edit of the post or
 * review. A shared counter of running jobs decides when the service stops, and every job's
 * subscription sits in one CompositeDisposable, which is disposed with the service. A failed
 * upload or edit ends the job without changing the content.
 */
package com.dorretia.ratengoods.product.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.widget.Toast
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.network.client.api.ImagesClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.PostContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.tools.utils.PhotoUploadUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.toDiff
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads the photos added to a post or review after it was saved, and sets the content's images
 * to its kept photos plus the uploaded ones (removed photos drop out), in the background.
 */
class PhotoUploadService : Service() {

    companion object {
        /**
         * Extra keys shared by the intent builder and onStartCommand.
         */
        private const val KEY_TYPE = "key_type"
        private const val KEY_CONTENT_ID = "key_content_id"
        private const val KEY_PHOTOS = "key_photos"
        private const val KEY_ADDED = "key_added"
        private const val KEY_REMOVED = "key_removed"

        /** [photos]: the content's photos before editing; [addedPhotos] are local, [removedPhotos] among [photos]. */
        fun getUploadPhotosIntent(
            context: Context,
            type: Types,
            contentId: Long,
            photos: List<Uri>,
            addedPhotos: List<Uri>,
            removedPhotos: List<Uri>
        ): Intent = Intent(context, PhotoUploadService::class.java)
            .putExtra(KEY_TYPE, type.ordinal)
            .putExtra(KEY_CONTENT_ID, contentId)
            .putParcelableArrayListExtra(KEY_PHOTOS, ArrayList(photos))
            .putParcelableArrayListExtra(KEY_ADDED, ArrayList(addedPhotos))
            .putParcelableArrayListExtra(KEY_REMOVED, ArrayList(removedPhotos))
    }

    /**
     * Holds every job's subscription so onDestroy can cancel all of them at once.
     */
    private val disposables = CompositeDisposable()

    /** Uploads not yet ended; the service stops when the last one ends, whichever started first. */
    private var running = 0

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra turns into -1, which the check below rejects.
        val type = intent?.getIntExtra(KEY_TYPE, -1) ?: -1
        val contentId = intent?.getLongExtra(KEY_CONTENT_ID, -1L) ?: -1L
        // Only posts and reviews with a non-negative id are handled; anything else stops just this
        // start request.
        if (intent == null || contentId < 0 || (type != Types.POST.ordinal && type != Types.REVIEW.ordinal)) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val photos = intent.getParcelableArrayListExtra<Uri>(KEY_PHOTOS).orEmpty()
        val added = intent.getParcelableArrayListExtra<Uri>(KEY_ADDED).orEmpty()
        val removed = intent.getParcelableArrayListExtra<Uri>(KEY_REMOVED).orEmpty()
        // Removed photos drop out, and kept photos with no image key are silently left out of the
        // final list.
        val kept = photos.filter { it !in removed }.mapNotNull(Utils::getImageKey)

        // Counted before subscribing; doFinally decrements on success, error or disposal, so two
        // overlapping starts stop the service only when the second one ends.
        running++
        disposables.add(
            Observable.fromIterable(added)
                .concatMapSingle(::upload)
                .toList()
                .flatMapCompletable { keys -> setImages(type, contentId, kept + keys) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { if (--running == 0) stopSelf() }
                .subscribe({
                    // The feed update is handed to an IO thread so it does not block the main
                    // thread that delivers this result.
                    Schedulers.io().scheduleDirect { UserContentViewModelBase.updateFeed(contentId, type) }
                    Toast.makeText(this, R.string.upload_completed, Toast.LENGTH_SHORT).show()
                }, Utils::networkError)
        )
        // If the process is killed, the service is not restarted, and unfinished uploads are lost.
        return START_NOT_STICKY
    }

    /** The image key of a photo: an uploaded one keeps its key, a local one is uploaded. */
    private fun upload(uri: Uri): Single<String> {
        // A photo that is already on the server is not sent again; its key is reused.
        if (Utils.isImageUploaded(uri)) return Single.just(Utils.getImageKey(uri).orEmpty())
        // A URI that yields no file fails the chain, so setImages never runs for this job.
        val file = PhotoUploadUtils.getFile(this, uri)
            ?: return Single.error(IllegalArgumentException("Not an image: $uri"))
        // Sent as the multipart field "image", labelled as JPEG whatever the file holds.
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        return ImagesClient.getImagesService().uploadPhotoFile(part).map { it.key }
    }

    private fun setImages(type: Int, contentId: Long, keys: List<String>): Completable {
        // With no content service, the job completes without editing anything.
        val service = UserContentClient.userContentService ?: return Completable.complete()
        return service.getUserContentById(contentId).flatMapCompletable { content ->
            when {
                // A post whose data is missing gets a default PostContent that carries only the
                // new images.
                type == Types.POST.ordinal && content is UserContent.Post -> service.editPost(
                    contentId, Types.POST.ordinal, ((content.post.data as PostContent?) ?: PostContent()).copy(images = keys))
                // A review without data is left untouched; otherwise its diff is sent with the new
                // image keys.
                content is UserContent.Review -> content.review.data?.let {
                    service.editReview(contentId, Types.REVIEW.ordinal, it.toDiff().copy(images = keys))
                } ?: Completable.complete()
                else -> Completable.complete()
            }
        }
    }

    override fun onDestroy() {
        // Cancels unfinished jobs; their doFinally still runs as they are disposed.
        disposables.dispose()
        super.onDestroy()
    }
}
