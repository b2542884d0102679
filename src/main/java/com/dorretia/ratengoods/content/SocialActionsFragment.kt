/*
 * Shows a bottom-sheet menu of social actions for one piece of user content, and offers the same
 * like, bookmark, share, comment, edit and reply operations as companion functions that other
 * screens call directly. showDialog packs the content and its derived type, id and likes count
 * into the fragment arguments. Lazy properties read those arguments back, and onViewCreated uses
 * them to decide which menu items are visible and to route each tap to a handler. The companion
 * helpers find the hosting RngActivity from a view's context and let an optional IActionMediator
 * cancel the work beforehand or react afterwards. Network work runs through RxJava chains that
 * show and hide the activity's progress dialog around the request.
 */
package com.dorretia.ratengoods.content

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.content.post.PostActivity
import com.dorretia.ratengoods.content.post.PostEditorActivity
import com.dorretia.ratengoods.content.review.ReviewActivity
import com.dorretia.ratengoods.content.review.ReviewEditorActivity
import com.dorretia.ratengoods.databinding.FSocialActionsBinding
import com.dorretia.ratengoods.db.DB
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.debugLog
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.profile.UsersListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Expects its arguments from showDialog. Each lazy property reads the arguments Bundle once, on
 * first access, and keeps that value for the fragment's lifetime.
 */
class SocialActionsFragment : BottomSheetDialogFragment() {

    /**
     * Sent as the first argument of every AnalyticsUtils.logEvent call in the menu listener.
     */
    internal val argAnalyticsCategory by lazy { arguments?.getString(KEY_ANALYTICS_CATEGORY) }
    /**
     * When present, stored at key 10 of the SparseArray passed to each analytics event. When
     * absent, that SparseArray is empty.
     */
    internal val argAnalyticsDimension by lazy { arguments?.getString(KEY_ANALYTICS_DIMENSION) }
    /**
     * Subject and message are only forwarded to share; no other path reads them.
     */
    private val argSubject by lazy { arguments?.getString(KEY_SUBJECT) }
    private val argMessage by lazy { arguments?.getString(KEY_MESSAGE) }
    /**
     * getInt falls back to the UNKNOWN ordinal when the key is missing. The elvis branches only
     * apply when there is no arguments Bundle at all.
     */
    internal val argObjectType by lazy { arguments?.getInt(KEY_OBJECT_TYPE, UserContentClient.Types.UNKNOWN.ordinal)?: argContent?.type ?: UserContentClient.Types.UNKNOWN.ordinal }
    /**
     * If the id key is missing, this falls back to the content's own id, or to NO_ID when there is
     * no content either.
     */
    private val argObjectId by lazy { arguments?.getLong(KEY_OBJECT_ID, argContent?.id?: NO_ID)?: NO_ID }
    /**
     * Controls whether the thanks item is shown. A missing key or a null Bundle both give 0.
     */
    private val argLikesCount by lazy { arguments?.getInt(KEY_LIKES_COUNT, 0)?: 0 }
    /**
     * Null when the fragment was created without KEY_CONTENT. Every handler that needs the content
     * checks with ?.let or a cast first.
     */
    internal val argContent: UserContentClient.UserContent? by lazy { arguments?.getParcelable(KEY_CONTENT) }
    /**
     * Guards deletion against a double submit: a new request starts only when no earlier one
     * exists or the earlier one has been disposed.
     */
    private var deleteDisposable: Disposable? = null

    /**
     * Set in onCreateView. onViewCreated reads it through a local copy and returns early when it
     * is null.
     */
    private var binding: FSocialActionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes attachToParent false because the dialog fragment attaches the returned root
        // itself.
        binding = FSocialActionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Computes ownership and type flags from the arguments and sets each menu item's visibility
     * from them. It then installs one listener that logs analytics, performs the chosen action and
     * dismisses the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding there is no menu to configure, so nothing below runs.
        val binding = binding?: return

        // True for every type except the two comment kinds, so ARTICLE and UNKNOWN also count as
        // content actions.
        val isContentAction = argObjectType != UserContentClient.Types.COMMENT.ordinal &&
                              argObjectType != UserContentClient.Types.USER_COMMENT.ordinal

