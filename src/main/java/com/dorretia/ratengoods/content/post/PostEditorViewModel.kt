/*
 * Backs a screen that creates a new post or edits an existing one with text, photos and linked
 * products. initCreation or one of the initEdition overloads seeds the text and both adapters, and
 * editing also records a shadow copy of the starting values. checkReady and checkChanged compare
 * the live values with that copy, and readyTrigger re-evaluates them on every text change and
 * every adapter insert or removal. save sends an edit or create request, records the post in the
 * local feed table, hands photo changes to PhotoUploadService and finishes the activity with a
 * result. Rx subscriptions are kept in fields so a restart or teardown can dispose them.
 */
package com.dorretia.ratengoods.content.post

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.utils.xprepareEditing
import com.dorretia.ratengoods.content.utils.xprepareSaving
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.history.XHistoryActivity
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.FeedEntry.FeedItem
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.api.UserContentClient.PostContent
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.product.service.PhotoUploadService
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.errorLog
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.ChoosePhotoSourceDialog
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.scanner.XScannerActivity
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class PostEditorViewModel(app: Application) : AndroidViewModel(app), LifecycleObserver {

  // Original state of the edited post, compared against to detect changes
  private var shadowPost: UserContent.Post? = null
  /**
   * Holds the text as returned by xprepareEditing, so later comparisons run against the prepared
   * form rather than the raw server text.
   */
  private var shadowText: String? = null
  private var shadowPhotos = emptyArray<Uri>()
  /**
   * Internal rather than private, so other code in the module can read or replace the starting
   * product ids; stays empty for a new post.
   */
  internal var shadowProducts = emptyArray<Long>()
  /**
   * Each disposable below lets a repeated call cancel the earlier request before starting a new
   * one, and lets teardown cancel it.
   */
  private var productsLoadDisposable: Disposable? = null
  private var saveDisposable: Disposable? = null
  private var postLoadDisposable: Disposable? = null

  val text = MutableLiveData<Spannable>()
  val photosAdapter = PostPhotosAdapter("Написать пост", isMutable = true)
  val productsAdapter = PostProductsAdapter(null, "Написать пост", isMutable = true)
  val isShareToVk = MutableLiveData<Boolean>()
  /**
   * Emits whether the post can be sent. postValue is used because adapter observer callbacks and
   * text changes may arrive on any thread.
   */
  val readyTrigger = MediatorLiveData<Boolean>().apply {
    // The new text is passed in explicitly; photos and products fall back to the adapters' current
    // contents.
    addSource(text) { s -> postValue(checkReady(s?.toString())) }
    // Only insertions and removals re-run the check; change or move notifications from the
    // adapters leave the value unchanged.
    photosAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postValue(checkReady())
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postValue(checkReady())
    })
    productsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postValue(checkReady())
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postValue(checkReady())
    })
  }

  fun initEdition(post: UserContent.Post) {
    shadowPost = post
    // postValue delivers the text later, while shadowText is assigned at once, so the shadow is in
    // place before the check on the new text runs.
    text.postValue(
      xprepareEditing(
        post.post.data?.text?.let { SpannableString(it) }
      ).also { shadowText = it?.toString() }
    )
    // Images that Utils.getImageUri cannot turn into a Uri are dropped, so they also drop out of
    // the comparison in checkChanged.
    shadowPhotos = post.post.data?.images
        ?.mapNotNull { Utils.getImageUri(it) }
        ?.toTypedArray() ?: emptyArray()
    shadowProducts = post.post.data?.productIds
        ?.toTypedArray() ?: emptyArray()
    photosAdapter.setPhoto(shadowPhotos.asIterable())
    // No product ids means the list is cleared without a request.
    if (shadowProducts.isEmpty()) productsAdapter.setProducts()
    else {
      productsLoadDisposable?.dispose()
      // Page 1 of 20 is fetched first; when its pageCount is above 1, pages 2 through pageCount
      // are requested one after another with Single.concat and merged with page 1, so pageCount 3
      // adds requests for pages 2 and 3. Results are gathered into one list, skipping null pages,
      // and the adapter is filled on the main thread. A failure goes to Utils.networkError, and a
      // null service makes no request; either way the product list keeps its previous contents.
      productsLoadDisposable = ProductClient.getProductService()?.let { productService ->
        productService
          .getProducts(
            page = 1,
            pageSize = 20,
            filter = ProductFilter(ids = shadowProducts.toLongArray())
          )
          .flatMapPublisher { result ->
            (result.pagination?.pageCount ?: 1)
              .takeIf { it > 1 }
              ?.let { pages ->
                Single.concat(
                  (2..pages).map { number ->
                    productService.getProducts(
                      page = number,
                      pageSize = 20,
                      filter = ProductFilter(ids = shadowProducts.toLongArray())
                    )
                  }
                ).mergeWith(result.toSingle())
              }
              ?: Flowable.just(result)
          }
          .map { result -> result.results }
          .collectInto(mutableListOf<Product>()) { list, result ->
            result?.let(list::addAll)
          }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onError = {
            Utils.networkError(it)
          }) { products ->
            productsAdapter.setProducts(*products.toTypedArray())
          }
      }
    }
  }

  /**
   * Fetches the content by id and passes it to initEdition(post) on the main thread. Content that
   * is not a Post fails the cast inside map, so it reaches Utils.networkError just like a network
   * failure.
   */
  fun initEdition(postId: Long) {
    postLoadDisposable?.dispose()
    postLoadDisposable = UserContentClient.getUserContentService()?.let { service ->
      service
        .getUserContentById(postId)
        .map { it as UserContent.Post }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = {
          Utils.networkError(it)
        }) { content -> initEdition(content) }
    }
  }

  /**
   * Clears both adapters. The shadow fields keep their defaults and shadowPost stays null, which
   * makes save create rather than edit.
   */
  fun initCreation() {
    photosAdapter.setPhoto()
    productsAdapter.setProducts()
  }

  /**
   * The chosen photo is not handled in this class; the dialog is shown with 0 passed as given.
   */
  fun addPhoto(v: View) {
    Utils.getRngActivity(v.context)?.let { activity ->
      ChoosePhotoSourceDialog.show(activity, 0)
    }
  }

  /**
   * The scan result returns to the hosting activity under RC_SCANNER, not to this model.
   */
  fun scanProduct(v: View) {
    Utils.getRngActivity(v.context)?.let { activity ->
      activity.startActivityForResult(
        XScannerActivity.getStartIntent(activity, 0, null), RC_SCANNER
      )
    }
  }

  fun openHistory(v: View) {
    Utils.getRngActivity(v.context)?.let { activity ->
      val historyIntent = XHistoryActivity.getStartIntent(activity)
      // The extra tells the history screen it was opened from the post editor; its result comes
      // back under HISTORY_ACTIVITY.
      historyIntent.putExtra("IS_FROM_POST_ACTIVITY", true)
      activity.startActivityForResult(historyIntent, HISTORY_ACTIVITY)
    }
  }

  fun save(v: View) {
    AnalyticsUtils.logEvent("Написать пост", "Отправить пост", null)
    // A new save starts only if none has started or the last one has ended, and only while the
    // activity is not finishing. The subscription reports disposed after success or error, so taps
    // during a running request are ignored. If save(activity) returns null, the field stays null
    // and the next tap tries again.
    Utils.getRngActivity(v.context)?.let { activity ->
      if ((saveDisposable
          ?.isDisposed != false) &&
        !activity.isFinishing
      ) saveDisposable = save(activity)
    }
  }

  fun checkReady(
    textValue: String? = text.value?.toString(),
    photosValue: Array<Uri> = photosAdapter.getPhotos(),
    productsValue: Array<Long> = productsAdapter.getProducts().map { it.id }.toTypedArray()
  ): Boolean {
    return (textValue?.trimToNull()?.length ?: 0)
      .let {
        // L is the trimmed text length, or 0 when trimToNull gives null. Readiness needs L other
        // than 1, plus either some text or at least one photo. So "a" fails even with photos, no
        // text with one photo passes, and "ab" passes. The result is then combined with
        // checkChanged.
        it != 1 && (it >= 1 || photosValue.isNotEmpty())
      }
      .and(
        checkChanged(textValue, photosValue, productsValue)
      )
  }

  fun checkChanged(
    textValue: String? = text.value?.toString(),
    photosValue: Array<Uri> = photosAdapter.getPhotos(),
    productsValue: Array<Long> = productsAdapter.getProducts().map { it.id }.toTypedArray()
  ): Boolean {
    // Text is compared after trimToNull on both sides. Photos and product ids are compared element
    // by element in order, so a reorder alone counts as a change. For a new post the shadows are
    // null and empty, so any text, photo or product differs.
    return (
        (textValue?.trimToNull()) != (shadowText?.trimToNull()) ||
            !photosValue.contentDeepEquals(shadowPhotos)
        ) || !productsValue.contentDeepEquals(shadowProducts)
  }

  private fun save(activity: RngActivity): Disposable? {
    // The values are read before the request, so the photo diff after success uses exactly what
    // was sent.
    val photosValue = photosAdapter.getPhotos()
    val productIds = productsAdapter.getProducts().map { it.id }
    val textValue = text.value.xprepareSaving()?.toString()?.trimToNull()
    // With shadowPost set, editPost sends a copy of the stored data with only the product ids and
    // text replaced, leaving images to PhotoUploadService. toSingleDefault turns its completion
    // into the original post object. Without shadowPost, createPost sends a new POST entry.
    return (UserContentClient.getUserContentService()
      ?.let { service ->
        shadowPost
          ?.let { post ->
            service
              .editPost(
                id = post.id,
                data = post.post.data
                  ?.copy(
                    productIds = productIds,
                    text = textValue
                  )
              )
              .toSingleDefault(post)
          }
          ?: service
            .createPost(
              UserContentClient.Types.POST.ordinal,
              PostContent(
                productIds = productIds,
                text = textValue
              )
            )
      })?.doOnSuccess { post ->
        val db = DB.getInstance()
        // Keeps an existing feed order for this post, or else uses one below the current minimum
        // (minimum 5 gives 4). It runs in doOnSuccess, before observeOn switches to the main
        // thread.
        db
          .runInTransaction {
            val dao = db.feed()
            (dao.getFeedOrder(post.id, FeedEntry.Type.POST) ?: (dao.getFeedMinOrder() - 1))
              .let { order ->
                dao.addFeedItems(
                  FeedItem(order, post.id, FeedEntry.Type.POST)
                )
              }
          }
      }
      ?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.subscribeBy(onError = {
        errorLog("Ошибка при отправке поста", throwable = it)
        FirebaseCrashlytics.getInstance().recordException(it)
        try {
          // Any exception from showing the toast is swallowed, so the error handler itself cannot
          // throw.
          Toast.makeText(activity, R.string.posts_error, LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
      }) { post ->
        AnalyticsUtils.logEvent("Написать пост", "Успешное добавление поста", null)
        if (shadowPost == null)
          // Only newly created posts are counted in this event.
          AmplitudeManager.logEvent("Добавлен пост")
        // Added photos are current ones missing from shadowPhotos; deleted ones are shadow photos
        // no longer present. Shadow [A, B] and current [B, C] give added [C] and deleted [A]. The
        // upload service starts only when either list is non-empty, so a pure reorder sends
        // nothing.
        photosValue
          .let { photos ->
            photos.filterNot {
              shadowPhotos.contains(it)
            } to shadowPhotos.filterNot {
              photos.contains(it)
            }
          }
          .let { (added, deleted) ->
            added.takeIf { it.isNotEmpty() }.orEmpty() to
                deleted.takeIf { it.isNotEmpty() }.orEmpty()
          }
          .let { (addedPhotos, deletedPhotos) ->
            if (addedPhotos.isNotEmpty() || deletedPhotos.isNotEmpty())
              activity.startService(PhotoUploadService.getUploadPhotosIntent(
                activity, UserContentClient.Types.POST, post.id, shadowPhotos.toList(),
                addedPhotos, deletedPhotos
              ))
          }
        // The result carries a message id for a new or an edited post plus the post itself, then
        // finish closes the editor.
        activity
          .setResult(
            Activity.RESULT_OK,
            Intent()
              .putExtra(
                "key_result_status",
                if (shadowPost == null) R.string.posts_success_new
                else R.string.posts_success_edit
              )
              .putExtra("key_result_data", post as Parcelable)
          )
        activity.finish()
      }
  }

  /**
   * Disposes all three subscriptions, including an unfinished save.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    postLoadDisposable?.dispose()
    productsLoadDisposable?.dispose()
    saveDisposable?.dispose()
  }

  /**
   * Nothing adds this model as a lifecycle observer, so onDestroy never runs; the post load is
   * cancelled here, when the model is dropped.
   */
  override fun onCleared() {
    // Unlike onDestroy, this leaves saveDisposable alone.
    postLoadDisposable?.dispose()
    productsLoadDisposable?.dispose()
    super.onCleared()
  }

  companion object {
    const val HISTORY_ACTIVITY = 321
    const val RC_SCANNER = 123
  }
}
