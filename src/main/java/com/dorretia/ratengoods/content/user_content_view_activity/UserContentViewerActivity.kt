/*
 * Shows one piece of user content with a paged comment thread under it, and lets the user reply
 * to, edit and scroll to comments. onCreate sets up the comment editor's @ and # autocomplete, a
 * RecyclerView fed by a ConcatAdapter, and LiveData observers on the two view models. Loading
 * starts in loadContent: an id is first tried as a child comment to find its root, then the
 * content is loaded and handed to vmContent, whose observer builds a ContentPaginator. The first
 * page to load uses up vmViewer.commentAnchor to scroll to and highlight the target comment, and
 * later pages are added before or after it. Intent extras are read lazily and kept, so a new
 * intent restarts the activity.
 */
package com.dorretia.ratengoods.content.user_content_view_activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.IContentViewer
import com.dorretia.ratengoods.content.UserContentViewModelBase
import com.dorretia.ratengoods.content.service.UserContentEventCollector
import com.dorretia.ratengoods.content.utils.CompositeTokenizer
import com.dorretia.ratengoods.content.utils.HashTagAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.HashTagSpan
import com.dorretia.ratengoods.content.utils.MarkerTokenizer
import com.dorretia.ratengoods.content.utils.MentionAutocompleteAdapter
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.databinding.VUcViewerBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.models.CommentPagedSource
import com.dorretia.ratengoods.network.models.PagedCommentResult
import com.dorretia.ratengoods.network.models.init
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.atomicify
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.dp
import com.dorretia.ratengoods.tools.utils.hide
import com.dorretia.ratengoods.tools.utils.loadNext
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.divider.SpacingDecoration
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/**
 * Base screen that shows a piece of user content together with its comments.
 *
 * @param TContent - type of Content that is shown
 */
