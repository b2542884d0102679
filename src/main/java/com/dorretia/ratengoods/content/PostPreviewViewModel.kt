/*
 * Backs one post preview row in a RecyclerView, holding the observable fields and disposable slots
 * that PostViewModelBase declares. Its comment handler logs an analytics event first, then opens
 * PostActivity for the current post only if content holds one.
 */
package com.dorretia.ratengoods.content

import android.net.Uri
import android.util.SparseArray
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.post.PostProductsAdapter
import com.dorretia.ratengoods.network.client.api.UserContentClient
import io.reactivex.disposables.Disposable

/**
 * The same object is both the row's ViewHolder and its view model, so these properties are kept
 * across every rebinding of the row.
 */
class PostPreviewViewModel(view: View,
                           override val lifecycleOwner: LifecycleOwner?,
                           override val analyticsCategory: String,
                           override val analyticsDimensionLabel: String?) :
  RecyclerView.ViewHolder(view), PostViewModelBase {

  override val content = MutableLiveData<UserContentClient.UserContent.Post>()
  override val isLiked = ObservableBoolean()
  override val isBookmarked = ObservableBoolean()
  override val likes = ObservableInt()
  override val comments = ObservableInt()
  override val comment = MutableLiveData<String>()
  override val photos = MutableLiveData<Array<Uri>>()
  override val text = MutableLiveData<CharSequence>()
  override val hasProducts = MutableLiveData<Boolean>()
  override val productsAdapter = MutableLiveData<PostProductsAdapter>()

  /**
   * All four start null and are never assigned within this class.
   */
  override var likeSubscription: Disposable? = null
  override var bookmarkSubscription: Disposable? = null
  override var loadDisposable: Disposable? = null
  override var productsLoadDisposable: Disposable? = null

  override fun comment(v: View) {
    // Maps custom dimension indices to their values, and stays empty when no label was given.
    val array = SparseArray<String>()
    // Custom dimension 10 carries the optional label
    analyticsDimensionLabel?.let { array.append(10, it) }
    AnalyticsUtils.logEvent(analyticsCategory, "Комментарии к контенту", "Пост", array)
    // Copying value into a local lets the null check smart-cast it. With no post set, the tap is
    // still logged but nothing opens.
    val post = content.value
    if (post != null) {
      PostActivity.startActivity(v.context, post, false)
    }
  }
}
