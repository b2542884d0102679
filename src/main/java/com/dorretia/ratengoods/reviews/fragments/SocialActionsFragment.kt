/*
 * Shows a bottom-sheet menu of social actions (likes list, edit, reply, comment, share, complain)
 * for either a review or a comment. One of the two showDialog overloads packs the target into the
 * fragment arguments, and lazy properties read them back on first use. onViewCreated shows or
 * hides menu items by object type and authorship. The item listener logs analytics for every
 * choice except a comment made inside ReviewActivity, routes to an activity or action, then
 * dismisses the sheet. A complaint goes through DeniedDialog.ensureAuthenticated as a parcelable
 * ComplainAction that posts on the IO scheduler and reports back on the main thread.
 */
package com.dorretia.ratengoods.reviews.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.analytics.AnalyticsUtils
import com.dorretia.ratengoods.managers.SessionManager
import com.dorretia.ratengoods.network.client.api.ReviewClient
import com.dorretia.ratengoods.network.client.mobile.UserClient
import com.dorretia.ratengoods.reviews.activities.ReviewActivity
import com.dorretia.ratengoods.reviews.activities.ReviewEditorActivity
import com.dorretia.ratengoods.tools.utils.ShareUtils
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.common.dialog.DeniedDialog
import com.dorretia.ratengoods.ui.profile.UsersListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Expects its arguments from showDialog; without them the lazy fallbacks apply: review type, NO_ID
 * and zero likes.
 */
class SocialActionsFragment: BottomSheetDialogFragment()
{
    companion object {
        private const val TAG = "SocialActionFragment"

        /**
         * The keys are private, so the arguments can only be filled by the showDialog overloads
         * below.
         */
        private const val KEY_ANALYTICS_CATEGORY    = "KEY_ANALYTICS_CATEGORY"
        private const val KEY_SUBJECT               = "KEY_SUBJECT"
        private const val KEY_MESSAGE               = "KEY_MESSAGE"
        private const val KEY_OBJECT_TYPE           = "KEY_OBJECT_TYPE"
        private const val KEY_OBJECT_ID             = "KEY_OBJECT_ID"
        private const val KEY_LIKES_COUNT           = "KEY_LIKES_COUNT"
        private const val KEY_REVIEW                = "KEY_REVIEW"
        private const val KEY_COMMENT               = "KEY_COMMENT"

        /**
         * Fallback id used when KEY_OBJECT_ID is absent from the arguments.
         */
        const val NO_ID       = -1L
        /**
         * These type codes are passed unchanged to UsersListActivity.showUsersList and
         * postComplain, so changing their values changes what those calls receive.
         */
        const val TYPE_REVIEW = 3
        const val TYPE_COMMENT = 4

        /**
         * Review overload: stores the review under KEY_REVIEW and takes the like count from
         * review.counters.likes at the moment the sheet opens.
         */
        fun showDialog(rngActivity: RngActivity,
                       analyticsCategory: String, subject: String, message: String,
                       review: ReviewClient.Review) {
            val dialogFragment = SocialActionsFragment()
            val args = Bundle()
            args.putString(KEY_ANALYTICS_CATEGORY, analyticsCategory)
            args.putString(KEY_SUBJECT, subject)
            args.putString(KEY_MESSAGE, message)
            args.putInt(KEY_OBJECT_TYPE, TYPE_REVIEW)
            args.putLong(KEY_OBJECT_ID, review.id)
            args.putInt(KEY_LIKES_COUNT, review.counters.likes)
            args.putParcelable(KEY_REVIEW, review)
            dialogFragment.arguments = args
            dialogFragment.show(rngActivity.supportFragmentManager, TAG)
        }

        /**
         * Comment overload: counters may be null, in which case the like count becomes 0, so
         * "thanks" shows the be-first toast instead of the users list.
         */
        fun showDialog(rngActivity: RngActivity,
                       analyticsCategory: String, subject: String, message: String,
                       comment: ReviewClient.Comment) {
            val dialogFragment = SocialActionsFragment()
            val args = Bundle()
            args.putString(KEY_ANALYTICS_CATEGORY, analyticsCategory)
            args.putString(KEY_SUBJECT, subject)
            args.putString(KEY_MESSAGE, message)
            args.putInt(KEY_OBJECT_TYPE, TYPE_COMMENT)
            args.putLong(KEY_OBJECT_ID, comment.id)
            args.putInt(KEY_LIKES_COUNT, comment.counters?.likes ?: 0)
            args.putParcelable(KEY_COMMENT, comment)
            dialogFragment.arguments = args
            dialogFragment.show(rngActivity.supportFragmentManager, TAG)
        }
    }

