/*
 * Acts as a view model for one piece of user content (a review, post, article or comment), with
 * its behaviour supplied as default interface methods. load fetches the item through
 * UserContentClient, and setLoaded copies it into the content LiveData and the derived counter and
 * flag LiveData. The click handlers read content, return early while it is null, and ask the
 * optional mediator whether to block the action. They then log analytics and open a screen or
 * delegate to SocialActionsFragment. The likeDisposable and bookmarkDisposable properties let each
 * of those actions run only one request at a time.
 */
package com.dorretia.ratengoods.content

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.content.service.UserContentEventCollector
import com.dorretia.ratengoods.content.utils.getContentUri
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.main.feed.ILoadable
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.atify
import com.dorretia.ratengoods.tools.utils.linkify
import com.dorretia.ratengoods.tools.utils.tagify
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.views.ExpandableTextLayout
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject

interface UserContentViewModelBase<T: UserContentClient.UserContent> : ILoadable<T> {
    val lifecycleOwner: LifecycleOwner?
    val content: MutableLiveData<T>
    val id: LiveData<Long>
    /**
     * Optional hooks around each action; a null mediator never blocks, because every onBefore
     * check defaults to false, and it receives no callbacks.
     */
    val mediator: IActionMediator?

    val isLiked: MutableLiveData<Boolean>
    val isBookmarked: MutableLiveData<Boolean>
    val comments: MutableLiveData<CharSequence>
    val likes: MutableLiveData<CharSequence>
    val views: MutableLiveData<CharSequence>
    val hasManufacturerComment: MutableLiveData<Boolean>

    /**
     * When the content service is unavailable, the returned Single fails with a plain Exception
     * instead of returning null.
     */
    override fun load(id: Long): Single<T> =
        UserContentClient.getUserContentService()
            ?.getUserContentById(id)
            ?.map { it as T }
            ?: Single.error(Exception())

    /**
     * Null data is allowed: each counter shows 0, and both liked and bookmarked become false.
     */
    override fun setLoaded(data: T?) {
        content.value = data
        // RADIX is passed through to Utils.bigNumberToCharSequence for each counter; a missing
        // counters object counts as 0.
        likes.value = Utils.bigNumberToCharSequence(data?.counters?.likes ?: 0, RADIX)
        comments.value = Utils.bigNumberToCharSequence(data?.counters?.comments ?: 0, RADIX)
        views.value = Utils.bigNumberToCharSequence(data?.counters?.views ?: 0, RADIX)
        // Liked and bookmarked depend only on whether the matching state action exists, not on its
        // id.
        isLiked.value =  data?.state?.like != null
        isBookmarked.value = data?.state?.bookmark != null
        // Always reset on load; nothing in this interface sets it to true.
        hasManufacturerComment.value = false
    }

    /**
     * Returns without doing anything if the content, its author data or the hosting RngActivity is
     * missing, or if the mediator blocks.
     */
    fun showUser(v: View) {
        val contentValue = content.value ?: return
        val user = contentValue.user.data ?: return
        val userId = user.id
        val activity = Utils.getRngActivity(v.context) ?: return

        // A true from the mediator means the action was handled or vetoed elsewhere.
        val isBlocked = mediator?.onBeforeShowUser(activity, v, contentValue) ?: false
        if (isBlocked) return

        // The custom dimension at index 10 is added only when analyticsDimensionLabel is non-null,
        // and the same rule holds in every handler below.
        AnalyticsUtils.logEvent(
                analyticsCategory,
                "Открыть контент",
                "Автор контента",
                SparseArray<String>().also { att ->
                    analyticsDimensionLabel?.also {
                        // custom dimension index
                        att.append(10, it)
                    }
                }
        )
        AmplitudeManager.logEvent(
                "Открыт контент",
                null,
                JSONObject()
                        .put("Экран", activity.amplitudeScreenName)
                        .put("Тип контента", "Автор контента"))
        XProfileActivity.showUserProfile(v.context, userId)
        // Runs after the profile screen has been started, so the mediator sees the action as done.
        mediator?.onAfterShowUser(activity, v, contentValue)
    }