        // Used only for the ownership comparison below.
        val currentUserId = SessionManager.currentUserId
        // Prefers user.data.id and falls back to user.id. When neither exists, the result is
        // false. For example, current user 42 and author id 42 give true; a missing author gives
        // false.
        val isMyContent =
           (
                   argContent?.user?.data?.id?: argContent?.user?.id
           ).let { if(it!=null) currentUserId==it else false }

        // True for any review whose entity has a shop, whoever wrote it. It is used only to hide
        // the complain item.
        val isMyReviewContent =
            argContent is UserContentClient.UserContent.Review && (argContent as UserContentClient.UserContent.Review).review.data?.entity?.shop!=null

        // Requires both ownership and the USER_COMMENT type. showDialog assigns that type to every
        // UserComment.
        val isMyComment = isMyContent && argObjectType == UserContentClient.Types.USER_COMMENT.ordinal
        // False only for POST and REVIEW, so comments, articles and UNKNOWN all pass.
        val isNotPost = !(argObjectType == UserContentClient.Types.POST.ordinal || argObjectType == UserContentClient.Types.REVIEW.ordinal)

        // Editable items
        binding.socialActions.menu.findItem(R.id.edit).isVisible =
            isMyContent && argObjectType == UserContentClient.Types.REVIEW.ordinal
        // Edit and delete for reviews appear only on the current user's own reviews. The post pair
        // below follows the same rule.
        binding.socialActions.menu.findItem(R.id.delete).isVisible =
            isMyContent && argObjectType == UserContentClient.Types.REVIEW.ordinal
        binding.socialActions.menu.findItem(R.id.edit_post).isVisible =
            isMyContent && argObjectType == UserContentClient.Types.POST.ordinal
        // Together with the lines above, at most one edit/delete pair is visible at a time,
        // because the type is either REVIEW or POST.
        binding.socialActions.menu.findItem(R.id.delete_post).isVisible =
            isMyContent && argObjectType == UserContentClient.Types.POST.ordinal

        // Reply
        binding.socialActions.menu.findItem(R.id.reply).isVisible =
            argObjectType == UserContentClient.Types.COMMENT.ordinal ||
            argObjectType == UserContentClient.Types.USER_COMMENT.ordinal

        // Comment
        binding.socialActions.menu.findItem(R.id.comment).isVisible =
            argObjectType == UserContentClient.Types.REVIEW.ordinal ||
            argObjectType == UserContentClient.Types.POST.ordinal

