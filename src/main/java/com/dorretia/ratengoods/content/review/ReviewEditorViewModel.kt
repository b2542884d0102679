/*
 * Backs a screen for writing or editing a score and review of a product or shop, exposing score,
 * pros, cons, body and photos as LiveData the view binds to. One of the init methods loads either
 * a blank draft or an existing review, and the loaded values are also kept in shadow fields as the
 * baseline. readyTrigger recomputes checkReady whenever a field or the photo list changes,
 * comparing against that baseline so an unchanged draft cannot be sent. save posts the score, then
 * creates or edits the review, records it in the local feed table and finishes the activity with a
 * result intent.
 */
package com.dorretia.ratengoods.content.review

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AFUtils
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.analytics.AppMetrica
import com.dorretia.ratengoods.content.Reviewable
import com.dorretia.ratengoods.content.utils.xprepareEditing
import com.dorretia.ratengoods.content.utils.xprepareSaving
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ShopClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.ReviewDiff
import com.dorretia.ratengoods.network.client.api.UserContentClient.Types
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Review
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.service.PhotoUploadService
import com.dorretia.ratengoods.tools.components.AutoPostService
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.tools.utils.toDiff
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ReviewEditorViewModel(app: Application) : AndroidViewModel(app), LifecycleObserver {
	/**
	 * Entity kind set by init: 1 for a product, 3 for a shop, -1 when unknown; it picks the
	 * Amplitude prefix and the share intent's is_shop flag.
	 */
	private var entityType = -1
	internal var entityId: Long = NO_ID
	private var productGtin: String? = null

	/**
	 * Baseline captured on load; checkChanged compares live values against these, and a null
	 * shadowReview means a new review rather than an edit.
	 */
	private var shadowReview: Review? = null
	private var shadowScore: Int = 0
	private var shadowPros: String? = null
	private var shadowCons: String? = null
	private var shadowBody: String? = null
	private var shadowPhotos: Array<Uri> = emptyArray()

	val productTitle = MutableLiveData<String>()
	val score = MutableLiveData<Int>()
	val pros = MutableLiveData<Spannable>()
	val cons = MutableLiveData<Spannable>()
	val body = MutableLiveData<Spannable>()
	val adapter = ReviewPhotosAdapter(emptyHint = "Написать отзыв", hasArrow = true)
	val isShareToVk = MutableLiveData<Boolean>()

	/**
	 * Each source passes its new value explicitly and the rest fall back to the current values; a
	 * null score skips the update instead of posting.
	 */
	val readyTrigger = MediatorLiveData<Boolean>().also { trigger: MediatorLiveData<Boolean> ->
		trigger.addSource(score) { trigger.postValue(checkReady(scoreValue = it ?: return@addSource)) }
		trigger.addSource(pros) { trigger.postValue(checkReady(prosValue = it?.toString())) }
		trigger.addSource(cons) { trigger.postValue(checkReady(consValue = it?.toString())) }
		trigger.addSource(body) { trigger.postValue(checkReady(bodyValue = it?.toString())) }
		// Only insertions and removals re-run the check, so photo edits reported as item changes
		// do not refresh readiness.
		adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
				trigger.postValue(checkReady())
			}

			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				trigger.postValue(checkReady())
			}
		})
	}

	/**
	 * Score comes from the review's own rate, else the shop's rating, rounded by Utils.roundRate;
	 * entityId falls back from product id to shop id to -1.
	 */
	fun initEdition(review: Review) {
		shadowReview = review
		val data = review.review.data
		// The gtin and title are taken only for products, so entityType must already be set, as
		// initEdition(reviewId, entityType) does before fetching.
		if (entityType == 1) {
			this.productGtin = data?.entity?.product?.gtin
			this.productTitle.value = data?.entity?.product?.title
		}
		score.value = Utils.roundRate(data?.rate ?: data?.entity?.shop?.counters?.ratingF?.toDouble() ?: 0.0)
		entityId = data?.entity?.product?.id ?: data?.entity?.shop?.id ?: -1L
		// Texts are posted rather than set, so observers see them on a later main-thread pass; the
		// shadow copies keep the prepared strings.
		data?.pros?.let(::SpannableString).xprepareEditing().let {
			shadowPros = it?.toString()
			pros.postValue(it)
		}
		data?.cons?.let(::SpannableString).xprepareEditing().let {
			shadowCons = it?.toString()
			cons.postValue(it)
		}
		data?.body?.let(::SpannableString).xprepareEditing().let {
			shadowBody = it?.toString()
			body.postValue(it)
		}
		shadowPhotos = data
			?.images
			?.mapNotNull(Utils::getImageUri)
			?.toTypedArray()
			?: emptyArray()
		adapter.setPhoto(shadowPhotos.asIterable())
	}

	/**
	 * Fetches the review by id and hands it to the overload above on the main thread; the
	 * subscription is not kept.
	 */
	fun initEdition(reviewId: Long, entityType: Int = 1) {
		this.entityType = entityType
		UserContentClient.userContentService
			?.getUserContentById(reviewId)
			?.map { it as Review }
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeBy(onError = Utils::networkError, onSuccess = ::initEdition)
	}

	/**
	 * Also records the starting rate in shadowScore, which checkChanged uses as the baseline for
	 * new reviews.
	 */
	fun initCreation(productId: Long, productGtin: String?, productTitle: String, rate: Int) {
		entityId = productId
		this.productGtin = productGtin
		this.productTitle.value = productTitle
		score.value = rate
		shadowScore = rate
	}

	/**
	 * A shop's userRate is halved with integer division, so 7 becomes 3; save doubles the score
	 * back, sending 6.
	 */
	fun init(reviewable: Reviewable) {
		val isProduct = (reviewable is Product)
		entityType = when {
			isProduct -> 1
			reviewable is ShopClient.ShopCard -> 3.also {
				initCreation(reviewable.properties?.id ?: 0, null, reviewable.properties?.title ?: "", reviewable.userRate / 2)
			}
			else -> -1
		}
		// An existing user review id switches to editing; otherwise a fresh draft is created for
		// the matching type.
		if (reviewable.userReviewId > 0L) {
			initEdition(reviewable.userReviewId, entityType)
		} else if (reviewable is Product) {
			initCreation(reviewable.id, reviewable.gtin, reviewable.title ?: "", reviewable.userRate)
		} else if (reviewable is ShopClient.ShopCard) {
			initCreation(reviewable.properties?.id ?: 0, null, reviewable.properties?.title ?: "", reviewable.userRate / 2)
		}
	}

	/**
	 * Loads the product and passes it to init(Reviewable), so a product id leads to either
	 * creation or editing.
	 */
	fun init(productId: Long) {
		ProductClient.productService
			?.getProductById(productId, null)
			?.subscribeOn(Schedulers.io())
			?.observeOn(AndroidSchedulers.mainThread())
			?.subscribeBy(onError = { it.printStackTrace() }, onSuccess = ::init)
	}

	fun save(v: View) {
		AnalyticsUtils.logEvent("Написать отзыв", "Отправить отзыв", null)
		// Nothing happens when the view's context does not resolve to an RngActivity.
		val activity = Utils.getRngActivity(v.context) ?: return
		// A second tap is ignored while a save is still in flight.
		if (saveDisposable?.isDisposed == false) return
		saveDisposable = save(activity)
	}

	/**
	 * The draft is ready when the score is non-zero, no trimmed text is exactly one character
	 * long, there is content beyond bare photos, and something differs from the baseline. Example:
	 * pros "a", others blank, gives prosLength 1, so it is not ready.
	 */
	fun checkReady(scoreValue: Int = score.value ?: 0,
				   prosValue: String? = pros.value?.toString(),
				   consValue: String? = cons.value?.toString(),
				   bodyValue: String? = body.value?.toString(),
				   photosValue: Array<Uri> = adapter.photos): Boolean {
		val prosLength = prosValue?.trimToNull()?.length ?: 0
		val consLength = consValue?.trimToNull()?.length ?: 0
		val bodyLength = bodyValue?.trimToNull()?.length ?: 0
		return scoreValue != 0 &&
				prosLength != 1 &&
				consLength != 1 &&
				bodyLength != 1 &&
				(shadowReview == null && photosValue.isEmpty() || prosLength >= 1 || consLength >= 1 || bodyLength >= 1) &&
				(checkChanged(scoreValue, prosValue, consValue, bodyValue, photosValue))
	}

	/**
	 * Texts are compared after trimToNull, so whitespace-only edits do not count as changes; photo
	 * arrays must match element by element and in order.
	 */
	fun checkChanged(scoreValue: Int = score.value ?: 0,
					 prosValue: String? = pros.value?.toString(),
					 consValue: String? = cons.value?.toString(),
					 bodyValue: String? = body.value?.toString(),
					 photosValue: Array<Uri> = adapter.photos): Boolean =
			(scoreValue != (if (shadowReview == null) shadowScore else Utils.roundRate(shadowReview?.review?.data?.rate ?: 0.0))
					|| prosValue?.trimToNull() != shadowPros?.trimToNull()
					|| consValue?.trimToNull() != shadowCons?.trimToNull()
					|| bodyValue?.trimToNull() != shadowBody?.trimToNull()
					|| !photosValue.contentDeepEquals(shadowPhotos))

	/**
	 * Holds the running save so the click handler can drop repeat taps and onDestroy can cancel
	 * it.
	 */
	private var saveDisposable: Disposable? = null

	/**
	 * The UI score is doubled before sending. Returns null when the content service is
	 * unavailable.
	 */
	private fun save(activity: RngActivity): Disposable? {
		val rate = (score.value ?: 0) * 2
		val photos = adapter.photos
		val newPros = pros.value.xprepareSaving()?.toString()?.trimToNull()
		val newCons = cons.value.xprepareSaving()?.toString()?.trimToNull()
		val newBody = body.value.xprepareSaving()?.toString()?.trimToNull()
		// Score-only means no text after preparation and no photos; the chain then ends empty and
		// onComplete runs instead of onSuccess.
		val isScoreOnly = newPros.isNullOrBlank() && newCons.isNullOrBlank() && newBody.isNullOrBlank() && photos.isEmpty()
		val oldReview = shadowReview
		return UserContentClient
				.userContentService
				?.postScore(entityId, rate)
				?.toSingleDefault(Unit)
				?.flatMapMaybe {
					when {
						isScoreOnly -> Maybe.empty()
						oldReview == null -> UserContentClient
								.userContentService
								?.createReview(Types.REVIEW.ordinal, ReviewDiff(entityId, newPros, newCons, newBody, entity = entityId))
								?.toMaybe()
								?.map { it as Review }
						else -> {
							// The patch starts from the stored review data and overrides only the
							// three texts and the entity.
							val patch = oldReview.review.data?.toDiff()?.copy(pros = newPros, cons = newCons, body = newBody, entity = entityId)
							// editReview only completes, so the review passed on downstream is
							// fetched again once the edit is done.
							UserContentClient
									.userContentService
									?.editReview(oldReview.id, type = Types.REVIEW.ordinal, data = patch)
									?.andThen(UserContentClient
											.userContentService
											?.getUserContentById(oldReview.id)
											?.map { it as Review }
											?.toObservable()
											?.firstElement()
											?: Maybe.just(oldReview))
						}
					}
				}
				?.doOnSuccess { review: Review ->
					val db = DB.getInstance()
					// Runs on the io scheduler, before observeOn. A review already in the feed
					// keeps its position; a new one gets one less than the current minimum order.
					db.runInTransaction {
						val dao = db.feed()
						val order: Int = dao.getFeedOrder(review.id, FeedEntry.Type.REVIEW)
										?: (dao.getFeedMinOrder() - 1)
						dao.addFeedItems(FeedEntry.FeedItem(order, review.id, FeedEntry.Type.REVIEW))
					}
				}
				?.subscribeOn(Schedulers.io())
				?.observeOn(AndroidSchedulers.mainThread())
				?.subscribeBy(
						onError = {
							errorLog("Ошибка при отправке отзыва", throwable = it)
							FirebaseCrashlytics.getInstance().recordException(it)
							try {
								// Exceptions from showing the toast are swallowed so the error
								// path itself cannot throw.
								Toast.makeText(activity, if (isScoreOnly) R.string.post_rate_message_error else R.string.post_review_message_error, Toast.LENGTH_SHORT).show()
							} catch (e: Exception) {
							}
						},
						onComplete = {
							logEvent(isScoreOnly)
							if (shadowReview == null) {
								// The "added" event fires only for a new review; an edit still
								// logs the other events.
								AmplitudeManager.logEvent("Добавлена оценка")
							}
							AppMetrica.reportEvent(
									"only_rate_success",
									"user_id" to SessionManager.getCurrentUserId(),
									"gtin" to productGtin)
							AFUtils.event("af_rate")
							activity.setResult(Activity.RESULT_OK, Intent().apply {
								putExtra("product_id", entityId)
								putExtra("rate", score.value ?: 0)
								// Reports score_changed when there was a starting rate and
								// score_added otherwise.
								putExtra("key_result_status", if (shadowScore > 0)
									R.string.score_changed
								else
									R.string.score_added)
							})
							activity.finish()
						},
						onSuccess = { review: Review ->
							if (isShareToVk.value == true) {
								// Builds the share text from the filled sections only, one per
								// line; an empty result is still passed to the share service.
								val text = arrayOf(
										if (newPros.isNullOrBlank()) null else activity.getString(R.string.review_pros_share, newPros),
										if (newCons.isNullOrBlank()) null else activity.getString(R.string.review_cons_share, newCons),
										if (newBody.isNullOrBlank()) null else activity.getString(R.string.review_message_share, newBody))
										.filterNotNull()
										.joinToString("\n")
								// Sharing is skipped when the returned review has no data; title
								// and gtin prefer the server's product card over local values.
								val data = review.review.data
								if (data != null) {
									val title = data.productCard?.title ?: productTitle.value
									val gtin = data.productCard?.gtin ?: productGtin
									activity.startService(makeShareIntent(activity, text, title, gtin, review.uri, entityType).apply { putExtra("social_id", 3) })
								}
							}

							val addedPhotos = photos.filter { it !in shadowPhotos }
							val removedPhotos = shadowPhotos.filter { it !in photos }
							if (addedPhotos.isNotEmpty() || removedPhotos.isNotEmpty()) {
								// Only the differences are sent: with baseline [a, b] and current
								// [b, c], c is added and a is removed, and the full baseline goes
								// along too.
								activity.startService(PhotoUploadService.getUploadPhotosIntent(activity, Types.REVIEW, review.id, shadowPhotos.toList(), addedPhotos, removedPhotos))
							}
							AnalyticsUtils.logEvent("Написать отзыв", "Успешное добавление отзыва", productGtin)
							logEvent(isScoreOnly)
							if (shadowReview == null) {
								AmplitudeManager.logEvent("Добавлен отзыв")
							}
							AppMetrica.reportEvent(
									"add_review_success",
									"user_id" to SessionManager.getCurrentUserId(),
									"gtin" to productGtin)
							AppEventsLogger.newLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_RATED, Bundle().apply {
								putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productGtin)
							})
							AFUtils.event("Review_added")
							activity.setResult(Activity.RESULT_OK, Intent().apply {
								putExtra("product_id", entityId)
								// Distinguishes an edited review from a new one and returns the
								// saved review to the caller.
								putExtra("key_result_status", if (shadowReview != null) R.string.review_changed else R.string.review_added)
								putExtra("key_result_data", review)
							})
							activity.finish()
						}
				)
	}

	/**
	 * Fires only if this object is registered as an observer of a lifecycle and cancels any save
	 * still running.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		saveDisposable?.dispose()
	}

	/**
	 * Score-only saves also log a separate analytics event; the Amplitude event is labelled by
	 * entity type.
	 */
	private fun logEvent(isScoreOnly: Boolean) {
		if (isScoreOnly) {
			AnalyticsUtils.logEvent("Написать отзыв", "Оценка товара без отзыва", null)
		}
		val type = if (isScoreOnly) {
			"только оценка"
		} else {
			"отзыв"
		}
		val eventProperties = JSONObject().also {
			it.put("Тип", type)
		}
		when (entityType) {
			1 -> AmplitudeManager.logEvent("Отправка отзыва", prefix = "Отзыв на товар", properties = eventProperties)
			3 -> AmplitudeManager.logEvent("Отправка отзыва", prefix = "Отзыв на магазин", properties = eventProperties)
			else -> errorLog("Unknown entity type. Probably shouldn't be happening")
		}
	}

	companion object {
		/**
		 * Value entityId holds before any init call.
		 */
		const val NO_ID: Long = 0L

		/**
		 * Builds the intent for AutoPostService; the url extra is added only when the link is
		 * non-empty.
		 */
		private fun makeShareIntent(context: Context, review: String?, title: String?, gtin: String?, shareUrl: String?, entityType: Int) = Intent(context, AutoPostService::class.java).apply {
			putExtra("is_shop", entityType == 3)
			putExtra("review", review)
			putExtra("gtin", gtin)
			putExtra("title", title)
			shareUrl
					?.takeUnless(String::isNullOrEmpty)
					?.let { putExtra("url", it) }
		}
	}
}