    /**
     * Each value is read once, on first access, from the arguments Bundle, which the fragment
     * framework keeps when it re-creates the fragment.
     */
    private val argAnalyticsCategory: String? by lazy { arguments?.getString(KEY_ANALYTICS_CATEGORY) }
    private val argSubject: String? by lazy { arguments?.getString(KEY_SUBJECT) }
    private val argMessage: String? by lazy { arguments?.getString(KEY_MESSAGE) }
    private val argObjectType: Int by lazy { arguments?.getInt(KEY_OBJECT_TYPE, TYPE_REVIEW) ?: TYPE_REVIEW }
    private val argObjectId: Long by lazy { arguments?.getLong(KEY_OBJECT_ID, NO_ID) ?: NO_ID }
    private val argLikesCount: Int by lazy { arguments?.getInt(KEY_LIKES_COUNT, 0) ?: 0 }
    /**
     * Each overload stores only one of KEY_REVIEW or KEY_COMMENT, so for any given sheet at least
     * one of argReview and argComment is null.
     */
    private val argReview: ReviewClient.Review? by lazy { arguments?.getParcelable(KEY_REVIEW) }
    private val argComment: ReviewClient.Comment? by lazy { arguments?.getParcelable(KEY_COMMENT) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View?
    {
        return inflater.inflate(R.layout.f_social_actions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // The safe call means no item visibility and no listener is set if the layout lacks
        // R.id.social_actions.
        requireView().findViewById<NavigationView>(R.id.social_actions)?.also { navigationView ->

            // The "edit content" item - only visible to reviews with current user as author
            navigationView.menu.findItem(R.id.edit).also { item ->
                val userId = SessionManager.getCurrentUserId()
                // Compares the session user id with the review author's id, so the edit item shows
                // only for the current user's own review.
                item.isVisible = (userId == argReview?.user?.id)
            }

            // The "reply" item - visible when no related to Review
            navigationView.menu.findItem(R.id.reply).also { item ->
                item.isVisible = (argObjectType != TYPE_REVIEW)
            }

            // The "comment" item - visible when related to Review only
            navigationView.menu.findItem(R.id.comment).also { item ->
                item.isVisible = (argObjectType == TYPE_REVIEW)
            }

            // The "share" item - hidden when related to a Comment
            navigationView.menu.findItem(R.id.share).also { item ->
                item.isVisible = (argObjectType != TYPE_COMMENT)
            }

            // Handles every item the same way: act, then dismiss the sheet and return true to mark
            // the selection handled.
            navigationView.setNavigationItemSelectedListener { menuItem ->

                val contentType = if (argObjectType == TYPE_REVIEW)
                    "Отзыв" else "Комментарий"

                        if (menuItem.itemId == R.id.thanks) {

                    AnalyticsUtils.logEvent(argAnalyticsCategory, "Список лайкнувших", contentType)

                    // Uses the like count captured when the sheet was opened, so likes added since
                    // then are not counted.
                    if ((argLikesCount) > 0) {

                        Utils.getRngActivity(navigationView.context)?.also {
                            UsersListActivity.showUsersList(it, argObjectType, argObjectId)
                        }

                    } else try {
                        // Any exception thrown while showing the toast is caught and ignored, so
                        // the sheet still dismisses afterwards.
                        Toast.makeText(
                            navigationView.context,
                            if (argObjectType == TYPE_REVIEW)
                                R.string.review_be_first_like else R.string.comment_be_first_like,
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) { }

                } else if (menuItem.itemId == R.id.edit) {

                    AnalyticsUtils.logEvent(argAnalyticsCategory, "Изменить контент", contentType)

                    // Opens the editor only when a review was passed; with a comment nothing is
                    // launched.
                    Utils.getRngActivity(navigationView.context)?.also { it ->
                        argReview?.also { review -> ReviewEditorActivity.startActivity(it, review) }
                    }

                } else if (menuItem.itemId == R.id.reply) {

                    // Unlike the other events, this one is logged with a null label instead of
                    // contentType.
                    AnalyticsUtils.logEvent(argAnalyticsCategory, "Ответить на комментарий", null)

                    Utils.getRngActivity(navigationView.context)?.also() {
                        if (it is ReviewActivity) {
                            // Inside ReviewActivity the reply is handed to the open screen; the !!
                            // relies on the comment overload having stored argComment, since reply
                            // is hidden for reviews.
                            it.reply(argComment!!)
                        } else {
                            // Outside ReviewActivity, a new ReviewActivity is started only when
                            // both the review and the comment are present in the arguments.
                            argReview?.also { review ->
                                argComment?.also { comment -> ReviewActivity.startActivity(it, review, comment) }
                            }
                        }
                    }

                } else if (menuItem.itemId == R.id.comment) {

                    Utils.getRngActivity(navigationView.context)?.also { it ->
                        if (it is ReviewActivity) {
                            // Already on the review screen, so it comments there directly and no
                            // analytics event is logged.
                            it.comment()
                        } else {
                            AnalyticsUtils.logEvent(argAnalyticsCategory, "Прокомментировать контент", contentType)
                            // The true argument is passed to ReviewActivity.startActivity together
                            // with the review.
                            argReview?.also { review -> ReviewActivity.startActivity(it, review, true) }
                        }
                    }

                } else if (menuItem.itemId == R.id.share) {

                    AnalyticsUtils.logEvent(argAnalyticsCategory, "Поделиться", contentType)
                    // Shares argMessage with argSubject through the fragment's host activity.
                    ShareUtils.share(activity as Activity, argMessage, argSubject)

                } else if (menuItem.itemId == R.id.complain) {

                    AnalyticsUtils.logEvent(argAnalyticsCategory, "Пожаловаться", contentType)

                    // ensureAuthenticated receives the action and decides whether to run it; the
                    // action is parcelable, so it carries only the object id and type.
                    Utils.getRngActivity(navigationView.context)?.also { it ->
                        DeniedDialog.ensureAuthenticated(it, ComplainAction(argObjectId, argObjectType))
                    }
                }

                // Runs after every branch, including an item id that matches none of them.
                this@SocialActionsFragment.dismiss()

                true
            }
        }
    }

    /**
     * Complaint action that holds only the object id and type, so it can be parcelled.
     */
    private class ComplainAction : DeniedDialog.BaseAuthenticatedAction {

        private val objectId: Long
        private val type: Int

        constructor(objectId: Long, type: Int) {
            this.objectId = objectId
            this.type = type
        }

        /**
         * Sends the complaint on the IO scheduler and shows the result on the main thread: a
         * success toast via the given activity, or Utils.networkError on failure.
         */
        override fun call(activity: Activity) {
            UserClient.getService().postComplain(objectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Toast.makeText(activity, R.string.toast_message_complain_accepted, Toast.LENGTH_SHORT).show() },
                    { e -> Utils.networkError(e) }
                )
        }

        /**
         * The write order, a long then an int, must match the read order in createFromParcel, or
         * the id and type would be mixed up.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(objectId)
            dest.writeInt(type)
        }

        /**
         * The companion object named CREATOR is how Android finds the factory that rebuilds this
         * Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<ComplainAction> {
            override fun createFromParcel(parcel: Parcel): ComplainAction {
                return ComplainAction(parcel.readLong(), parcel.readInt())
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<ComplainAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