        // Bookmark
        binding.socialActions.menu.findItem(R.id.bookmark)?.let { item ->
            val bookmarked = argContent?.state?.bookmark != null
            // The title and icon show the action a tap would perform, based on whether a bookmark
            // state already exists.
            item.title = getString(if(bookmarked) R.string.remove_bookmark else R.string.add_bookmark)
            item.icon = ContextCompat.getDrawable(requireContext(),
                if(bookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_outline
            )
            // Hidden for both comment kinds, even though the title and icon above were already
            // set.
            item.isVisible = isContentAction
        }

        // Who thanks
        binding.socialActions.menu.findItem(R.id.thanks).isVisible = argLikesCount > 0

        // Shareable
        binding.socialActions.menu.findItem(R.id.share).isVisible = isContentAction

        // Complain
        binding.socialActions.menu.findItem(R.id.complain).isVisible =
            //Reviews
            (argObjectType == UserContentClient.Types.REVIEW.ordinal && !isMyContent && !isMyReviewContent )||

            // Posts
            (argObjectType == UserContentClient.Types.POST.ordinal && !isMyContent) ||

            // Comments
            (argObjectType == UserContentClient.Types.COMMENT.ordinal) ||

            // Other users' comments
            (!isContentAction && !isMyContent)

        // Comment actions
        binding.socialActions.menu.findItem(R.id.edit_my_comment).isVisible = isMyComment
        // Edit and delete for comments go through the same handlers as other content, but only for
        // the user's own USER_COMMENT.
        binding.socialActions.menu.findItem(R.id.delete_my_comment).isVisible = isMyComment

        // Hidden for posts and reviews, and for content whose status equals 2, the same value the
        // delete path writes. With no content, status is null, so the item stays visible for
        // non-post types.
        binding.socialActions.menu.findItem(R.id.copy).isVisible = isNotPost && argContent?.status != 2

        // Analytics
        val (analyticsCategory, analyticsActionOnContent, type) = when {
            // Each Triple holds an analytics category label, a second label, and the FeedEntry
            // type used to remove the item from the local feed after deletion.
            argObjectType == UserContentClient.Types.COMMENT.ordinal -> Triple("Комментарий", "Комментарий", null)
            // REVIEW, POST and ARTICLE get a feed type, while COMMENT gets null, so deleting a
            // comment never touches the local feed table.
            argObjectType == UserContentClient.Types.REVIEW.ordinal -> Triple("Отзыв", "Отзыв", FeedEntry.Type.REVIEW)
            argObjectType == UserContentClient.Types.POST.ordinal -> Triple("Пост", "Пост", FeedEntry.Type.POST)
            // USER_COMMENT and UNKNOWN fall to the else branch. Their null category suppresses
            // every analytics event in the listener.
            argObjectType == UserContentClient.Types.ARTICLE.ordinal -> Triple("Статья", "Статья", FeedEntry.Type.ARTICLE)
            else -> Triple(null, null, null)
        }

        // Always returns true, so the tap counts as handled. All branches run only when an
        // RngActivity can be found from the menu's context.
        binding.socialActions.setNavigationItemSelectedListener { menuItem ->
            binding.socialActions.debugLog("menu")
            // When no RngActivity is found, no action runs and the sheet is not dismissed by this
            // listener.
            Utils.getRngActivity(binding.socialActions.context)?.let { activity ->
                when (menuItem.itemId) {
                    // Opens the list of users who liked the content. When the likes count is 0, a
                    // per-type toast is shown instead.
                    R.id.thanks -> {
                        // Every analytics call in this listener is skipped when the category is
                        // null, which is the case for USER_COMMENT and UNKNOWN.
                        if (analyticsCategory != null)
                            AnalyticsUtils.logEvent(
                                argAnalyticsCategory,
                                "Список лайкнувших",
                                analyticsCategory,
                                SparseArray<String>().apply { argAnalyticsDimension?.let { append(10, it) } }
                            )


                        // The users list is addressed by type and id, not by the content object,
                        // so it works even when argContent is null.
                        if (argLikesCount>0) {
                            UsersListActivity.showUsersList(
                                activity,
                                argObjectType,
                                argObjectId
                            )
                        }
                        else
                        {
                            // Exceptions are swallowed here, for example the IllegalStateException
                            // that requireContext throws once the fragment is detached.
                            try
                            {
                                // Maps the type to a message string. USER_COMMENT and UNKNOWN get
                                // null, so no toast appears for them.
                                val roId = when {
                                    argObjectType == UserContentClient.Types.REVIEW.ordinal -> R.string.review_be_first_like
                                    argObjectType == UserContentClient.Types.COMMENT.ordinal -> R.string.comment_be_first_like
                                    argObjectType == UserContentClient.Types.POST.ordinal -> R.string.post_be_first_like
                                    argObjectType == UserContentClient.Types.ARTICLE.ordinal -> R.string.article_be_first_like
                                    else -> null
                                }

                                // Passes roId to makeText, which resolves the string from its
                                // resource id.
                                roId?.let { Toast.makeText(requireContext(), roId, Toast.LENGTH_LONG).show() }
                            }catch (ex: Exception) { }
                        }
                    }
                    // Editing the user's own comment is delegated to edit(), which acts only when
                    // the host activity is an IContentViewer.
                    R.id.edit_my_comment -> {
                        if (analyticsCategory != null)
                            AnalyticsUtils.logEvent(
                                argAnalyticsCategory,
                                "Изменить контент",
                                analyticsCategory,
                                SparseArray<String>().apply { argAnalyticsDimension?.let { append(10, it) } }
                            )
                        // The cast assumes argContent is a UserComment. This holds when showDialog
                        // stored the USER_COMMENT type, the only case where this item is visible.
                        edit(binding.socialActions, argContent as UserContentClient.UserContent.UserComment)
                    }
                    // Both edit items share one handler, which picks the editor activity from the
                    // object type.
                    R.id.edit, R.id.edit_post -> {
                        if (analyticsCategory != null)
                            AnalyticsUtils.logEvent(
                                argAnalyticsCategory,
                                "Изменить контент",
                                analyticsCategory,
                                SparseArray<String>().apply { argAnalyticsDimension?.let { append(10, it) } }
                            )
                        
                        // The review editor receives the content object as well as the id. The
                        // post editor receives only the id.
                        if(argObjectType == UserContentClient.Types.REVIEW.ordinal){
                            ReviewEditorActivity.startActivity(activity, argObjectId, argContent)
                        }
                        else if(argObjectType == UserContentClient.Types.POST.ordinal){
                            PostEditorActivity.startActivity(activity, argObjectId)
                        }
                    }
                    // All three delete items share this handler. It chooses the confirmation texts
                    // by type and shows no dialog for any other type.
                    R.id.delete, R.id.delete_post, R.id.delete_my_comment -> {
                        if (analyticsCategory != null)
                            AnalyticsUtils.logEvent(
                                argAnalyticsCategory,
                                "Удалить контент",
                                analyticsCategory,
                                SparseArray<String>().apply { argAnalyticsDimension?.let { append(10, it) } }
                            )
                        // Captured so the dialog and Rx callbacks, which run after this lambda
                        // returns, keep a reference to the same activity.
                        val finalActivity = activity
                        
                        when {
                            // User comments reuse the review yes/no strings and only change the
                            // title.
                            argObjectType == UserContentClient.Types.REVIEW.ordinal -> Triple(R.string.reviews_delete_confirmation_title, R.string.reviews_delete_confirmation_yes, R.string.reviews_delete_confirmation_no)
                            argObjectType == UserContentClient.Types.POST.ordinal -> Triple(R.string.posts_delete_confirmation_title, R.string.posts_delete_confirmation_yes, R.string.posts_delete_confirmation_no)
                            argObjectType == UserContentClient.Types.USER_COMMENT.ordinal -> Triple(R.string.comments_delete_confirmation_title, R.string.reviews_delete_confirmation_yes, R.string.reviews_delete_confirmation_no)
                            else -> null
                        }?.let { (title, yes, no) ->
                            AlertDialog.Builder(requireContext(), R.style.RnG_Dialog)
                                .setTitle(title)
                                .setPositiveButton(yes) { _, _ ->
                                    if (deleteDisposable == null || deleteDisposable!!.isDisposed)
                                    {
                                        // Deletion is done by setting the content status to 2
                                        deleteDisposable = UserContentClient.userContentService?.let{
                                            // Picks the edit call by type. For any other type the
                                            // chain becomes null and no request is made.
                                            when{
                                                argObjectType == UserContentClient.Types.REVIEW.ordinal -> it.editReview(argObjectId, status = 2)
                                                argObjectType == UserContentClient.Types.POST.ordinal -> it.editPost(argObjectId, status = 2)
                                                argObjectType == UserContentClient.Types.USER_COMMENT.ordinal -> it.editComment (argObjectId, status = 2)
                                                else -> null
                                            }?.doOnComplete {
                                                // Runs before observeOn, so the local feed row is
                                                // deleted on the thread that delivers the service's
                                                // completion. Comments and user comments have a null
                                                // feed type and skip this step.
                                                type?.let { type -> DB.instance.feed().deleteFeedItem(argObjectId, type) }
                                            }
                                                ?.observeOn(AndroidSchedulers.mainThread())
                                                ?.doOnSubscribe { finalActivity.showProgressDialog(false) }
                                                ?.doAfterTerminate { finalActivity.hideProgressDialog() }
                                                ?.subscribeBy(
                                                    onError = Utils::logError,
                                                    onComplete = {
                                                        finalActivity.showProgressDialog(true, message = finalActivity.getString(R.string.wait_for_update))
                                                        Timer().schedule(object : TimerTask() {
                                                            // The task runs 1000 ms after scheduling. It marks
                                                            // the activity result as RESULT_OK, hides the
                                                            // wait_for_update progress dialog and finishes the
                                                            // host activity.
                                                            override fun run() {
                                                                finalActivity.setResult(Activity.RESULT_OK)
                                                                finalActivity.hideProgressDialog()
                                                                finalActivity.finish()
                                                            }
                                                        }, 1000)
                                                        dismiss()
                                                    }
                                                )

                                        }
                                    }
                                }
                                .setNegativeButton(no, null)
                                .show()
                        }
                    }
                    // Nothing happens when there is no content. The mediator dismisses the sheet
                    // once reply has run.
                    R.id.reply -> argContent?.let {
                        reply(binding.socialActions, it, object : IActionMediator {
                            override fun onAfterReply(rngActivity: RngActivity, view: View, content: UserContentClient.UserContent) {
                                dismiss()
                            }
                        })
                    }
                    // Opens comments with both scrollToComments and needsKeyboard set to true, and
                    // dismisses once the comment flow has run.
                    R.id.comment -> argContent?.let {
                        comment(binding.socialActions, it, true, true, object : IActionMediator {
                            override fun onAfterComment(rngActivity: RngActivity, view: View, content: UserContentClient.UserContent, scrollToComments: Boolean, needsKeyboard: Boolean) {
                                dismiss()
                            }
                        })
                    }
                    // Shares the subject and message from the arguments; the content object is
                    // passed only for the mediator callbacks.
                    R.id.share -> argContent?.let {
                        share(binding.socialActions, it, argSubject, argMessage, object : IActionMediator {
                            override fun onAfterShare(rngActivity: RngActivity, view: View, content: UserContentClient.UserContent) {
                                dismiss()
                            }
                        })
                    }
                    // Toggles the bookmark based on the content's current state, with doUpdateFeed
                    // left at its default of false.
                    R.id.bookmark -> argContent?.let {
                        bookmark(binding.socialActions, it, mediator = object : IActionMediator {
                            override fun onAfterBookmark(rngActivity: RngActivity, view: View, content: UserContentClient.UserContent, isAdd: Boolean) {
                                dismiss()
                            }
                        })
                    }
                    // Converts the content type into the numeric complaint type expected by
                    // postComplain. Any other type sends no complaint.
                    R.id.complain -> {
                        val type = when {
                            argObjectType == UserContentClient.Types.REVIEW.ordinal -> 3
                            argObjectType == UserContentClient.Types.COMMENT.ordinal -> 4
                            // Both comment kinds use the same complaint type.
                            argObjectType == UserContentClient.Types.USER_COMMENT.ordinal -> 4
                            argObjectType == UserContentClient.Types.POST.ordinal -> 7
                            else -> null
                        }
                        // Analytics and authentication happen only when the type maps to a
                        // complaint type.
                        type?.let {
                            if (analyticsCategory != null) AnalyticsUtils.logEvent(
                                argAnalyticsCategory,
                                "Пожаловаться",
                                analyticsCategory,
                                SparseArray<String>().apply { argAnalyticsDimension?.let { append(10, it) } }
                            )
                            // The activity is looked up again from the view's context instead of
                            // reusing the outer activity.
                            val rngActivity = Utils.getRngActivity(binding.socialActions.context)
                            if (rngActivity != null)
                                // ComplainAction is Parcelable, so it can be handed to
                                // ensureAuthenticated as a self-contained object carrying the id
                                // and type.
                                XAuthBottomSheetFragment.ensureAuthenticated(rngActivity, ComplainAction(argObjectId, type))
                        }
                    }
                    // Copies the content's text to the clipboard, choosing the text field that
                    // matches the content subclass.
                    R.id.copy -> {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Any other subclass, or a null field, becomes an empty string through the
                        // trailing elvis.
                        val text = when (val content = argContent) {
                            is UserContentClient.UserContent.UserComment -> content.text
                            is UserContentClient.UserContent.Comment -> content.comment?.data?.text
                            is UserContentClient.UserContent.Review -> content.review.data?.body
                            is UserContentClient.UserContent.Post -> content.post.data?.text
                            else -> ""
                        }?:""


                        // Empty text copies nothing and shows no snackbar.
                        if (text.isNotEmpty()) {
                            // The full text is used both as the clip label and as its content.
                            val clip = ClipData.newPlainText(text, text)
                            clipboard.setPrimaryClip(clip)
                            // The snackbar is attached to the activity's root view rather than the
                            // sheet, so it is still visible after the sheet closes.
                            activity.window.decorView.rootView.showSnackbar(binding.socialActions.resources.getString(R.string.commentary_copied), 0)
                            dialog?.dismiss()
                        }
                    }
                }
                // Runs after every branch, including when a delete confirmation dialog has just
                // been shown.
                dismiss()
            }
            true
        }
    }

