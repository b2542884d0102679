/*
 * Adds post-specific behaviour to a user-content view model that also acts as a gallery source.
 * The share subject and message use one string when the post's author id matches the session's
 * current user and another string otherwise. setLoaded runs the base loading first, then posts the
 * text with tags bound, the image URIs and a has-products flag to LiveData. When the post lists
 * product ids, setLoaded also fetches those products page by page, collects them into one list and
 * wraps that list in a new adapter on the main thread. productsLoadDisposable holds the pending
 * fetch so a later load can dispose it.
 */
package com.dorretia.ratengoods.content.post

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.photos.GallerySource
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ProductClient
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.tools.toSingle
import com.dorretia.ratengoods.tools.utils.Utils
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

interface PostViewModelBase : UserContentViewModelBase<UserContentClient.UserContent.Post>, GallerySource {
    val text: MutableLiveData<CharSequence>
    val link: LiveData<String?>
    val productsAdapter: MutableLiveData<PostProductsAdapter>
    val hasProducts: MutableLiveData<Boolean>

    /**
     * Holds only the latest product fetch, and each setLoaded with product ids replaces it.
     */
    var productsLoadDisposable: Disposable?

    override fun getShareSubject(context: Context): String = context.getString(
        if (content.value?.user?.data?.id == SessionManager.currentUserId) {
            R.string.social_share_post_subject_my
        } else {
            R.string.social_share_post_subject_other
        }
    )

    /**
     * The message string is formatted with the post text and the content URI as arguments, in that
     * order.
     */
    override fun getShareMessage(context: Context): String = context.getString(
        if (content.value?.user?.data?.id == SessionManager.currentUserId) {
            R.string.social_share_post_message_my
        } else {
            R.string.social_share_post_message_other
        },
        text.value,
        content.value?.uri
    )

    override fun setLoaded(data: UserContentClient.UserContent.Post?) {
        super.setLoaded(data)
        val postData = data?.post?.data
        // Images that Utils.getImageUri maps to null are dropped, so the photo array can be
        // shorter than the post's image list.
        val images = postData?.images?.mapNotNull { Utils.getImageUri(it) } ?: listOf()
        val productIds = postData?.productIds ?: listOf()
        UserContentViewModelBase.bindTags(text, postData?.text ?: "")
        photos.postValue(images.toTypedArray())
        hasProducts.postValue(productIds.isNotEmpty())
        // With no product ids, no request is made, and any earlier adapter and pending fetch are
        // left as they were.
        if (productIds.isNotEmpty()) {
            productsLoadDisposable?.dispose()
            val pageSize = 30
            // If productService is null, no request is made and the disposable becomes null.
            productsLoadDisposable = ProductClient.productService?.let { service ->
                service.getProducts(
                    page = 1,
                    pageSize = pageSize,
                    filter = ProductClient.ProductFilter(
                        ids = productIds.toLongArray()
                    )
                ).flatMapPublisher { firstPage ->
                    val pageCount = firstPage.pagination?.pageCount ?: 1
                    // For example, 45 ids at 30 per page with a reported pageCount of 2 fetch only
                    // page 2 here. The first page is merged in rather than prepended, so the
                    // result list is not guaranteed to be in page order.
                    if (pageCount > 1) {
                        // Load the remaining pages and merge them with the first one
                        Single.concat(
                            (2..pageCount).map { page ->
                                service.getProducts(
                                    page = page,
                                    pageSize = pageSize,
                                    filter = ProductClient.ProductFilter(
                                        ids = productIds.toLongArray()
                                    )
                                )
                            }
                        ).mergeWith(firstPage.toSingle())
                    } else {
                        Flowable.just(firstPage)
                    }
                }
                    .map { it.results }
                    .collectInto(mutableListOf<Product>()) { products, page ->
                        if (page != null) products.addAll(page)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Utils::networkError,
                        onSuccess = {
                            productsAdapter.postValue(
                                PostProductsAdapter(
                                    lifecycleOwner,
                                    analyticsCategory,
                                    it
                                )
                            )
                        }
                    )
            }
        }
    }
}
