/*
 * Supplies shared behaviour for view models that show a post. It picks share texts by whether the
 * current user wrote the post. When a post loads, it spreads the post's data into the LiveData
 * fields. It then fetches every page of the linked products and wraps the combined list in a new
 * adapter on the main thread. productsLoadDisposable holds the running fetch so that the next load
 * can dispose of it first.
 */
package com.dorretia.ratengoods.content

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.photos.GallerySource
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.post.PostProductsAdapter
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.ProductClient.ProductFilter
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.Post
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

interface PostViewModelBase : UserContentViewModelBase<Post>, GallerySource {
	override val photos: MutableLiveData<Array<Uri>>
	val text: MutableLiveData<CharSequence>
	val productsAdapter: MutableLiveData<PostProductsAdapter>
	val hasProducts: MutableLiveData<Boolean>

	override fun getShareSubject(context: Context): String {
		val post = content.value as Post?
		val authorId = post?.user?.data?.id
		// A null author id, from a missing post or user, always falls through to the "other"
		// subject.
		val res =
			if (authorId != null && authorId == SessionManager.getCurrentUserId()) R.string.social_share_post_subject_my
			else R.string.social_share_post_subject_other

		return context.getString(res)
	}

	override fun getShareMessage(context: Context): String {
		val post = content.value as Post?
		val authorId = post?.user?.data?.id
		val resId =
			if (authorId != null && authorId == SessionManager.getCurrentUserId()) R.string.social_share_post_message_my
			else R.string.social_share_post_message_other

		// text.value and post?.uri fill the format arguments, and either may be null before a post
		// loads.
		return context.getString(resId, text.value, post?.uri)
	}

	/**
	 * Set to null when no product service is available, so nothing is left to dispose.
	 */
	var productsLoadDisposable: Disposable?

	override fun setLoaded(data: Post?) {
		super.setLoaded(data)

		val post = data?.post?.data
		// Images that Utils.getImageUri maps to null are dropped, and a null post gives no photos,
		// empty text and no products.
		val images = post?.images?.mapNotNull { image -> Utils.getImageUri(image) } ?: emptyList()
		val productIds = post?.productIds ?: LongArray(0)
		val text = post?.text ?: ""

		UserContentViewModelBase.bindTags(this.text, text)

		photos.postValue(images.toTypedArray())
		hasProducts.postValue(productIds.isNotEmpty())

		// With no product ids, the previous adapter and any running fetch are left untouched.
		if (productIds.isNotEmpty()) {
			productsLoadDisposable?.dispose()

			// Loads every page of the post's products and collects them into one list
			val service = ProductClient.getProductService()
			if (service != null) {
				productsLoadDisposable = service.getProducts(
					1, 20,
					filter = ProductFilter(ids = productIds)
				).flatMapPublisher { result ->
					val pageCount = result.pagination?.pageCount ?: 1
					if (pageCount > 1) {
						Single.concat((2..pageCount).map { page ->
							service.getProducts(page, 20, filter = ProductFilter(ids = productIds))
						}).startWith(result)
					}
					else {
						Flowable.just(result)
					}
				}.map {
					it.results
				}.collectInto(ArrayList<Product>()) { products, result ->
					if (result != null)
						products.addAll(result)
				}.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
					onError = Utils::networkError,
					onSuccess = { products ->
						productsAdapter.postValue(PostProductsAdapter(lifecycleOwner, analyticsCategory, products))
					}
				)
			}
			else {
				productsLoadDisposable = null
			}
		}
	}

	fun showPost(v: View) {
		// Inside PostActivity a tap only hides the keyboard rather than opening the post again.
		if (v.context is PostActivity) {
			Utils.hideKeyboard(Utils.getRngActivity(v.context) as Activity)
			return
		}

		val data = this@PostViewModelBase.content.value
		if (data != null) {
			AnalyticsUtils.logEvent(analyticsCategory, "Открыть контент", "Пост",
				SparseArray<String>().apply {
					// The dimension is added only when a label exists.
					analyticsDimensionLabel?.let { append(10, it) }
				})

			PostActivity.startActivity(v.context, data, false)
		}
	}
}
