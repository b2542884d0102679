/*
 * Backs a screen that creates or edits a product review, with a score, pros, cons, body text and
 * photos. One of the init methods runs first and sets the product id and a baseline: shadowReview
 * and shadowPhotos when editing, or shadowScore when creating. The editable LiveData and the photo
 * adapter feed readyTrigger, which compares the current input with that baseline. save() posts
 * either a rating alone or a full review, handles a "censored" reply through a dialog, starts the
 * share and photo-upload services, and records the review in the local feed table. It then returns
 * a result code to the activity and finishes it, while saveDisposable blocks a second submit while
 * one is running.
 */
package com.dorretia.ratengoods.reviews.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.crashlytics.android.Crashlytics
import com.facebook.appevents.AppEventsLogger
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.errors.RatengoodsError
import com.dorretia.ratengoods.network.models.review.ReviewContext
import com.dorretia.ratengoods.product.service.PhotoUploadService
import com.dorretia.ratengoods.reviews.adapters.ReviewPhotosAdapter
import com.dorretia.ratengoods.tools.components.AutoPostService
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

class ReviewEditorViewModel(app: Application) : AndroidViewModel(app), LifecycleObserver {
    companion object {
        /**
         * Marks productId as unset until an init method runs, so a save before init would post
         * with -1.
         */
        const val NO_ID = -1L
        /**
         * Joined into "counters,images,user__labels,manufacturer_comment" and sent as the include
         * parameter of getReview; REVIEW_EXPAND becomes "product_card,user", which is what fills
         * productCard for initEdition.
         */
        private val REVIEW_INCLUDE = listOf(
            "counters",
            "images",
            "user__labels",
            "manufacturer_comment"
        ).joinToString(",")
        private val REVIEW_EXPAND = listOf("product_card", "user").joinToString(",")

        /**
         * Builds an explicit intent for AutoPostService; the "url" extra is added only for a
         * non-empty shareUrl, so the service sees it missing rather than empty.
         */
        private fun makeShareIntent(
            context: Context,
            review: String?,
            title: String?,
            gtin: String?,
            shareUrl: String?
        ) =
            Intent(context, AutoPostService::class.java).apply {
                putExtra("review", review)
                putExtra("gtin", gtin)
                putExtra("title", title)
                if (!shareUrl.isNullOrEmpty()) {
                    putExtra("url", shareUrl)
                }
            }
    }

    /**
     * Holds the running save subscription; while it is non-null and not disposed, further save
     * taps are ignored.
     */
    private var saveDisposable: Disposable? = null

    private var productGtin: String? = null
    private var productId: Long = NO_ID
    val productTitle = MutableLiveData<String>()
    /**
     * The review being edited, or null when creating; checkChanged uses it as the baseline, and it
     * picks the "changed" versus "added" message.
     */
    private var shadowReview: ReviewClient.Review? = null
    /**
     * Score preset on creation; it stays 0 for edits, where the baseline comes from
     * shadowReview.rate instead.
     */
    private var shadowScore: Int = 0
    val score = MutableLiveData<Int>()
    val pros = MutableLiveData<String>()
    val cons = MutableLiveData<String>()
    val body = MutableLiveData<String>()
    /**
     * URIs of photos already attached to the edited review; diffing them against adapter.photos
     * yields uploads and deletions.
     */
    private var shadowPhotos: Array<Uri> = arrayOf()
    val adapter =
        ReviewPhotosAdapter("Написать отзыв", isEditable = true)
    val isShareToVk = MutableLiveData<Boolean>()