    /**
     * Carries the object id and complaint type through the authentication flow. Its call sends the
     * complaint once it is invoked.
     */
    private class ComplainAction(private val objectId: Long, private val type: Int): XAuthBottomSheetFragment.BaseAuthenticatedAction(), Parcelable {
        /**
         * Sends the request on the io scheduler and shows the acceptance toast on the main thread.
         * Errors go to Utils.logError.
         */
        override fun call(activity: Activity) {
            UserClient.getService().postComplain(objectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { Toast.makeText(activity, R.string.toast_message_complain_accepted, Toast.LENGTH_SHORT).show() }, Utils::logError)
        }

        /**
         * The order written here, a long and then an int, must match the read order in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeLong(objectId)
            parcel.writeInt(type)
        }

        /**
         * Returns 0 because the parcel holds only primitive values.
         */
        override fun describeContents(): Int { return 0 }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ComplainAction> = object : Parcelable.Creator<ComplainAction> {
                override fun createFromParcel(`in`: Parcel): ComplainAction {
                    return ComplainAction(`in`.readLong(), `in`.readInt())
                }

                override fun newArray(size: Int): Array<ComplainAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds the argument keys, the entry point that builds and shows the sheet, and action helpers
     * that other screens reuse without opening the sheet.
     */
    companion object {
        private const val KEY_CONTENT = "key_content"
        /**
         * Used as the fragment manager tag when the sheet is shown.
         */
        private const val TAG = "SocialActionFragment"

        private const val KEY_ANALYTICS_CATEGORY = "KEY_ANALYTICS_CATEGORY"
        private const val KEY_ANALYTICS_DIMENSION = "KEY_ANALYTICS_DIMENSION"
        private const val KEY_SUBJECT = "KEY_SUBJECT"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_OBJECT_TYPE = "KEY_OBJECT_TYPE"
        private const val KEY_OBJECT_ID = "KEY_OBJECT_ID"
        private const val KEY_LIKES_COUNT = "KEY_LIKES_COUNT"

        /**
         * Fallback id used when neither the arguments nor the content provide one.
         */
        const val NO_ID = -1L

        /**
         * Builds the arguments Bundle and shows the sheet on the activity's
         * supportFragmentManager.
         */
        fun showDialog(rngActivity: RngActivity, subject: String, message: String, content: UserContentClient.UserContent, analyticsCategory: String, analyticsDimension: String? = null) {
            val fragment = SocialActionsFragment()

            val argumentsBundle = Bundle()
            argumentsBundle.putString(KEY_ANALYTICS_CATEGORY, analyticsCategory)
            argumentsBundle.putString(KEY_ANALYTICS_DIMENSION, analyticsDimension)
            argumentsBundle.putString(KEY_SUBJECT, subject)
            argumentsBundle.putString(KEY_MESSAGE, message)
            // A UserComment is always tagged USER_COMMENT instead of its own type, which is what
            // the menu's comment-ownership rules rely on.
            argumentsBundle.putInt(KEY_OBJECT_TYPE, if (content is UserContentClient.UserContent.UserComment) UserContentClient.Types.USER_COMMENT.ordinal else content.type)
            // A UserComment is addressed by its userContentId; all other content is addressed by
            // its id.
            argumentsBundle.putLong(KEY_OBJECT_ID, if (content is UserContentClient.UserContent.UserComment) content.userContentId else content.id)
            // Missing counters give 0, which hides the thanks item.
            argumentsBundle.putInt(KEY_LIKES_COUNT, content.counters?.likes?: 0)
            argumentsBundle.putParcelable(KEY_CONTENT, content)

            fragment.arguments = argumentsBundle

            fragment.show(rngActivity.supportFragmentManager, TAG)
        }

        /**
         * Toggles the like on the content. The mediator can cancel by returning true from
         * onBeforeLike. Unauthorized users get the authorization sheet instead. Returns null when
         * no activity is found, the mediator cancels, the user is not authorized, or the service
         * is null.
         */
        @Suppress("unused")
        fun like(view: View, content: UserContentClient.UserContent, doUpdateFeed: Boolean = false, mediator: IActionMediator? = null): Disposable? {
            var disposable: Disposable? = null

            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                // An existing action id means the content is already liked, so the tap becomes an
                // unlike.
                val actionId = content.state?.like?.actionId

                // For example, a null state or null like makes actionId null, so isAdd is true and
                // a new like is posted.
                val isAdd = actionId == null
                // A null mediator, or onBeforeLike returning false, both let the like proceed.
                if(mediator?.onBeforeLike(rngActivity, view, content, isAdd) != true)
                {
                    when {
                        SessionManager.isUserAuthorized() -> {
                            disposable = UserContentClient.userContentService
                                ?.let { service ->
                                    val contentId = if (content is UserContentClient.UserContent.UserComment) content.userContentId else content.id
                                    // Both branches produce a Completable: the add branch uses
                                    // ignoreElement after saving the returned like into the
                                    // content state.
                                    if (isAdd) {
                                        val params = UserContentClient.ActionParams(contentId, SessionManager.currentUserId)
                                        service.like(params).doOnSuccess { content.state?.like = it }.ignoreElement()
                                    } else {
                                        // The !! holds because isAdd is false only when actionId
                                        // is non-null.
                                        service.unlike(actionId!!).doOnComplete { content.state?.like = null }
                                    }
                                        .doOnComplete {
                                            // Uses contentId, so for a UserComment the feed update
                                            // targets its userContentId.
                                            if(doUpdateFeed)
                                                UserContentViewModelBase.updateFeed(contentId, content.type)
                                        }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe { rngActivity.showProgressDialog(false) }
                                        .doAfterTerminate { rngActivity.hideProgressDialogWithDelay() }
                                        .subscribeBy(onError = Utils::logError, onComplete = { mediator?.onAfterLike(rngActivity, view, content, isAdd) })
                                }
                        }
                        else -> XAuthBottomSheetFragment.authorize(rngActivity, false)
                    }
                }
            }
            // Callers can dispose this to stop observing the request.
            return disposable
        }

        /**
         * Works the same way as like, but on the bookmark state and with onBeforeBookmark and
         * onAfterBookmark.
         */
        fun bookmark(view: View, content: UserContentClient.UserContent, doUpdateFeed: Boolean = false, mediator: IActionMediator? = null): Disposable? {
            var disposable: Disposable? = null
            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                val actionId = content.state?.bookmark?.actionId

                val isAdd = actionId == null
                if(mediator?.onBeforeBookmark(rngActivity, view, content, isAdd) != true)
                {
                    when {
                        SessionManager.isUserAuthorized() -> {
                            disposable = UserContentClient.userContentService
                                ?.let { service ->
                                    val contentId = if (content is UserContentClient.UserContent.UserComment) content.userContentId else content.id
                                    if (isAdd) {
                                        val params = UserContentClient.ActionParams(contentId, SessionManager.currentUserId)
                                        // The server's bookmark result is stored so the next call
                                        // sees an action id and removes the bookmark.
                                        service.bookmark(params).doOnSuccess { content.state?.bookmark = it }.ignoreElement()
                                    } else {
                                        // The !! holds because this branch runs only when actionId
                                        // is non-null.
                                        service.unbookmark(actionId!!).doOnComplete { content.state?.bookmark = null }
                                    }
                                        .doOnComplete {
                                            if(doUpdateFeed)
                                                // Passes content.id rather than contentId, so a
                                                // UserComment's feed update uses its id and not its
                                                // userContentId.
                                                UserContentViewModelBase.updateFeed(content.id, content.type)
                                        }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe { rngActivity.showProgressDialog(false) }
                                        .doAfterTerminate { rngActivity.hideProgressDialogWithDelay() }
                                        .subscribeBy(onError = Utils::logError, onComplete = { mediator?.onAfterBookmark(rngActivity, view, content, isAdd) })
                                }
                        }
                        else -> XAuthBottomSheetFragment.authorize(rngActivity, false)
                    }
                }
            }

            // Null in the same cases as like: no activity, cancelled by the mediator, not
            // authorized, or no service.
            return disposable
        }