    /**
     * Inside a content viewer the item is already open, so a tap only hides the keyboard, and this
     * check comes before the null-content check.
     */
    fun showContent(v: View) {
        val activity = Utils.getRngActivity(v.context) ?: return
        if (activity is IContentViewer) {
            Utils.hideKeyboard(activity)
            return
        }

        val contentValue = content.value ?: return

        val isBlocked = mediator?.onBeforeShow(activity, v, contentValue) ?: false
        if (isBlocked) return

        AnalyticsUtils.logEvent(
            analyticsCategory,
            "Открыть контент",
            label,
            SparseArray<String>().also { att ->
                analyticsDimensionLabel?.also {
                    // custom dimension index
                    att.append(10, it)
                }
        })
        AmplitudeManager.logEvent(
                "Открыт контент",
                null,
                JSONObject()
                        .put("Экран", activity.amplitudeScreenName)
                        .put("Тип контента", amplitudeLabel))
        // Each branch needs both the type ordinal and the matching subclass; if neither matches,
        // nothing opens, but onAfterShow still runs.
        if (contentValue.type == UserContentClient.Types.REVIEW.ordinal &&
                contentValue is UserContentClient.UserContent.Review) {
            // The extra click event is logged only for reviews, and only when the host activity
            // provides an Amplitude prefix.
            if (activity is AmplitudePrefixProvider)
                AmplitudeManager.logEvent("Клик на отзыв", activity.amplitudePrefix)
            v.context.startActivity(ReviewActivity.getStartIntent(
                    v.context,
                    contentValue.id))
        } else if (contentValue.type == UserContentClient.Types.POST.ordinal &&
                contentValue is UserContentClient.UserContent.Post) {
            v.context.startActivity(PostActivity.getStartIntent(
                    v.context,
                    contentValue.id))
        } else if (contentValue.type == UserContentClient.Types.ARTICLE.ordinal &&
                contentValue is UserContentClient.UserContent.Article) {

            // An article is reported as viewed in detail before its web page opens; the page opens
            // only if the article data and its content URI are both present, and a trailing slash
            // is added to the URL.
            UserContentEventCollector.reportView("showing_detailed", *longArrayOf(contentValue.id))
            contentValue.article.data?.let {
                getContentUri(it)
                        ?.let { url -> WebViewActivity.showWebView(activity, "$url/", it.title, false) }
            }
        }
        mediator?.onAfterShow(activity, v, contentValue)
    }

    /**
     * Analytics is skipped inside a content viewer, and a null activity still counts as "not a
     * viewer", so the event is logged in that case. The call then scrolls to the comments without
     * opening the keyboard.
     */
    fun comment(v: View) {
        val activity = Utils.getRngActivity(v.context)
        if (activity !is IContentViewer)
            AnalyticsUtils.logEvent(
                    analyticsCategory,
                    "Комментарии к контенту",
                    label,
                    SparseArray<String>().also { att ->
                        analyticsDimensionLabel?.also {
                            // custom dimension index
                            att.append(10, it)
                        }
                    }
            )
        comment(v, true, false)
    }

    fun comment(v: View, scrollToComments: Boolean, needsKeyboard: Boolean) {
        content.value?.let {
            SocialActionsFragment.comment(v, it, scrollToComments, needsKeyboard, mediator)
        }
    }

    fun like(v: View) {
        like(v, false)
    }

