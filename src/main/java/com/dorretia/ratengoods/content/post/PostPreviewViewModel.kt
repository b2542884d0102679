/*
 * A RecyclerView holder that doubles as the post view model, exposing one post's state as LiveData
 * fields for data binding. The class never assigns the mutable fields itself; they are filled from
 * outside. Only link and id are derived: link from text, id from content. The four nullable
 * Disposable fields hold the current Rx subscriptions for like, bookmark, products and load work.
 */
package com.dorretia.ratengoods.content.post

import android.net.Uri
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView

import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.extractLink

import io.reactivex.disposables.Disposable

open class PostPreviewViewModel(view: View,
                                         override val lifecycleOwner: LifecycleOwner?,
                                         override val analyticsCategory: String,
                                         override val analyticsDimensionLabel: String?,
                                         override val mediator: IActionMediator? = null) : RecyclerView.ViewHolder(view),
                                                                                           PostViewModelBase
{
    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null
    override var productsLoadDisposable: Disposable? = null
    override var loadDisposable: Disposable? = null
    override val content: MutableLiveData<UserContentClient.UserContent.Post> = MutableLiveData()
    override val isLiked: MutableLiveData<Boolean> = MutableLiveData()
    override val isBookmarked: MutableLiveData<Boolean> = MutableLiveData()
    override val likes: MutableLiveData<CharSequence> = MutableLiveData()
    override val comments: MutableLiveData<CharSequence> = MutableLiveData()
    override val views: MutableLiveData<CharSequence> = MutableLiveData()
    override val hasManufacturerComment: MutableLiveData<Boolean> = MutableLiveData()
    override val photos: MutableLiveData<Array<Uri>> = MutableLiveData()
    override val text: MutableLiveData<CharSequence> = MutableLiveData()
    // Recomputed on each text change; the CharSequence is turned into a String for extractLink,
    // and null text gives null without calling it.
    override val link: LiveData<String?> = Transformations.map(text) { it?.toString()?.extractLink() }
    override val hasProducts: MutableLiveData<Boolean> = MutableLiveData()
    override val productsAdapter: MutableLiveData<PostProductsAdapter> = MutableLiveData()

    // Lazy, so the mediator is built on first access. A null post or a null post id leaves the
    // last id in place. Like any MediatorLiveData, it only follows content while it has an active
    // observer.
    override val id: LiveData<Long> by lazy {
        MediatorLiveData<Long>().apply {
            addSource(content) {
                it?.id?.let {
                    value = it
                }
            }
        }
    }
}
