/*
 * Holds one review preview row and exposes its fields as LiveData for binding. Callers set values
 * on the mutable fields; id follows content, and link is recomputed from pros, cons and body. The
 * three nullable Disposable slots start empty and hold RxJava subscriptions typed for load, like
 * and bookmark work.
 */
package com.dorretia.ratengoods.content.review

import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.tools.utils.extractLink
import io.reactivex.disposables.Disposable

/**
 * [RecyclerView.ViewHolder] для отображения краткого превью отзыва.
 */
open class ReviewPreviewViewModel(
    view: View,

    override val lifecycleOwner: LifecycleOwner?,
    override val analyticsCategory: String,
    override val analyticsDimensionLabel: String?,

    override val mediator: IActionMediator? = null
) : RecyclerView.ViewHolder(view),
    ReviewViewModelBase
{

    override val content = MutableLiveData<UserContentClient.UserContent.Review>()
    override val photos = MutableLiveData<Array<Uri>>()
    override val isLiked = MutableLiveData<Boolean>()
    override val isBookmarked = MutableLiveData<Boolean>()
    override val likes = MutableLiveData<CharSequence>()
    override val comments = MutableLiveData<CharSequence>()
    override val views = MutableLiveData<CharSequence>()
    override val hasManufacturerComment = MutableLiveData<Boolean>()
    override val pros = MutableLiveData<CharSequence>()
    override val cons = MutableLiveData<CharSequence>()
    override val body = MutableLiveData<CharSequence>()
    override val shouldShowShare = MutableLiveData<Boolean>()

    // Created lazily; a null content or null id is skipped, so id keeps its last non-null value.
    override val id: LiveData<Long> by lazy { MediatorLiveData<Long>().apply {
        addSource(content) { it?.id?.also(this::setValue) }
    } }

    // Ссылка, извлечённая из объединённого текста достоинств, недостатков и тела отзыва
    override val link: LiveData<String?> =
        MediatorLiveData<Triple<CharSequence?, CharSequence?, CharSequence?>>().run {
            // Each source rebuilds the triple, keeping the other two parts from the current value;
            // before any update they are null.
            addSource(pros) { value = Triple(it, value?.second, value?.third) }
            addSource(cons) { value = Triple(value?.first, it, value?.third) }
            addSource(body) { value = Triple(value?.first, value?.second, it) }

            // With pros "a", then body "b", the triple is ("a", null, "b"), joined as "a null b"
            // before extraction.
            map { it?.toList()?.joinToString(" ")?.extractLink() }
        }

    // All three subscription slots start as null.
    override var loadDisposable: Disposable? = null
    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null
}
