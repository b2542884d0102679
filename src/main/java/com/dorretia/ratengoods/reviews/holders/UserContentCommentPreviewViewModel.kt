/*
 * Shows one user comment as a RecyclerView row that also serves as its own view model. The content
 * LiveData is the single input: id, the clickable header and the extracted link are all derived
 * from it, so nothing shows until content gets a value. The other LiveData fields and the
 * disposables are members that UserContentViewModelBase requires. A tap on the header link or a
 * call to comment() opens a review or a post, depending on the comment's usercontentType.
 */
package com.dorretia.ratengoods.reviews.holders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IActionMediator
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.network.client.api.UserContentClient.UserContent.UserComment
import com.dorretia.ratengoods.tools.UserClickSpan
import com.dorretia.ratengoods.tools.utils.extractLink
import io.reactivex.disposables.Disposable

/**
 * The lifecycle owner may be null, and the mediator defaults to null when the caller gives none.
 */
open class UserContentCommentPreviewViewModel(
    itemView: View, override val lifecycleOwner: LifecycleOwner?, override val analyticsCategory: String,
    override val analyticsDimensionLabel: String?,
    override val mediator: IActionMediator? = null
) : RecyclerView.ViewHolder(itemView), UserContentViewModelBase<UserComment> {

    override var loadDisposable: Disposable? = null
    override var likeDisposable: Disposable? = null
    override var bookmarkDisposable: Disposable? = null

    /**
     * Setting this value recomputes commentHeader and link and updates id.
     */
    override val content: MutableLiveData<UserComment> = MutableLiveData()
    override val isLiked: MutableLiveData<Boolean> = MutableLiveData()
    override val isBookmarked: MutableLiveData<Boolean> = MutableLiveData()
    override val likes: MutableLiveData<CharSequence> = MutableLiveData()
    override val comments: MutableLiveData<CharSequence> = MutableLiveData()
    override val views: MutableLiveData<CharSequence> = MutableLiveData()
    override val hasManufacturerComment: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The source is attached only on first access. A comment, or a userContentId, that is null
     * leaves the last emitted id unchanged.
     */
    override val id: LiveData<Long> by lazy {
        MediatorLiveData<Long>().apply {
            addSource(content) { comment -> comment?.userContentId?.let { value = it } }
        }
    }

    val commentHeader: LiveData<CharSequence?> = content.map {
        if (it != null) {

            itemView.run {
                SpannableStringBuilder().apply {
                    // The female header is chosen only when gender is exactly "F". Any other
                    // value, or missing user data, gives the male header.
                    append(resources.getString(if (it.user.data?.gender == "F")
                        R.string.user_content_comment_header_comment_female
                    else
                        R.string.user_content_comment_header_comment_male
                    )
                    )

                    // The text between '[' and ']' becomes clickable; the brackets themselves are removed.
                    val start = indexOf('[')
                    // indexOf takes the first bracket of each kind, so the header string must hold
                    // a '[' before a ']'. The span covers only the text between them.
                    val end = indexOf(']')
                    // Type 2 opens a review and type 4 a post; other types make the link do
                    // nothing.
                    setSpan(UserClickSpan(onClick = { v ->
                        when (it.usercontentType) {
                            2 -> v.context.startActivity(
                                ReviewActivity.getStartIntent(
                                    v.context,
                                    it.userContentId
                                )
                            )
                            4 -> v.context.startActivity(
                                PostActivity.getStartIntent(
                                    v.context,
                                    it.userContentId
                                )
                            )
                        }
                    }), start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The closing bracket is deleted first so that start is still correct
                    // afterwards, and the span shifts with the text. For "a [b] c" the span is
                    // 3..4; deleting index 4 and then index 2 leaves "a b c" with the span at
                    // 2..3.
                    delete(end, end + 1)
                    delete(start, start + 1)
                }
            }
        } else null
    }

    /**
     * This is null when there is no content or the comment has no text; otherwise it is whatever
     * extractLink finds.
     */
    val link: LiveData<String?> = content.map { item ->
        item?.run { text?.extractLink() }
    }

    /**
     * This does nothing until content has a value. It uses the same type mapping as the header
     * link, so types other than 2 or 4 are ignored.
     */
    override fun comment(v: View) {
        content.value?.let {
            when (it.usercontentType) {
                2 -> {
                    v.context.startActivity(
                        ReviewActivity.getStartIntent(
                            v.context,
                            it.userContentId
                        )
                    )
                }
                4 -> {

                    v.context.startActivity(
                        PostActivity.getStartIntent(
                            v.context,
                            it.userContentId
                        )
                    )
                }
            }
        }

    }
}