abstract class UserContentViewerActivity<TContent : UserContentClient.UserContent> :
        RngActivity(), IContentViewer {

    companion object {
        const val KEY_MODEL: String = "key_model"
        const val KEY_CONTENT_ID = "key_content_id"
        const val KEY_CONTENT = "key_content"
        const val KEY_COMMENT = "key_comment"

        /**
         * The value stored under this key is a comment id, despite the key's text;
         * notificationContentId reads it back with a default of 0.
         */
        const val KEY_NOTIFICATION_COMMENT_ID = "key_notification_content_id"
        const val KEY_SCROLL_TO_COMMENTS = "key_scroll_to_comments"

        private val DEFAULT_CONFIG = PagedList.Config.Builder()
                .init()
                .setInitialLoadSizeHint(11)
                .setPageSize(11)
                .setPrefetchDistance(11)
                .build()


        /**
         * Prepare new Intent with [model]
         */
        internal fun <TContent : UserContentClient.UserContent> prepareIntent(
                intent: Intent,
                model: TContent,
                commentId: Long? = null
        ): Intent = intent.apply {
            // Read back by argModel; when that is present, loadContentWithChecks uses it directly
            // instead of loading the content from the network.
            putExtra(KEY_MODEL, model)
            // A null commentId still adds the key; getLongExtra then returns its default, so
            // notificationContentId becomes 0 and setupPaginator anchors nothing.
            putExtra(KEY_NOTIFICATION_COMMENT_ID, commentId)
        }

        /**
         * Prepare new Intent with [contentId]
         */
        internal fun prepareIntent(
                intent: Intent,
                contentId: Long?,
                commentId: Long? = null
        ): Intent = intent.apply {
            // Both ids are boxed Long? values and may be null; argContentId then falls back to
            // argContent's id or -1.
            putExtra(KEY_CONTENT_ID, contentId)
            putExtra(KEY_NOTIFICATION_COMMENT_ID, commentId)
        }

        /**
         * Static method that prepares Intent object
         * This Activity can accept content in two ways:
         *
         * A) [contentId] - ID of the content
         * B) [content] - content itself, in this case the id will be extracted
         *
         * Also it accepts scrollToComments - this Boolean value tells
         * the activity whether to scroll down to comments or not
         */
        internal fun prepareIntent(
                intent: Intent,
                contentId: Long? = null,
                content: UserContentClient.UserContent? = null,
                comment: UserContentClient.UserContent.Comment? = null,
                scrollToComments: Boolean? = null,
                needsKeyboard: Boolean? = null,
                commentId: Long? = null
        ): Intent = intent.apply {
            // The content's own id wins over contentId when both are given; if both are null, no
            // id extra is written.
            val id = content?.id ?: contentId
            id?.let { putExtra(KEY_CONTENT_ID, it) }
            content?.apply { putExtra(KEY_CONTENT, this) }
            comment?.apply { putExtra(KEY_COMMENT, this) }
            scrollToComments?.apply { putExtra(KEY_SCROLL_TO_COMMENTS, this) }
            // This literal key must match the one argNeedsKeyboard reads.
            needsKeyboard?.apply { putExtra("needs_keyboard", this) }
            putExtra(KEY_NOTIFICATION_COMMENT_ID, commentId)
        }

        const val REQUEST_CODE: Int = 400
    }

    //region Important Variables
    private var commentDataSourceFactory: CommentPagedSource.Factory? = null
    /**
     * Stays null until vmContent first publishes content, so loadMore and the scroll-to-end
     * listener do nothing before then.
     */
    private var contentPaginator: ContentPaginator? = null

    override val rootCategory = null
    /**
     * Set when the looked-up id turns out not to be a child comment. setupPaginator uses it as the
     * root parent of the notification anchor.
     */
    private var rootParentId: Long? = null

    /**
     * Content can be passed in different ways, every one of them is optional
     */
    private val argContent: TContent? by lazy {
        // Parcelable content passed by the three-id overload of prepareIntent; it only supplies
        // the fallback id here.
        intent.getParcelableExtra(KEY_CONTENT)
    }
    private val argContentId: Long
            by lazy { intent.getLongExtra(KEY_CONTENT_ID, argContent?.id ?: -1) }
    private val argNeedsKeyboard: Boolean
            by lazy { intent.getBooleanExtra("needs_keyboard", false) }
    private val argScrollToComments: Boolean
            by lazy { intent.getBooleanExtra(KEY_SCROLL_TO_COMMENTS, false) }
    private val argComment: UserContentClient.UserContent.Comment?
            by lazy { intent.getParcelableExtra(KEY_COMMENT) }
    private val argModel: TContent?
            by lazy { intent.getParcelableExtra(KEY_MODEL) }
    private val notificationContentId: Long by lazy {
        // Lazy, so it is fixed at its first read, which is in loadContent. At that point no load
        // has set rootParentId yet, so in the shown flow it holds the intent's comment id, or 0.
        rootParentId ?: intent.getLongExtra(KEY_NOTIFICATION_COMMENT_ID, 0)
    }

    protected abstract val vmContent: UserContentViewModelBase<TContent>
    protected abstract val vmViewer: IContentViewer.ViewModel
    protected abstract val analyticsCategory: String

    private val watch: LiveData<FeedEntry.FeedItem> by lazy {
        // Watches the cached feed row for this content. Every non-null emission reloads the
        // content by the feed item's id in onCreate.
        DB.getInstance().feed().watchFeedItem(contentId)
    }

    protected abstract val headerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    /**
     * Lazy because analyticsCategory is abstract and comes from the subclass, so it is read at
     * first use rather than during base-class construction.
     */
    protected val commentAdapter: CommentAdapter<TContent> by lazy {
        CommentAdapter(analyticsCategory, this, vmViewer)
    }
    /**
     * Placed between the header and the comments, it shows how many earlier comments remain;
     * loadMore and loadInitial update its text.
     */
    private val previousCommentsAdapter = PreviousCommentsAdapter(this)

    protected val mergeAdapter by lazy {
        // Adapter order sets the list positions: the header first, then the previous-comments row,
        // then the comments. Lazy so that the subclass's headerAdapter is read only when onCreate
        // assigns it.
        ConcatAdapter(headerAdapter, previousCommentsAdapter, commentAdapter)
    }

    override fun shouldSendScreenEvent(): Boolean = true

    private val binding: VUcViewerBinding by lazy {
        // Inflated against contextContainer without attaching, then made the whole content view by
        // setContentView in onCreate.
        VUcViewerBinding.inflate(layoutInflater, contextContainer, false)
    }
    /**
     * Holds every subscription this activity starts; onDestroy disposes it, which cancels pending
     * loads and scroll timers.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    //endregion

    //region Event Receivers

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        debugLog("ContentViewActivity onCreate called")

        lockBottomNavigation(true, true)

        // Gives the binding a lifecycle so its LiveData expressions on vmViewer update the layout.
        binding.lifecycleOwner = this
        binding.model = vmViewer
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup for mentions

        binding.commentEditor.apply {
            // The editor shows no suggestions until at least three characters are typed.
            threshold = 3
            val mentionAtTokenizer = MarkerTokenizer(MentionSpan::class.java, "@")
            val hashTagTokenizer = MarkerTokenizer(HashTagSpan::class.java, "#")
            // Pairs each marker tokenizer with its own suggestion adapter, so "@" brings up user
            // mentions and "#" brings up hashtags in the same editor.
            setTokenizer(
                CompositeTokenizer(
                    mentionAtTokenizer to MentionAutocompleteAdapter(mentionAtTokenizer),
                    hashTagTokenizer to HashTagAutocompleteAdapter(hashTagTokenizer)
                )
            )
        }

        binding.comments.apply {
            addItemDecoration(SpacingDecoration(this@UserContentViewerActivity, 8, false))
            setItemViewCacheSize(10)
            adapter = mergeAdapter
        }

        // Every non-null emission, including reloads caused by the feed watcher, replaces the
        // paginator and loads the first page again.
        vmContent.content.observe(this) { content ->
            if (content == null) return@observe
            setupPaginator(content)
        }

        // A passed comment opens a reply to it, which also shows the keyboard; otherwise the
        // keyboard is shown or hidden per the intent flag.
        argComment?.apply {
            reply(UserContentClient.UserContent.UserComment.mapFromComment(this))
        } ?: toggleKeyboard(argNeedsKeyboard)

        loadContent()

        vmViewer.comment.observe(this) { comment ->
            if (comment == null) return@observe
            // Only the first MentionSpan counts. It is ignored when it starts the text and belongs
            // to the replied comment's author. Example: replying to user 7 with "@Ann, hi" whose
            // span at 0 has userId 7 keeps the reply. If the text has no MentionSpan at all, span
            // stays null and the reply target is kept.
            val span: MentionSpan? = comment.getSpans(0, comment.length, MentionSpan::class.java)
                    ?.firstOrNull()?.let { firstSpan ->
                        if (
                                comment.getSpanStart(firstSpan) == 0 &&
                                vmViewer.replyToComment?.user?.data?.id == firstSpan.userId
                        ) {
                            null
                        } else {
                            firstSpan
                        }
                    }
            // a mention that no longer leads to the replied user
            // means we're not replying to anything
            if (span != null) {
                vmViewer.replyToComment = null
            }
        }

        vmViewer.updateContentTrigger.observe(this) { comment ->
            updateComment(comment.status, comment)
        }

        // Leaves edit mode and empties the comment list.
        vmViewer.invalidateTrigger.observe(this) {
            vmViewer.isEdit = false
            commentAdapter.clear()
        }

        watch.observe(this) { feedItem ->
            if (feedItem == null) return@observe
            // Same as calling vmContent.load(feedItem.id); the result is handled on the main
            // thread, and failures are only reported.
            val disposable = feedItem.id.run(vmContent::load)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = {
                                Utils.networkError(it)
                            },
                            onSuccess = {
                                vmContent.setLoaded(it)
                            }
                    )
            compositeDisposable.add(disposable)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The lazy extras were read from the old intent, so the activity finishes and starts again
        // with the new one instead of reusing the cached values.
        finish()
        startActivity(intent)
    }

    /** called through updateContentTrigger, when an existing comment has to be updated */
    override fun updateComment(status: Int, comment: UserContentClient.UserContent.UserComment) {
        // A comment whose anchor has no root parent is treated as top level; otherwise it is
        // updated inside its parent's child list.
        if (comment.commentAnchor?.rootParentContentId == null) {
            commentAdapter.updateItem(comment, status)
        } else {
            commentAdapter.updateChildItem(comment, status)
        }
    }

    /** disposes all the streams */
    override fun onDestroy() {
        // Disposed before super so that no pending callback reaches views after destruction.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /** handles the toolbar's up button */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** looks for model/id/model.id and loads it * */
    private fun loadContent() {
        // Both branches load by notificationContentId; they differ only in which id is reported as
        // viewed.
        when {
            argModel != null -> {
                subscribeToLoadContent(notificationContentId)
                UserContentEventCollector.reportView("showing_detailed", argModel?.id ?: 0L)
            }
            else ->  {
                subscribeToLoadContent(notificationContentId)
                UserContentEventCollector.reportView("showing_detailed", contentId)
            }
        }
    }
    /** retrieve content id from extras/data * */
    private val contentId: Long
        get() = intent.data?.lastPathSegment?.toLongOrNull() ?: argContentId

    private fun loadContentWithChecks(id: Long, isChild: Boolean): Single<TContent> {
        // Resolves the id in two stages: first, optionally, the id's root comment; then the
        // content itself. The result arrives on the main thread.
        return Single.just(id)
            .flatMap<Pair<Long, Boolean>> { contentId ->
                when {
                    // when we need to scroll down to comment that is deeply nested
                    isChild -> UserContentClient.userContentService
                        ?.getChildComment(
                            null,
                            contentId,
                            UserContentClient.CommentDirection.CENTER,
                            0,
                        )?.map {
                            (it.pagination.rootCommentId ?: contentId) to true
                        }
                    else ->  Single.just(contentId to false)
                }
            }
                .flatMap { (rootId, isChild) ->
                    if (!isChild) {
                        // Not a child: the id itself is kept as the root parent for
                        // setupPaginator.
                        rootParentId = rootId
                    } else {
                        // A child comment: the anchor records the root comment found by the server
                        // and the requested id, and scrollToView later consumes it. Example: id 57
                        // under root 12 gives an anchor built from 12 and 57; a missing
                        // rootCommentId falls back to 57.
                        vmViewer.commentAnchor = UserContentClient.CommentAnchor(rootId, null, null, id)
                    }
                    if (argModel != null) {
                        Single.just(argModel!!)
                    } else {
                        // Here contentId is the activity property from the intent data or extras,
                        // not the id passed in; the first lambda's parameter is out of scope in
                        // this one.
                        vmContent.load(contentId)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun subscribeToLoadContent(id: Long) {
        // Tries the id as a child comment first. Only an HTTP 404 causes a second attempt that
        // skips the child lookup; any other error goes straight to onError.
        val disposable = loadContentWithChecks(id, true)
            // on 404, retry without looking the id up as a child comment
            .onErrorResumeNext {
                if (it is HttpException) {
                    if (it.code() == 404) {
                        loadContentWithChecks(id, false)
                    } else {
                        Single.error(it)
                    }
                } else {
                    Single.error(it)
                }
            }
            .subscribeBy(
                    onError = {
                        Utils.networkError(it)
                        if (it is HttpException) {
                            // A 404 that still happens after the retry means the content is gone,
                            // so the user is told and the screen closes.
                            if (it.code() == 404) {
                                Toast.makeText(this, R.string.content_missing, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        }
                    },
                    onSuccess = {
                        vmContent.setLoaded(it)
                    }
            )

        compositeDisposable.add(disposable)
    }


    //endregion

    //region Interface Methods

    override fun showKeyboard() = toggleKeyboard(true)

    override fun end() = close()

    override fun reply(comment: UserContentClient.UserContent.UserComment) {
        // Nothing happens when the author has no first name.
        comment.user.data?.firstName?.let { firstName ->
            val rawName = SpannableString(firstName).atomicify(KUtils.WHITESPACE_PATTERN, 0)

            // The span covers the whole "@Name" text, so the first-span check in onCreate sees it
            // starting at 0.
            val spannedName = SpannableStringBuilder("@")
                .append(rawName)
                .apply {
                    setSpan(
                        MentionSpan(
                            comment.user.data?.id!!,
                            firstName,
                            rawName
                        ),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            spannedName?.let { name ->
                vmViewer.comment.value = SpannableStringBuilder(name).append(", ")
                vmViewer.replyToComment = comment
                vmViewer.isEdit = false
                toggleKeyboard(true)
            }
        }
    }

    override fun edit(comment: UserContentClient.UserContent.UserComment) {
        // The same order as in reply: the text first, then the target, so the comment observer
        // cannot erase the comment being edited.
        vmViewer.comment.value = SpannableString.valueOf(comment.text)
        vmViewer.replyToComment = comment
        vmViewer.isEdit = true
        toggleKeyboard(true)
    }

    override fun loadMore() {
        // Prepends the older page and refreshes the remaining count shown in the previous-comments
        // row.
        contentPaginator?.loadBefore {
            previousCommentsAdapter.changeText(it.pagination.prevCommentsCount.toLong())
            commentAdapter.insertAtStart(it.results)
        }
    }

    /**
     * Scrolls the comments so that [view] becomes visible and highlights it
     */
    override fun scrollToChild(view: View) {
        runCatching {
            // The 100 ms delay lets the newly shown child view lay out first; the scroll moves
            // down by the view's height plus 150 dp.
            binding.comments.postDelayed({
                binding.comments.smoothScrollBy(0, view.height + dp(150f))
                Utils.playHighlightAnimation(view)
            }, 100)
        }.exceptionOrNull()?.printStackTrace()
    }

    //endregion

    //region Helpers

    private fun setupPaginator(content: TContent) {
        // anchor the notification comment if nothing is anchored yet
        if (vmViewer.commentAnchor == null && notificationContentId > 0) {
            // Used only when loadContentWithChecks set no child anchor and the intent carried a
            // positive comment id; it anchors that id with rootParentId.
            vmViewer.commentAnchor = UserContentClient.CommentAnchor(notificationContentId, null, rootParentId, null)
        }

        // The id, size, direction and loadedOnce values come from ContentPaginator. Each request's
        // success runs scrollToView, but only the first result finds an anchor, because
        // scrollToView clears it.
        contentPaginator = ContentPaginator(content.id) { id, size, direction, loadedOnce ->
            val (commentId, rootCommentId) = baseOrRootComment(loadedOnce, id)
            UserContentClient.userContentService!!
                .run { getRootComment(commentId, rootCommentId, direction, size) }
                .doOnSuccess { scrollToView(it) }
        }

        // The first page hides the progress view and replaces the comment list.
        contentPaginator!!.loadInitial {
            binding.progress.hide()
            previousCommentsAdapter.changeText(it.pagination.prevCommentsCount.toLong())
            commentAdapter.loadInitial(it.results)
        }

        // Reaching the end of the list appends the next page.
        binding.comments.loadNext {
            contentPaginator?.loadAfter {
                commentAdapter.insertAtEnd(it.results)
            }
        }
    }

    private fun scrollToView(result: PagedCommentResult<UserContentClient.UserContent.UserComment>) {
        // The anchor is copied and cleared before use, so it is consumed once: later pages neither
        // scroll again nor change what baseOrRootComment returns.
        vmViewer.commentAnchor?.copy()?.let { anchor ->
            vmViewer.commentAnchor = null

            // destructuring
            val (createdContentId, parentContentId, rootParentContentId, childContentId) =
                    anchor.let {
                        // A List<Long?> is built so its four entries can be destructured by
                        // position.
                        return@let listOf(
                                it.createdContentId,
                                it.parentContentId,
                                it.rootParentContentId,
                                it.childContentId
                        )
                    }
            debugLog("anchor is ${anchor}")

            // find the anchor to scroll to
            val comment = result.results
                    .firstOrNull {
                        // Matches the first loaded comment whose id equals any of the three
                        // non-null anchor ids; childContentId is not used for matching.
                        return@firstOrNull (createdContentId != null && it.id == createdContentId) ||
                                (parentContentId != null && it.id == parentContentId) ||
                                (rootParentContentId != null && it.id == rootParentContentId)
                    }
            if (comment == null) {
                // The anchor has already been cleared, so an anchor that is not on this page is
                // dropped.
                return
            }
            val indexOf = result.results.indexOf(comment)
            // A reply is one whose anchor names a parent plus a created or child id; replies are
            // expanded instead of highlighted.
            val isReply = parentContentId != null &&
                    ((createdContentId != null) || (childContentId != null))

            runCatching {
                val comments = binding.comments
                debugLog("scroll init scroll")
                compositeDisposable.add(Single.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        // the first items are visible already, no need to scroll
                        if (indexOf + 2 > 3) {
                            comments.smoothScrollToPosition(indexOf + 2)
                        }
                        // if reply is nested
                        if (isReply) {
                            // Opens the nested replies that the anchor points to.
                            runOnUiThread { commentAdapter.expandChildAdapter(anchor) }
                        }
                        debugLog("scroll first scroll")
                        // A second pause before the highlight so the scroll can run first.
                        Single.timer(100, TimeUnit.MILLISECONDS)
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            it.printStackTrace()
                        },
                        onSuccess = {
                            debugLog("scroll second scroll")
                            if (!isReply) {
                                // Only top-level targets are highlighted here.
                                runOnUiThread { commentAdapter.highlightHolder(comment) }
                            }
                        }
                    ))
            }.exceptionOrNull()?.printStackTrace()


        }
    }

    private fun baseOrRootComment(
            loadedOnce: Boolean,
            anchor: Long,
    ): Pair<Long?, Long?> {
        // Missing anchor fields become 0, so only positive ids count in the choice below.
        val parentContentId = vmViewer.commentAnchor?.parentContentId ?: 0L
        val rootParentContentId = vmViewer.commentAnchor?.rootParentContentId ?: 0L
        val createdContentId = vmViewer.commentAnchor?.createdContentId ?: 0L

        // The first positive value among parent, root parent and created id becomes the root
        // comment to page around, in that order. With no anchor, the paginator's id is the base
        // comment on the first load and the root after that. Example: no anchor, id 5: the first
        // call gives (5, null), later calls give (null, 5).
        val (baseCommentId, rootCommentId) = when {
            parentContentId > 0 -> {
                null to parentContentId
            }
            rootParentContentId > 0 -> {
                null to rootParentContentId
            }
            createdContentId > 0 -> {
                null to createdContentId
            }
            // without an anchor, page from the given id
            else -> when (loadedOnce) {
                true -> null to anchor
                else -> anchor to null
            }
        }
        return baseCommentId to rootCommentId
    }

    private fun toggleKeyboard(isShowing: Boolean) {
        binding.commentEditor.run editor@ {
            // The 300 ms delay gives the editor time to be laid out before it takes focus. Focus
            // is requested even when hiding, then cleared.
            postDelayed({
                requestFocus()
                when (isShowing) {
                    true -> {
                        Utils.showKeyboard(this@UserContentViewerActivity)
                        // Every call that shows the keyboard registers another
                        // OneShotCommentObserver on vmViewer.comment.
                        vmViewer.comment.observe(this@UserContentViewerActivity, OneShotCommentObserver(this,
                                vmViewer
                        ))
                    }
                    false -> {
                        Utils.hideKeyboard(this@UserContentViewerActivity)
                        clearFocus()
                    }
                }
            }, 300)
        }
    }

    //endregion

}