    /**
     * willLike is true when the content has no existing like action; for example, a missing state
     * or like means this tap adds a like.
     */
    fun like(v: View, doUpdateFeed: Boolean) {
        val contentValue = content.value ?: return
        val oldLikeId = contentValue.state?.like?.actionId
        val willLike = oldLikeId == null
        val activity = Utils.getRngActivity(v.context) ?: return

        val isBlocked = mediator?.onBeforeLike(activity, v, contentValue, willLike) ?: false
        if (isBlocked) return

        // A null label (an unknown content type) suppresses the analytics event but not the like
        // itself.
        label?.also {
            val action = if (willLike) "Лайк" else "Убпать лайк"
            AnalyticsUtils.logEvent(
                    analyticsCategory,
                    action,
                    it,
                    SparseArray<String>().also { att ->
                analyticsDimensionLabel?.also {
                    // custom dimension index
                    att.append(10, it)
                }
            })
        }

        // While an earlier like request is still running, this tap does nothing more, even though
        // onBeforeLike and analytics have already run.
        if (likeDisposable == null || likeDisposable?.isDisposed == true) {
            val origin = mediator ?: IActionMediator.EmptyActionMediator
            likeDisposable = content.value?.let { current ->
                SocialActionsFragment.like(
                        v, current, doUpdateFeed,
                        object : IActionMediator by origin {
                            override fun onAfterLike(
                                    activity: RngActivity,
                                    v: View,
                                    c: UserContentClient.UserContent,
                                    willLike: Boolean
                            ) {
                                // The counters object is changed in place and content is not set
                                // again, so only observers of likes and isLiked are notified; for
                                // example, 41 likes becomes 42 on a like and 40 on an unlike.
                                content.value?.counters?.let {
                                    it.likes += (if (willLike) 1 else -1)
                                }
                                isLiked.value = willLike
                                likes.value = Utils.bigNumberToCharSequence(content.value?.counters?.likes ?: 0, RADIX)
                                origin.onAfterLike(activity, v, c, willLike)
                            }
                        }
                )
            }
        }
    }
    /**
     * Storage for the running like request; the implementing class must supply it, since an
     * interface cannot hold state.
     */
    var likeDisposable: Disposable?

    fun bookmark(v: View) {
        bookmark(v, false)
    }

    fun bookmark(v: View, doUpdateFeed: Boolean) {
        val contentValue = content.value ?: return
        val oldBookmarkId = contentValue.state?.bookmark?.actionId
        // As with likes, the absence of a bookmark action means this tap adds one.
        val willBookmark = oldBookmarkId == null
        val activity = Utils.getRngActivity(v.context) ?: return

        val isBlocked = mediator?.onBeforeBookmark(activity, v, contentValue, willBookmark) ?: false
        if (isBlocked) return

        label?.also {
            val action = if (willBookmark) "Добавить в закладки" else "Убрать из закладок"
            AnalyticsUtils.logEvent(
                    analyticsCategory,
                    action,
                    it,
                    SparseArray<String>().also { att ->
                analyticsDimensionLabel?.also {
                    // custom dimension index
                    att.append(10, it)
                }
            })
        }

        // Same single-request guard as like; unlike likes, no counter changes, only the bookmarked
        // flag.
        if (bookmarkDisposable == null || bookmarkDisposable?.isDisposed == true) {
            val origin = mediator ?: IActionMediator.EmptyActionMediator
            bookmarkDisposable = content.value?.let { current ->
                SocialActionsFragment.bookmark(
                        v, current, doUpdateFeed,
                        object : IActionMediator by (mediator ?: IActionMediator.EmptyActionMediator) {
                            override fun onAfterBookmark(
                                    activity: RngActivity,
                                    v: View,
                                    c: UserContentClient.UserContent,
                                    willBookmark: Boolean
                            ) {
                                isBookmarked.value = willBookmark
                                origin.onAfterBookmark(activity, v, c, willBookmark)
                            }
                        }
                )
            }
        }
    }
    /**
     * Storage for the running bookmark request, supplied by the implementing class.
     */
    var bookmarkDisposable: Disposable?

    fun reply(v: View) {
        content.value?.let {
            SocialActionsFragment.reply(v, it, mediator)
        }
    }

    fun share(v: View) {
        val contentValue = content.value ?: return
        val activity = Utils.getRngActivity(v.context) ?: return

        val isBlocked = mediator?.onBeforeShare(activity, v, contentValue) ?: false
        if (isBlocked) return

        // Label-gated like the other handlers, while the Amplitude event below is logged whenever
        // the mediator lets the share through.
        label?.also {
            AnalyticsUtils.logEvent(
                analyticsCategory,
                "Поделиться",
                it,
                SparseArray<String>().also { att ->
                analyticsDimensionLabel?.also {
                    // custom dimension index
                    att.append(10, it)
                }
            })
        }
        AmplitudeManager.logEvent(
                "Поделиться контентом из карточки",
                null,
                JSONObject()
                        .put("Экран", activity.amplitudeScreenName)
                        .put("Тип контента", amplitudeLabel))
        SocialActionsFragment.share(
            v,
            contentValue,
            getShareSubject(v.context),
            getShareMessage(v.context),
            mediator
        )
    }

