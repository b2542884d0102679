/*
 * Models a notification feed as a sealed hierarchy that Gson can fill from JSON. The base class
 * holds the fields every item shares: id, type string, sender id, name and gender, timestamp and
 * display date. Each subclass adds the payload of one kind of event. The follow, photo moderation,
 * product, rating and achievement subclasses pass a fixed type constant to the base, while the
 * post, review, mention and transaction subclasses take the type from their caller. The type and
 * action fields are plain Strings, and the StringDef annotations built from the companion
 * constants check them only through lint.
 */
package com.dorretia.ratengoods.ui.main.model

import android.net.Uri
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.client.api.JoysClient
import com.dorretia.ratengoods.network.models.reward.GsonRewardIcon
import java.math.BigDecimal

/**
 * Because the class is sealed, every subclass is declared in this file, so a when over a
 * Notification can be exhaustive without an else branch. The SerializedName annotations on these
 * base properties give the JSON keys for the shared fields. Each subclass passes its name argument
 * into userName, so that value maps to the user_name key rather than to a key called name. Only
 * isFollow, photoUri and the achievement fields are var; every other field is fixed once the
 * object is built.
 */
sealed class Notification(
    val id: String,
    @TypeDef
    val type: String,
    @SerializedName("user_id")
    val userId: Long? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("user_gender")
    val gender: String? = null,
    val timestamp: String? = null,
    @SerializedName("display_date")
    val date: String? = null
) {

    // Subscription

    class SubscriptionNotification(id: String,
                                   userId: Long? = null,
                                   name: String? = null,
                                   gender: String? = null,
                                   timestamp: String? = null,
                                   date: String? = null,

                                   @SerializedName("user_followed_id")
                                   val followedUserId: Long? = null,

                                   @SerializedName("user_followed_name")
                                   val followedUserName: String? = null,

                                   @SerializedName("network_title")
                                   val networkTitle: String? = null,

                                   @ActionDef
                                   @SerializedName("user_action")
                                   val action: String? = null,

                                   @SerializedName("follow")
                                   var isFollow: Boolean = false
    ) : Notification(id, TYPE_USER_FOLLOW, userId, name, gender, timestamp, date) {

        /**
         * Lint-only check on SubscriptionNotification.action: a String tagged ActionDef should be
         * one of these four constants. Nothing at runtime rejects other values, and the field
         * itself also allows null.
         */
        @StringDef(ACTION_USER_FOLLOW, ACTION_USER_FOLLOW_YOU, ACTION_USER_FOLLOW_FRIEND, ACTION_SOCIAL_REGISTERED)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ActionDef

        /**
         * ACTION_USER_FOLLOW holds the same string as Notification.TYPE_USER_FOLLOW, which is also
         * the fixed type every SubscriptionNotification passes to the base. The type alone
         * therefore cannot tell the four follow actions apart; only action does.
         */
        companion object {
            const val ACTION_USER_FOLLOW = "user_follow"
            const val ACTION_USER_FOLLOW_YOU = "user_follow_you"
            const val ACTION_USER_FOLLOW_FRIEND = "user_follow_friend"
            /**
             * Unlike the other three values, this one does not start with user_follow, so a prefix
             * test on user_follow would match three of the four actions and miss this one.
             */
            const val ACTION_SOCIAL_REGISTERED = "user_social_registered"
        }
    }

    // Successful moderation

    class SuccessfulModerationNotification(id: String,
                                           userId: Long? = null,
                                           name: String? = null,
                                           gender: String? = null,
                                           timestamp: String? = null, date: String? = null,

                                           @SerializedName("photo_id")
                                           val photoId: String? = null,
                                           @SerializedName("gtin")
                                           val gtin: String? = null,
                                           @SerializedName("product_name")
                                           val productName: String? = null,
                                           var photoUri: Uri? = null) : Notification(id, TYPE_PHOTO_APPROVED, userId, name, gender, timestamp, date)

    // Post

    class PostNotification(id: String,
                           @TypeDef type: String,
                           userId: Long? = null,
                           name: String? = null,
                           gender: String? = null,
                           timestamp: String? = null,
                           date: String? = null,

                           @SerializedName("comment_id")
                           val commentId: Long? = null,
                           @SerializedName("comment_message")
                           val commentMessage: String? = null,
                           @SerializedName("parent_comment")
                           val parentComment: String? = null,
                           @SerializedName("post_id")
                           val postId: Long? = null,
                           @SerializedName("post_message")
                           val postMessage: String? = null,
                           @SerializedName("share_url")
                           val shareUrl: String? = null,

                           @ActionDef
                           @SerializedName("user_action")
                           val action: String? = null
    ) : Notification(id, type, userId, name, gender, timestamp, date) {

        // Actions that lint accepts for PostNotification.action. ACTION_POST_COMMENT has the same
        // text as TYPE_USER_POST_COMMENT and as UserAction.USER_POST_COMMENT, so that string can
        // appear both under the type key and under the user_action key.
        @StringDef(ACTION_POST_COMMENT,
                ACTION_POST_COMMENT_REPLY,
                ACTION_POST_COMMENT_THANK,
                ACTION_POST_THANK)
        // RUNTIME retention keeps the annotation visible to reflection, but the check that the
        // value is one of the listed strings is still done only by lint.
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ActionDef

        // Type values that lint accepts for PostNotification's type parameter, which goes straight
        // to the base type property. UserMentionedNotification reuses this same list for its own
        // type parameter.
        @StringDef(TYPE_USER_POST,
                TYPE_USER_POST_COMMENT)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class TypeDef

        // These are the strings expected under the user_action key of a post notification. All
        // four begin with user_post, so a prefix test on user_post cannot tell them apart.
        companion object {
            const val ACTION_POST_COMMENT = "user_post_comment"
            const val ACTION_POST_COMMENT_REPLY = "user_post_comment_reply"
            const val ACTION_POST_COMMENT_THANK = "user_post_comment_thank"
            const val ACTION_POST_THANK = "user_post_thank"
        }
    }

    // Product

    class ProductNotification(id: String,
                              userId: Long? = null,
                              name: String? = null,
                              gender: String? = null,
                              timestamp: String? = null,
                              date: String? = null,

                              @SerializedName("product_name")
                              val productName: String? = null,
                              @SerializedName("gtin")
                              val gtin: String? = null,

                              @ActionDef
                              @SerializedName("user_action")
                              val action: String? = null
    ) : Notification(id, TYPE_USER_PRODUCT, userId, name, gender, timestamp, date) {

        /**
         * Only two product actions are listed. Since ProductNotification always passes
         * TYPE_USER_PRODUCT as its type, action is the only field that says which of the two
         * events happened.
         */
        @StringDef(ACTION_ADD_NAME, ACTION_ADD_TO_LIST)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ActionDef

        companion object {
            const val ACTION_ADD_NAME = "user_product_name"
            const val ACTION_ADD_TO_LIST = "user_product_list"
        }
    }

    // Rate

    class RateNotification(id: String,
                           userId: Long? = null,
                           name: String? = null,
                           gender: String? = null,
                           timestamp: String? = null,
                           date: String? = null,

                           @SerializedName("product_name")
                           val productName: String? = null,
                           @SerializedName("rate")
                           val rate: Double? = null,
                           @SerializedName("gtin")
                           val gtin: String? = null
    ) : Notification(id, TYPE_USER_PRODUCT_RATE, userId, name, gender, timestamp, date)

    // Review

    class ReviewNotification(id: String,
                             @TypeDef type: String,
                             userId: Long? = null,
                             name: String? = null,
                             gender: String? = null,
                             timestamp: String? = null,
                             date: String? = null,

                             @ActionDef
                             @SerializedName("user_action")
                             val action: String? = null,
                             @SerializedName("review_id")
                             val reviewId: Long? = null,
                             @SerializedName("comment_id")
                             val commentId: String? = null,
                             @SerializedName("share_url")
                             val shareUrl: String? = null,
                             @SerializedName("comment_message")
                             val commentMessage: String? = null,
                             @SerializedName("parent_comment")
                             val parentComment: String? = null,
                             @SerializedName("review_message")
                             val reviewMessage: String? = null

    ) : Notification(id, type, userId, name, gender, timestamp, date) {

        // Review actions that lint accepts. ACTION_REVIEW_COMMENT_REPLY and
        // ACTION_REVIEW_COMMENT_THANK hold values without the word review, for example
        // user_comment_reply. Match these by their constants rather than by a review prefix in the
        // string.
        @StringDef(ACTION_REVIEW_COMMENT,
                ACTION_REVIEW_COMMENT_REPLY,
                ACTION_REVIEW_COMMENT_THANK,
                ACTION_REVIEW_THANK)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ActionDef

        // ReviewNotification accepts the user_review type and also user_post_comment, a type
        // PostNotification.TypeDef lists too. The type string alone therefore does not decide
        // which subclass holds an item.
        @StringDef(TYPE_USER_REVIEW,
                TYPE_USER_POST_COMMENT)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class TypeDef

        companion object {
            const val ACTION_REVIEW_COMMENT = "user_review_comment"
            const val ACTION_REVIEW_COMMENT_REPLY = "user_comment_reply"
            const val ACTION_REVIEW_COMMENT_THANK = "user_comment_thank"
            const val ACTION_REVIEW_THANK = "user_review_thank"
        }
    }

    // User mentioned

    class UserMentionedNotification(id: String,
                                    @PostNotification.TypeDef type: String,
                                    userId: Long? = null,
                                    name: String? = null,
                                    gender: String? = null,
                                    timestamp: String? = null,
                                    date: String? = null,
                                    @SerializedName("user_action")
                                    val userAction: UserAction,
                                    @SerializedName("content_id")
                                    val contentId: Long,
                                    @SerializedName("share_url")
                                    val shareUrl: String,
                                    @SerializedName("text_part")
                                    val textPart: String,
                                    @SerializedName("post_id")
                                    val postId: Long? = null,
                                    @SerializedName("review_id")
                                    val reviewId: Long? = null
    ) : Notification(id, type, userId, name, gender, timestamp, date) {
        /**
         * The constructor argument is a plain parameter, not a val, so the enum keeps no property
         * for it. Gson maps JSON strings to constants through the SerializedName on each constant,
         * and name on a constant returns the uppercase Kotlin identifier rather than the JSON
         * text. In this class userAction, contentId, shareUrl and textPart are declared non-null
         * with no defaults, unlike the fields of the other subclasses.
         */
        enum class UserAction(action: String) {
            /**
             * Each SerializedName value matches the string passed to its constant. For example,
             * the JSON value user_mentioned_post becomes USER_MENTIONED_POST.
             */
            @SerializedName("user_mentioned_comment")
            USER_MENTIONED_COMMENT("user_mentioned_comment"),
            @SerializedName("user_review_comment")
            USER_REVIEW_COMMENT("user_review_comment"),
            /**
             * This string equals PostNotification.ACTION_POST_COMMENT and TYPE_USER_POST_COMMENT.
             */
            @SerializedName("user_post_comment")
            USER_POST_COMMENT("user_post_comment"),
            @SerializedName("user_mentioned_post")
            USER_MENTIONED_POST("user_mentioned_post"),
            @SerializedName("user_mentioned_review")
            USER_MENTIONED_REVIEW("user_mentioned_review")
        }
    }

    /**
     * Type values that lint accepts for the base type property and for parameters tagged with this
     * outer TypeDef; there are twelve entries. Five of them are hard-coded by subclasses. The rest
     * reach the base only through the type argument of PostNotification, ReviewNotification,
     * UserMentionedNotification or TransactionNotification.
     */
    @StringDef(TYPE_PHOTO_APPROVED,
            TYPE_CASHBACK,
            TYPE_TRANSACTION,
            TYPE_PROFITS_ACQUISITION,
            TYPE_USER_FOLLOW,
            TYPE_USER_COMMENT,
            TYPE_ACHIEVEMENT,
            TYPE_USER_REVIEW,
            TYPE_USER_PRODUCT,
            TYPE_USER_POST,
            TYPE_USER_POST_COMMENT,
            TYPE_USER_PRODUCT_RATE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TypeDef

    // Transaction

    class TransactionNotification(id: String,
                                  @TypeDef type: String,
                                  userId: Long? = null,
                                  name: String? = null,
                                  gender: String? = null,
                                  timestamp: String? = null,
                                  date: String? = null,

                                  val amount: BigDecimal?,
                                  val transaction: JoysClient.Transaction?
    ) : Notification(id, type, userId, name, gender, timestamp, date) {

        /**
         * This nested TypeDef carries no StringDef, so it lists no allowed values of its own. The
         * amount field is a BigDecimal, which keeps decimal values exact where a Double would hold
         * a value such as 0.1 only approximately.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class TypeDef
    }

    // Achievement rewarded

    class AchievementNotification(id: String,
                                  userId: Long? = null,
                                  name: String? = null,
                                  gender: String? = null,
                                  timestamp: String? = null,
                                  date: String? = null,

                                  var icon: GsonRewardIcon? = null,
                                  var message: String? = null,
                                  var reward: String? = null,
                                  var greeting: String? = null,
                                  var title: String? = null,
                                  var level: Int = 0) : Notification(id, TYPE_ACHIEVEMENT, userId, name, gender, timestamp, date)

    /**
     * These strings are the values of the JSON type key and of the base type property.
     * TYPE_TRANSACTION and TYPE_PROFITS_ACQUISITION differ only in their suffixes, from_user and
     * from_rg.
     */
    companion object {
        const val TYPE_PHOTO_APPROVED = "photo_approved"
        const val TYPE_CASHBACK = "cashback"
        const val TYPE_TRANSACTION = "profits_accrued_from_user"
        const val TYPE_PROFITS_ACQUISITION = "profits_accrued_from_rg"
        /**
         * Same text as SubscriptionNotification.ACTION_USER_FOLLOW.
         */
        const val TYPE_USER_FOLLOW = "user_follow"
        const val TYPE_USER_COMMENT = "user_comment"
        const val TYPE_ACHIEVEMENT = "achievement"
        const val TYPE_USER_REVIEW = "user_review"
        const val TYPE_USER_PRODUCT = "user_product"
        const val TYPE_USER_POST = "user_post"
        /**
         * Same text as PostNotification.ACTION_POST_COMMENT and UserAction.USER_POST_COMMENT. This
         * value appears in both PostNotification.TypeDef and ReviewNotification.TypeDef.
         */
        const val TYPE_USER_POST_COMMENT = "user_post_comment"
        const val TYPE_USER_PRODUCT_RATE = "user_product_rate"
        /**
         * This value appears neither in the outer TypeDef nor in PostNotification.TypeDef, the
         * annotation on UserMentionedNotification's type parameter.
         */
        const val TYPE_USER_MENTIONED = "user_mentioned"
    }
}