    /**
     * Recomputes readiness whenever a field changes, passing the new value explicitly; the score
     * source skips null values.
     */
    val readyTrigger = MediatorLiveData<Boolean>().apply {
        addSource(score) { it?.let { value -> postValue(checkReady(value)) } }
        addSource(pros) { postValue(checkReady(prosValue = it)) }
        addSource(cons) { postValue(checkReady(consValue = it)) }
        addSource(body) { postValue(checkReady(bodyValue = it)) }
        // Only inserts and removals re-trigger readiness; other adapter change events do not.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                postValue(checkReady())
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                postValue(checkReady())
            }
        })
    }

    /**
     * Copies a loaded review into the editable fields and the baseline. productId falls back to
     * review.productId when the product card is absent.
     */
    fun initEdition(review: ReviewClient.Review) {
        shadowReview = review
        productId = review.productCard?.id ?: review.productId
        productGtin = review.productCard?.gtin
        productTitle.value = review.productCard?.title
        score.value = Utils.roundRate(review.rate)
        pros.value = review.pros
        cons.value = review.cons
        body.value = review.body
        // Images that getImageUri maps to null are dropped, so shadowPhotos and the adapter start
        // with the same list.
        shadowPhotos = review.images
            .map { Utils.getImageUri(it.toString()) }
            .filterNotNull()
            .toTypedArray()
        adapter.setPhoto(*shadowPhotos)
    }

    /**
     * Loads the review on the io scheduler and applies it on the main thread, where LiveData.value
     * may be set; errors are ignored and the fields stay empty.
     */
    fun initEdition(reviewId: Long) {
        ReviewClient.reviewService?.getReview(
            reviewId,
            REVIEW_INCLUDE,
            REVIEW_EXPAND
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(this::initEdition) { _ -> }
    }

    /**
     * shadowScore is set to the preset rate, so an unchanged preset is not a change: userRate 4
     * with nothing typed makes checkChanged false, and saving stays disabled.
     */
    fun initCreation(productId: Long, productGtin: String?, productTitle: String, rate: Int) {
        this.productId = productId
        this.productGtin = productGtin
        this.productTitle.value = productTitle
        this.score.value = rate
        shadowScore = rate
    }

    /**
     * A positive userReviewId means the user already reviewed this product, so it is loaded for
     * editing; otherwise creation starts from the user's existing rate.
     */
    fun init(product: Product) {
        if (product.userReviewId > 0) {
            initEdition(product.userReviewId)
        } else {
            initCreation(
                product.id,
                product.gtin,
                product.title,
                product.userRate
            )
        }
    }

    /**
     * Fetches the product and dispatches to init(product); a failure or a null service leaves the
     * model uninitialised.
     */
    fun init(productId: Long) {
        ProductClient.productService?.getProductById(productId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(this::init) { _ -> }
    }

    /**
     * The analytics event is logged on every tap, even when the tap is ignored because a save is
     * running or the activity is finishing.
     */
    fun save(v: View) {
        AnalyticsUtils.logEvent("Написать отзыв", "Отправить отзыв", null)
        val act = Utils.getRngActivity(v.context) ?: return
        if (saveDisposable == null || saveDisposable!!.isDisposed) {
            if (act.isFinishing) {
                return
            }
            saveDisposable = save(act)
        }
    }

    /**
     * Ready means a non-zero score, no text whose trimToNull result is exactly one character long,
     * and either a new review without photos or at least one non-empty text, plus a change from
     * the baseline. New review, score 5, pros "ok": ready. Pros "a": not ready. An edit with all
     * texts empty: not ready.
     */
    fun checkReady(
        scoreValue: Int = score.value ?: 0,
        prosValue: String? = pros.value,
        consValue: String? = cons.value,
        bodyValue: String? = body.value,
        photosValue: Array<Uri> = adapter.photos
    ) =
        scoreValue != 0 && prosValue?.trimToNull()?.length != 1 && consValue?.trimToNull()?.length != 1 && bodyValue?.trimToNull()?.length != 1 && (
                (shadowReview == null && photosValue.isEmpty()) ||
                        (prosValue?.trimToNull()?.length ?: 0) >= 1 ||
                        (consValue?.trimToNull()?.length ?: 0) >= 1 ||
                        (bodyValue?.trimToNull()?.length ?: 0) >= 1
                ) &&
                checkChanged(scoreValue, prosValue, consValue, bodyValue, photosValue)


    /**
     * The score baseline is shadowScore on creation and the rounded stored rate on edit. Texts are
     * compared after trimToNull; photos are compared in order, so reordering counts as a change.
     */
    fun checkChanged(
        scoreValue: Int = score.value ?: 0,
        prosValue: String? = pros.value,
        consValue: String? = cons.value,
        bodyValue: String? = body.value,
        photosValue: Array<Uri> = adapter.photos
    ) = (scoreValue != (if (shadowReview == null) shadowScore else Utils.roundRate(shadowReview?.rate ?: 0.0))
            || prosValue?.trimToNull() != shadowReview?.pros?.trimToNull()
            || consValue?.trimToNull() != shadowReview?.cons?.trimToNull()
            || bodyValue?.trimToNull() != shadowReview?.body?.trimToNull()
            || !photosValue.contentDeepEquals(shadowPhotos))

    /**
     * Snapshots the inputs at call time and doubles the score for the server, e.g. score 4 posts
     * rate 8.
     */
    private fun save(activity: RngActivity): Disposable? {
        val rate = (score.value ?: 0) * 2
        val actPros = pros.value
        val actCons = cons.value
        val actBody = body.value
        val actPhotos = adapter.photos
        // With all texts blank and no photos, only postRate is called, so no share, photo upload
        // or feed entry happens.
        val isScoreOnly = actPros.isNullOrBlank() &&
                actCons.isNullOrBlank() &&
                actBody.isNullOrBlank() &&
                actPhotos.isEmpty()
        // A null reviewServiceMobile makes the whole chain null, leaving saveDisposable null, so a
        // later tap can try again.
        return ReviewClient.reviewServiceMobile?.run {
            when {
                //Только оценка
                isScoreOnly -> postRate(productId, rate)
                //С отзывом
                else -> {
                    // Shadow [a, b] and current [b, c] give uploads [c] and deletions [a].
                    val reviewPhotos = actPhotos.filter { it !in shadowPhotos }.toTypedArray()
                    val deletedPhotos = shadowPhotos.filter { it !in actPhotos }.toTypedArray()
                    // First attempt sends 0 in the third argument; the resubmit after the censored
                    // dialog sends 1.
                    postReview(
                        productId,
                        rate,
                        0,
                        actPros,
                        actCons,
                        actBody
                    )
                        .map { r ->
                            //отправка на стену
                            if (isShareToVk.value == true) {
                                // Share text joins the non-blank sections, each formatted through
                                // its string resource, with newlines, and the server reply
                                // supplies the name, gtin and URL.
                                activity.startService(makeShareIntent(
                                    activity, arrayOf(
                                        actPros?.takeIf(String::isNotBlank)
                                            ?.let { activity.getString(R.string.review_pros_share, it) },
                                        actCons?.takeIf(String::isNotBlank)
                                            ?.let { activity.getString(R.string.review_cons_share, it) },
                                        actBody?.takeIf(String::isNotBlank)
                                            ?.let { activity.getString(R.string.review_message_share, it) }
                                    ).filterNotNull().joinToString("\n"),
                                    r.productName, r.gtin, r.shareUrl).apply {
                                    putExtra("social_id", 3) // Переменная для поста в вконтактик
                                })
                            }
                            //загрузка фоток
                            if (reviewPhotos.isNotEmpty() || deletedPhotos.isNotEmpty()) {
                                // Uses the id returned by the server, so photos are attached to
                                // the saved review even on first creation.
                                activity.startService(
                                    PhotoUploadService.getUploadReviewPhotosIntent(
                                        activity,
                                        r.id,
                                        reviewPhotos,
                                        deletedPhotos
                                    )
                                )
                            }
                            return@map r
                        }
                        .onErrorResumeNext { t: Throwable ->
                            val resp = RatengoodsError.parseThrowable(t)
                            // Errors other than errorCode "censored" pass on to the error callback
                            // unchanged.
                            if (resp.errorCode != "censored") {
                                return@onErrorResumeNext Single.error<ReviewContext>(t)
                            } else {
                                // The subject waits for the user's choice: the positive button
                                // emits and triggers the flagged resubmit; the negative button or
                                // a cancel disposes the save, so neither callback runs and the
                                // activity stays open.
                                return@onErrorResumeNext SingleSubject.create<Any>()
                                    .also {
                                        // The chain runs on the io scheduler, so the dialog is
                                        // posted to the UI thread.
                                        activity.runOnUiThread {
                                            AlertDialog.Builder(activity)
                                                .setTitle(R.string.dialog_title_censored)
                                                .setMessage(R.string.dialog_message_censored)
                                                .setPositiveButton(R.string.censored_save) { _, _ ->
                                                    it.onSuccess(Any())
                                                    it.onTerminateDetach()
                                                }
                                                .setNegativeButton(R.string.censored_cancel) { _, _ ->
                                                    it.onTerminateDetach()
                                                    saveDisposable?.dispose()
                                                }
                                                .setOnCancelListener {
                                                    saveDisposable?.dispose()
                                                }
                                                .show()
                                        }
                                    }
                                    .flatMap {
                                        postReview(
                                            productId,
                                            rate,
                                            1,
                                            actPros,
                                            actCons,
                                            actBody
                                        )
                                    }
                            }
                        }
                        .doOnSuccess { ctx ->
                            DB.instance.run {
                                // Both steps run in one transaction; endTransaction in finally
                                // rolls back if the insert throws, and the exception reaches the
                                // error callback.
                                beginTransaction()
                                try {
                                    feed().also {
                                            // Reuses the existing order for this review id, or
                                            // else one below the current minimum, e.g. a minimum
                                            // of 10 gives 9.
                                            it.addFeedItems(FeedEntry.FeedItem(it.getFeedOrder(ctx.id, FeedEntry.Type.REVIEW) ?: it.getFeedMinOrder() - 1, ctx.id, FeedEntry.Type.REVIEW))
                                    }
                                    setTransactionSuccessful()
                                } finally {
                                    endTransaction()
                                }
                            }
                        }
                        .ignoreElement()
                }
            }
        }
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    // Holds the resource id returned to the caller in KEY_RESULT_STATUS.
                    val message: Int

                    if (isScoreOnly) {
                        AnalyticsUtils.logEvent(
                            "Написать отзыв",
                            "Оценка товара без отзыва",
                            null
                        )
                        AppMetrica.reportEvent(
                            "only_rate_success",
                            Pair.create("user_id", SessionManager.getCurrentUserId()),
                            Pair.create("gtin", productGtin)
                        )
                        AFUtils.event("af_rate")
                        // score_changed when a preset rating existed at creation; otherwise
                        // score_added.
                        message =
                                if (shadowScore > 0) R.string.score_changed
                                    else R.string.score_added
                    } else {
                        AnalyticsUtils.logEvent(
                            "Написать отзыв",
                            "Успешное добавление отзыва",
                            productGtin
                        )
                        AppMetrica.reportEvent(
                            "add_review_success",
                            Pair.create("user_id", SessionManager.getCurrentUserId()),
                            Pair.create("gtin", productGtin)
                        )
                        AppEventsLogger.newLogger(activity)
                            .logEvent("fb_mobile_rate", Bundle().apply {
                            putString("fb_content_id", productGtin)
                        })
                        AFUtils.event("Review_added")
                        // review_changed when editing an existing review; otherwise review_added.
                        message = if (shadowReview != null) R.string.review_changed else R.string.review_added
                    }
                    activity.apply {
                        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_RESULT_STATUS", message))
                        finish()
                    }
                },
                { e ->
                    Log.e(javaClass.simpleName, "Ошибка при отправке отзыва", e)
                    // Logs and reports the failure, then shows a short toast; any exception from
                    // showing the toast is ignored.
                    Crashlytics.logException(e)
                    try {
                        Toast.makeText(
                            activity,
                            if (isScoreOnly)
                                R.string.post_rate_message_error
                            else R.string.post_review_message_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (ex: Exception) {
                    }
                })
    }

    /**
     * Runs only when this model is added as an observer to a Lifecycle; disposing drops a pending
     * result, so finish() and the toast do not run afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        saveDisposable?.dispose()
    }
}
