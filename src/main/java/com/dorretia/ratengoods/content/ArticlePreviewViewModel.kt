/*
 * Binds one article preview row in a RecyclerView to the LiveData fields that the user-content
 * view model contract expects, and builds share text from the loaded article. Callers post an
 * article into content, and id follows it through a mediator. The share methods read content's
 * current value and choose owner or non-owner wording.
 */
package com.dorretia.ratengoods.content

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import io.reactivex.disposables.Disposable

open class ArticlePreviewViewModel(
    view: View,
    override val lifecycleOwner: LifecycleOwner?,
    override val analyticsCategory: String,
    override val analyticsDimensionLabel: String?,
    override val mediator: IActionMediator? = null)
    : RecyclerView.ViewHolder(view),
        UserContentViewModelBase<UserContentClient.UserContent.Article> {

    /**
     * Observables
     */

    override val id: LiveData<Long> by lazy {
        // The initializer is lazy because content is declared later. An eager initializer would
        // run before content is assigned and would pass null to addSource.
        MediatorLiveData<Long>().apply {
            // A null article or id is skipped, so id keeps its last value, and the mediator
            // forwards only while id itself is observed.
            addSource(content) { article ->
                article?.id?.let { value = it }
            }
        }
    }

    override val content: MutableLiveData<UserContentClient.UserContent.Article> = MutableLiveData()
    override val isLiked: MutableLiveData<Boolean> = MutableLiveData()
    override val isBookmarked: MutableLiveData<Boolean> = MutableLiveData()
    override val likes: MutableLiveData<CharSequence> = MutableLiveData()
    override val comments: MutableLiveData<CharSequence> = MutableLiveData()
    override val views: MutableLiveData<CharSequence> = MutableLiveData()
    override val hasManufacturerComment: MutableLiveData<Boolean> = MutableLiveData()
    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null
    override var loadDisposable: Disposable? = null

    override fun getShareSubject(context: Context): String {
        // If content is not loaded or has no user, the left side is null, so the non-owner string
        // is chosen whenever the current user id is non-null.
        val isOwner: Boolean = content.value?.user?.data?.id == SessionManager.getCurrentUserId()
        return context.getString(if (isOwner) R.string.social_share_article_subject_my else R.string.social_share_article_subject_other)
    }

    override fun getShareMessage(context: Context): String {
        val isOwner: Boolean = content.value?.user?.data?.id == SessionManager.getCurrentUserId()
        // The resource receives the title, preview text and uri in that order, and any of them may
        // be null before content is set.
        return context.getString(
                if (isOwner) R.string.social_share_article_message_my else R.string.social_share_article_message_other,
                content.value?.article?.data?.title,
                content.value?.article?.data?.previewText,
                content.value?.uri)
    }
}