        /**
         * Hands the message and subject to the system share flow. The mediator can cancel, or
         * react once the share has started.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun share(view: View, content: UserContentClient.UserContent, subject: String?, message: String?, mediator: IActionMediator? = null) {
            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                if(mediator?.onBeforeShare(rngActivity, view, content) != true)
                {
                    // Uses the view's context directly; the RngActivity is needed only for the
                    // mediator calls.
                    ShareUtils.share(view.context, message, subject)
                    mediator?.onAfterShare(rngActivity, view, content)
                }
            }
        }

        /**
         * Opens the comments of a review or post in its own screen. When the host is already an
         * IContentViewer, it just shows the keyboard there and skips the mediator entirely.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun comment(
            view: View,
            content: UserContentClient.UserContent,
            scrollToComments: Boolean,
            needsKeyboard: Boolean,
            mediator: IActionMediator? = null
        ) {
            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                if(rngActivity is IContentViewer) {
                    rngActivity.showKeyboard()
                } else if(mediator?.onBeforeComment(rngActivity, view, content, scrollToComments, needsKeyboard) != true) {
                    when {
                        content.type == UserContentClient.Types.REVIEW.ordinal ->
                            rngActivity.startActivity(ReviewActivity.getStartIntent(rngActivity,
                                userContentId = content.id,
                                scrollToComments = scrollToComments,
                                needsKeyboard = needsKeyboard))

                        // Types other than REVIEW and POST open nothing, yet onAfterComment still
                        // runs.
                        content.type == UserContentClient.Types.POST.ordinal ->
                            rngActivity.startActivity(PostActivity.getStartIntent(rngActivity,
                                contentId = content.id,
                                scrollToComments = scrollToComments,
                                needsKeyboard = needsKeyboard
                                ))
                    }
                    // Called after startActivity returns, so the mediator runs while the new
                    // screen is only being started.
                    mediator?.onAfterComment(rngActivity, view, content, scrollToComments, needsKeyboard)
                }
            }
        }

        /**
         * Acts only on a UserComment inside an IContentViewer host. Every other combination does
         * nothing.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun edit(view: View, content: UserContentClient.UserContent, mediator: IActionMediator? = null) {
            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                when {
                    content is UserContentClient.UserContent.UserComment && rngActivity is IContentViewer ->
                        rngActivity.edit(content)
                }
            }
        }

        /**
         * Routes a reply to the comment's thread. An IContentViewer host handles it in place;
         * otherwise the review or post screen is opened with the comment. Content other than the
         * two comment kinds is ignored.
         */
        @Suppress("MemberVisibilityCanBePrivate")
        fun reply(view: View, content: UserContentClient.UserContent, mediator: IActionMediator? = null) {
            val rngActivity = Utils.getRngActivity(view.context)
            if (rngActivity != null) {
                when (content) {
                    is UserContentClient.UserContent.Comment -> {
                        // A true result from onBeforeReply skips the reply, but onAfterReply below
                        // still runs.
                        if(mediator?.onBeforeReply(rngActivity, view, content) != true)
                        {
                            if(rngActivity is IContentViewer) {
                                // The viewer expects a UserComment, so a Comment is converted with
                                // mapFromComment first.
                                rngActivity.reply(UserContentClient.UserContent.UserComment.mapFromComment(content))
                            } else {
                                // The commented item decides which screen opens. If it is missing
                                // or of another type, nothing opens.
                                val contentType = content.comment?.data?.commentedContent?.data as UserContentClient.UserContent?
                                when {
                                    contentType?.type == UserContentClient.Types.REVIEW.ordinal && contentType is UserContentClient.UserContent.Review ->
                                        ReviewActivity.startActivity(rngActivity, contentType.id, content)
                                    contentType?.type == UserContentClient.Types.POST.ordinal && contentType is UserContentClient.UserContent.Post ->
                                        PostActivity.startActivity(rngActivity, contentType.id, content)
                                }
                            }
                        }
                        // Runs whether or not the reply was skipped or any screen opened.
                        mediator?.onAfterReply(rngActivity, view, content)
                    }
                    is UserContentClient.UserContent.UserComment -> {
                        if(mediator?.onBeforeReply(rngActivity, view, content) != true)
                        {
                            if(rngActivity is IContentViewer) {
                                rngActivity.reply(content)
                            } else {
                                // A UserComment carries its parent's type directly, so no lookup
                                // of the commented content is needed.
                                val contentType = content.usercontentType
                                when {
                                    // Opens the screen with the comment's id and the comment
                                    // converted back through mapToComment.
                                    contentType == UserContentClient.Types.REVIEW.ordinal ->
                                        ReviewActivity.startActivity(rngActivity, content.id, UserContentClient.UserContent.UserComment.mapToComment(content))
                                    contentType == UserContentClient.Types.POST.ordinal ->
                                        PostActivity.startActivity(rngActivity, content.id, UserContentClient.UserContent.UserComment.mapToComment(content))
                                }
                            }
                        }
                        // As with Comment, this runs even when onBeforeReply cancelled the reply.
                        mediator?.onAfterReply(rngActivity, view, content)
                    }
                    else -> {}
                }
            }
        }
    }
}