    /**
     * Opens the actions dialog with no mediator check or analytics here; the category and
     * dimension are passed to the dialog instead.
     */
    fun actions(v: View) {
        val contentValue = content.value ?: return
        val activity = Utils.getRngActivity(v.context) ?: return

        SocialActionsFragment.showDialog(
                activity, getShareSubject(activity), getShareMessage(activity),
                contentValue, analyticsCategory, analyticsDimensionLabel
        )
    }

    /**
     * Only a transition to EXPANDED counts; collapse and other states are ignored. Expanding logs
     * analytics and reports a detailed view of the item.
     */
    fun report(state: ExpandableTextLayout.State) {
        if (state != ExpandableTextLayout.State.EXPANDED)
            return
        AnalyticsUtils.logEvent(
            analyticsCategory,
            "Раскрытие контента",
            label,
            SparseArray<String>().also { att ->
                analyticsDimensionLabel?.also {
                    // custom dimension index
                    att.append(10, it)
                }
            })
        content.value?.also {
            UserContentEventCollector.reportView("showing_detailed", *longArrayOf(it.id))
        }
    }

    /**
     * Returns null for any type not listed, and that null is what suppresses analytics in like,
     * bookmark and share; both comment types share one label.
     */
    val label: String? get() = when(content.value?.type) {
        UserContentClient.Types.COMMENT.ordinal,
        UserContentClient.Types.USER_COMMENT.ordinal -> "Комментарий"
        UserContentClient.Types.REVIEW.ordinal -> "Отзыв"
        UserContentClient.Types.POST.ordinal -> "Пост"
        UserContentClient.Types.ARTICLE.ordinal -> "Статья"
        else -> null
    }
    /**
     * Uses the same mapping as label, but feeds the Amplitude events.
     */
    val amplitudeLabel: String? get() = when(content.value?.type) {
        UserContentClient.Types.COMMENT.ordinal,
        UserContentClient.Types.USER_COMMENT.ordinal -> "Комментарий"
        UserContentClient.Types.REVIEW.ordinal -> "Отзыв"
        UserContentClient.Types.POST.ordinal -> "Пост"
        UserContentClient.Types.ARTICLE.ordinal -> "Статья"
        else -> null
    }

    companion object {
        const val RADIX = 1000

        /**
         * Wraps the plain string in a SpannableString so the span overload can add spans to it.
         */
        fun bindTags(target: MutableLiveData<CharSequence>, source: String) {
            bindTags(target, SpannableString(source))
        }

        /**
         * Mention spans go on first, then hashtags, then links. postValue makes this callable from
         * a background thread, and observers get the result later on the main thread.
         */
        fun bindTags(target: MutableLiveData<CharSequence>, source: Spannable) {
            target.postValue(source
                    .atify(KUtils.MENTION_PATTERN, 0)
                    .tagify(KUtils.HASH_TAG_PATTERN, 0)
                    .linkify())
        }

        /**
         * Only reviews and posts have feed entry types; any other type returns before the database
         * is touched.
         */
        fun updateFeed(contentId: Long, contentType: Int) {
            val contentType = when(contentType) {
                UserContentClient.Types.REVIEW.ordinal -> FeedEntry.Type.REVIEW
                UserContentClient.Types.POST.ordinal -> FeedEntry.Type.POST
                else -> null
            } ?: return
            // Both lists are updated in one transaction. An item is written back only where the
            // content already has an order in that list, and it keeps that order.
            DB.getInstance().run {
                runInTransaction {
                    with(feed()) {
                        getFeedOrder(contentId, contentType)?.also {
                            addFeedItems(FeedEntry.FeedItem(it, contentId, contentType))
                        }
                        getRecommendedOrder(contentId, contentType)?.also {
                            addRecommendedItems(FeedEntry.RecommendedItem(it, contentId, contentType))
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplied by the implementer; every analytics event above uses it as its category.
     */
    val analyticsCategory: String
    val analyticsDimensionLabel: String?

    fun getShareSubject(context: Context): String = ""
    /**
     * Implementers may override these two; share and actions pass their results to
     * SocialActionsFragment.
     */
    fun getShareMessage(context: Context): String = ""
}
