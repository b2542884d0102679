/*
 * Shows a paged feed of notifications that are fetched as JSON objects and appended to a list.
 * requestLiveFeed loads a page. Each object's "type" string picks the Notification subclass that
 * Gson parses it into, items already present by id are dropped, and the rest are appended with an
 * insert notification. Binding the last item asks for the next page using that item's timestamp,
 * until an empty or null response sets mCompleted. getItemViewType maps the same type strings to
 * view-type codes, and onCreateViewHolder turns each code into a data-binding layout plus its
 * notification view model, which serves as the view holder.
 */
package com.dorretia.ratengoods.ui.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.IAchievementMessageBinding
import com.dorretia.ratengoods.databinding.ITransactionMessageBinding
import com.dorretia.ratengoods.databinding.IUnsupportedMessageBinding
import com.dorretia.ratengoods.databinding.IUserCommentBinding
import com.dorretia.ratengoods.databinding.IUserFollowBinding
import com.dorretia.ratengoods.databinding.IUserMentionedBinding
import com.dorretia.ratengoods.databinding.IUserPhotoApprovedBinding
import com.dorretia.ratengoods.databinding.IUserProductBinding
import com.dorretia.ratengoods.databinding.IUserProductRateBinding
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.mobile.FeedClient
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.main.MessagesListener
import com.dorretia.ratengoods.ui.main.model.Notification
import com.dorretia.ratengoods.ui.main.viewmodel.AchievementNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.NotificationViewModelBase
import com.dorretia.ratengoods.ui.main.viewmodel.PostNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.ProductNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.RateNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.ReviewNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.SubscriptionNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.SuccessfulModerationNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.TransactionNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.UnsupportedNotificationViewModel
import com.dorretia.ratengoods.ui.main.viewmodel.UserMentionedNotificationViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * owner becomes the lifecycle owner of every binding, and listener, if given, is called after each
 * request finishes, whether it succeeded or failed.
 */
class MessagesAdapter constructor(
        private val owner: LifecycleOwner,
        private val listener: MessagesListener? = null)
    : RecyclerView.Adapter<NotificationViewModelBase<*>>() {

    /**
     * Notifications in arrival order; adapter positions are indexes into this list.
     */
    private val items: MutableList<Notification> = ArrayList()
    /**
     * Set once a request returns no items, and while it is set, binding the last item requests
     * nothing. In this class only requestLiveFeed with a null timestamp clears it.
     */
    private var mCompleted: Boolean = false
    /**
     * Built from ServiceGenerator's Gson builder and used only to turn feed JSON objects into
     * Notification subclasses.
     */
    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewModelBase<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates a layout, wraps it in its view model, and sets that model and the
        // lifecycle owner on the binding so expressions observing LiveData follow owner's
        // lifecycle. Review and comment share one layout and view model, as do transaction and
        // cashback, while TYPE_UNSUPPORTED and any unlisted code fall to the unsupported layout.
        val viewModelBase: NotificationViewModelBase<*> = when (viewType) {
            TYPE_USER_PRODUCT_RATE -> {
                val binding: IUserProductRateBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_product_rate, parent, false)
                val viewModel = RateNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_USER_PRODUCT -> {
                val binding: IUserProductBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_product, parent, false)
                val viewModel = ProductNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_USER_REVIEW, TYPE_USER_COMMENT -> {
                val binding: IUserCommentBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_comment, parent, false)
                val viewModel = ReviewNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_USER_FOLLOW -> {
                val binding: IUserFollowBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_follow, parent, false)
                val viewModel = SubscriptionNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_PHOTO_APPROVED -> {
                val binding: IUserPhotoApprovedBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_photo_approved, parent, false)
                val viewModel = SuccessfulModerationNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_ACHIEVEMENT -> {
                val binding: IAchievementMessageBinding = DataBindingUtil.inflate(inflater, R.layout.i_achievement_message, parent, false)
                val viewModel = AchievementNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_TRANSACTION, TYPE_CASHBACK -> {
                val binding: ITransactionMessageBinding = DataBindingUtil.inflate(inflater, R.layout.i_transaction_message, parent, false)
                val viewModel = TransactionNotificationViewModel(binding)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_USER_POST -> {
                // Post items reuse the comment layout, but their view model is given the whole
                // binding rather than its root view.
                val binding: IUserCommentBinding = DataBindingUtil.inflate(inflater, R.layout.i_user_comment, parent, false)
                val viewModel = PostNotificationViewModel(binding)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            TYPE_USER_MENTIONED -> {
                val binding: IUserMentionedBinding = IUserMentionedBinding.inflate(inflater, parent, false)
                val viewModel = UserMentionedNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel
            }

            else -> {
                val binding: IUnsupportedMessageBinding = DataBindingUtil.inflate(inflater, R.layout.i_unsupported_message, parent, false)
                val viewModel = UnsupportedNotificationViewModel(binding.root)
                binding.model = viewModel
                binding.lifecycleOwner = owner
                viewModel

            }


        }
        return viewModelBase


    }

    /**
     * When the bound item is the last one and the feed is not complete, the next page is requested
     * with that item's timestamp; with 20 items, binding position 19 triggers the request. The
     * last item can be bound again before a response arrives, and the id check in
     * handleEventsFeedResponse drops notifications that were already added.
     */
    override fun onBindViewHolder(model: NotificationViewModelBase<*>, position: Int) {
        model.init(items[position])
        if (position == items.size - 1 && !mCompleted) {
            val message = items[position]
            requestLiveFeed(timestamp = message.timestamp)
        }

    }

    /**
     * Codes returned here must match the branches in onCreateViewHolder. "user_post" and
     * "user_post_comment" share TYPE_USER_POST, both profit types share TYPE_TRANSACTION, and any
     * other string yields TYPE_UNSUPPORTED (-1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "user_product_rate" -> TYPE_USER_PRODUCT_RATE
            "user_product" -> TYPE_USER_PRODUCT
            "user_review" -> TYPE_USER_REVIEW
            "user_comment" -> TYPE_USER_COMMENT
            "user_follow" -> TYPE_USER_FOLLOW
            "photo_approved" -> TYPE_PHOTO_APPROVED
            "achievement" -> TYPE_ACHIEVEMENT
            "profits_accrued_from_user", "profits_accrued_from_rg" -> TYPE_TRANSACTION
            "cashback" -> TYPE_CASHBACK
            "user_post" -> TYPE_USER_POST
            "user_post_comment" -> TYPE_USER_POST
            "user_mentioned" -> TYPE_USER_MENTIONED
            else -> TYPE_UNSUPPORTED
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Uses the same type strings as getItemViewType to pick the Gson target class. Unknown types
     * parse as the base Notification, which then maps to TYPE_UNSUPPORTED. Each object is expected
     * to hold a string "type" member.
     */
    private fun getMessageClass(feed: JsonObject): Class<out Notification> {
        return when (feed.get("type").asString) {
            "user_product" -> Notification.ProductNotification::class.java
            "user_product_rate" -> Notification.RateNotification::class.java
            "user_review" -> Notification.ReviewNotification::class.java
            "user_comment" -> Notification.ReviewNotification::class.java
            "user_follow" -> Notification.SubscriptionNotification::class.java
            "photo_approved" -> Notification.SuccessfulModerationNotification::class.java
            "achievement" -> Notification.AchievementNotification::class.java
            "cashback" -> Notification.TransactionNotification::class.java
            "profits_accrued_from_user" -> Notification.TransactionNotification::class.java
            "profits_accrued_from_rg" -> Notification.TransactionNotification::class.java
            "user_post_comment" -> Notification.PostNotification::class.java
            "user_post" -> Notification.PostNotification::class.java
            "user_mentioned" -> Notification.UserMentionedNotification::class.java
            else -> Notification::class.java
        }
    }


    /**
     * Empties the list and redraws every row, but mCompleted keeps its current value.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * A null or empty page marks the feed complete and changes nothing else. Otherwise each
     * element is parsed, those whose id is already in items are skipped, and the rest are appended
     * in one block; with 20 items and 5 new ones, the insert is reported at position 20 with count
     * 5. A page made only of duplicates reports an insert of 0 items and does not mark the feed
     * complete.
     */
    private fun handleEventsFeedResponse(jsons: List<JsonObject?>?) {
        val resultItems: MutableList<Notification> = ArrayList()
        if (!jsons.isNullOrEmpty()) {
            for (json in jsons) {
                // Every element is expected to be non-null, and a null element throws here.
                val messageClass = getMessageClass(json!!)
                if (messageClass != null) {
                    val message: Notification = GSON.fromJson(json, messageClass)
                    if (isFeedNotExist(message)) {
                        resultItems.add(message)
                    }
                }
            }

            this.items.addAll(resultItems)
            this.notifyItemRangeInserted(this.items.size - resultItems.size, resultItems.size)
        } else {
            mCompleted = true
        }
    }

    /**
     * Scans items linearly by id, so each check costs time proportional to the list's length.
     */
    private fun isFeedNotExist(message: Notification): Boolean {
        return items.find { it.id == message.id } == null
    }

    /**
     * A null timestamp after the feed was completed clears mCompleted so paging can restart, while
     * a non-null timestamp leaves the flag as it is. The listener is called on success and on
     * error, in each case after the response has been handled.
     */
    fun requestLiveFeed(timestamp: String?) {
        if (mCompleted && timestamp == null) {
            mCompleted = false
        }
        // Results are delivered on the main thread because the callbacks change items and call
        // notify methods.
        // rxkotlin's subscribeBy takes no nullable element type: the Single never emits null.
        @Suppress("UNCHECKED_CAST")
        (FeedClient.getMyNotifications(timestamp) as Single<List<JsonObject>>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Utils.networkError(it)
                            listener?.onReceiveMessages()
                        },
                        onSuccess = {
                            handleEventsFeedResponse(it)
                            listener?.onReceiveMessages()
                        }
                )
    }

    companion object {
        /**
         * The codes only need to be distinct, and their numeric order has no meaning; -1 matches
         * no branch in onCreateViewHolder, so it takes the else branch.
         */
        private const val TYPE_UNSUPPORTED = -1
        private const val TYPE_USER_PRODUCT_RATE = 0
        private const val TYPE_USER_PRODUCT = 1
        private const val TYPE_USER_REVIEW = 3
        private const val TYPE_USER_COMMENT = 2
        private const val TYPE_USER_FOLLOW = 5
        private const val TYPE_PHOTO_APPROVED = 4
        private const val TYPE_ACHIEVEMENT = 6
        private const val TYPE_TRANSACTION = 7
        private const val TYPE_CASHBACK = 8
        private const val TYPE_USER_POST = 9
        private const val TYPE_USER_MENTIONED = 10
    }
}
