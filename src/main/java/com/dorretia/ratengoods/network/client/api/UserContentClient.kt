/*
 * Defines the Retrofit interface and the JSON and Parcel models for user content: comments,
 * reviews, articles and posts, plus likes, bookmarks, tags, ratings and view events. One service
 * instance is built lazily by ServiceGenerator in the userContentService getter and kept until
 * deleteService() clears it. Request options such as filters, orders, includes and expands are
 * small classes whose toString renders the query value Retrofit sends: filters as Gson JSON, lists
 * as comma-joined codes. Responses typed as UserContent go through UserContentCodec, which picks
 * the concrete subclass from the numeric type field, whose codes are the Types ordinals. Most
 * models also implement Parcelable, and each hand-written writer and its reader must keep the same
 * field order.
 */
package com.dorretia.ratengoods.network.client.api

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.client.models.RateHistory
import com.dorretia.ratengoods.network.models.Expandable
import com.dorretia.ratengoods.network.models.PagedCommentResult
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import java.time.OffsetDateTime
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * #  Описание протокола работы с клиентом UserContent
 * Клиент UserContent отвечает за работу с сообщениями: создание, получение, поиск, постановку лайков и закладок.
 */
object UserContentClient {

    const val ENTITY_NOT_DEFINIED = -1
    const val MANUFACTURER_ENTITY = 2
    const val PRODUCT_ENTITY = 1
    const val SHOP_ENTITY = 3

    // Created on first access and recreated after deleteService()
    var userContentService: UserContentService? = null
        @JvmName("userContentService") get() {
            if (field == null) {
                // The version path and the flag are handed to ServiceGenerator as given, and
                // UserContentService is the interface it implements.
                field = ServiceGenerator.createService(
                    UserContentService::class.java,
                    "/api/v0.10/",
                    true
                )
            }
            return field
        }

    /**
     * This Gson is used only by the filter classes' toString. It comes from the shared
     * ServiceGenerator builder, so filter JSON follows that builder's settings. Gson leaves null
     * fields out unless serializeNulls is enabled, which is what lets an all-null filter render as
     * {}.
     */
    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    /**
     * Drops the cached service so that the next read of userContentService builds a fresh one.
     * Callers still holding the old reference keep using it.
     */
    fun deleteService() {
        userContentService = null
    }

    /**
     * Reads through the property getter, so it also triggers creation on first use and returns the
     * same instance as the property.
     */
    fun getUserContentService() = userContentService

    /**
     * Request body for like() and bookmark(). With its serialized names it becomes {"content":
     * contentId, "user": userId}.
     */
    class ActionParams(
        @SerializedName(value = "content") val contentId: Long,
        @SerializedName(value = "user") val userId: Long
    )

    /**
     * Server record of a like or a bookmark, returned by like() and bookmark() and listed by
     * getLikes(). State holds one of each, and State's hand-written writer calls the writeToParcel
     * that Parcelize generates here.
     */
    @Parcelize
    data class ActionData(
        @SerializedName(value = "id") val actionId: Long,
        @SerializedName(value = "content") val contentId: Long,
        @SerializedName(value = "user") val userId: Long,
        val created: OffsetDateTime
    ) : Parcelable

    /**
     * Article body carried inside UserContent.Article. When built in code without them, logo,
     * canComment and published fall back to null, false and null.
     */
    @Parcelize
    data class ArticleContent(
        val id: Long,
        val title: String,
        @SerializedName(value = "preview_text") val previewText: String,
        @SerializedName(value = "image_logo") val logo: Uri? = null,
        @SerializedName(value = "comments_on") val canComment: Boolean = false,
        val published: OffsetDateTime? = null
    ) : Parcelable

    /**
     * Four optional content ids attached to a UserComment. The property holding it there is
     * transient, so it is never filled from JSON; all four default to null.
     */
    @Parcelize
    data class CommentAnchor(
        val createdContentId: Long? = null,
        val parentContentId: Long? = null,
        val rootParentContentId: Long? = null,
        val childContentId: Long? = null
    ) : Parcelable

    /**
     * Bookmark filter rendered as JSON for the filter query parameter of getBookmarks(). Names
     * follow a field__lookup pattern, so createdGte is sent as created__gte and bookmarkedLt as
     * bookmarks__created__lt, and one instance can bound several dates at once.
     */
    class BookmarkFilter(
            val type: Int? = null,
            @SerializedName(value = "type__in")
            val types: IntArray? = null,
            @SerializedName(value = "created__gt")
            val createdGt: OffsetDateTime? = null,
            @SerializedName(value = "created__gte")
            val createdGte: OffsetDateTime? = null,
            @SerializedName(value = "created__lt")
            val createdLt: OffsetDateTime? = null,
            @SerializedName(value = "created__lte")
            val createdLte: OffsetDateTime? = null,
            @SerializedName(value = "updated__gt")
            val updatedGt: OffsetDateTime? = null,
            @SerializedName(value = "updated__gte")
            val updatedGte: OffsetDateTime? = null,
            @SerializedName(value = "updated__lt")
            val updatedLt: OffsetDateTime? = null,
            @SerializedName(value = "updated__lte")
            val updatedLte: OffsetDateTime? = null,
            @SerializedName(value = "bookmarks__created__gt")
            val bookmarkedGt: OffsetDateTime? = null,
            @SerializedName(value = "bookmarks__created__gte")
            val bookmarkedGte: OffsetDateTime? = null,
            @SerializedName(value = "bookmarks__created__lt")
            val bookmarkedLt: OffsetDateTime? = null,
            @SerializedName(value = "bookmarks__created__lte")
            val bookmarkedLte: OffsetDateTime? = null
    ) {
        /**
         * An empty filter becomes an empty string instead of {}. For example, BookmarkFilter(type
         * = 2) gives {"type":2}, while BookmarkFilter() gives an empty string.
         */
        override fun toString(): String {
            var result = GSON.toJson(this)
            if (result == "{}") result = ""
            return result
        }
    }

    /**
     * Ordering codes for getBookmarks(). A leading minus means descending, and toString returns
     * the raw code so the values can be joined straight into the query.
     */
    enum class BookmarkOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created"),
        UPDATED_ASC("updated"),
        UPDATED_DESC("-updated"),
        BOOKMARKED_ASC("bookmarks__created"),
        BOOKMARKED_DESC("-bookmarks__created");

        override fun toString(): String {
            return value
        }
    }

    /**
     * Sends several orders as one comma-joined value. For example, BookmarkOrder(BOOKMARKED_DESC,
     * ID_ASC) renders as -bookmarks__created,id, and with no arguments it renders as an empty
     * string.
     */
    class BookmarkOrder(
        vararg val values: BookmarkOrders
    ) {
        override fun toString(): String {
            return values.joinToString(",") { it.toString() }
        }
    }
    /**
     * Counters block of a content item. The alternate names let likes be read from likes, like or
     * like_count, and comments from comments, comment or comment_count; views reads the showing
     * key. likes is a var, so the count can be changed in place.
     */
    @Parcelize
    data class Counters(
        @SerializedName(alternate = ["like", "like_count"], value = "likes")
        var likes: Int,

        @SerializedName(alternate = ["comment", "comment_count"], value = "comments")
        val comments: Int,

        @SerializedName("showing")
        val views: Int
    ): Parcelable

    /**
     * Body of reportEvent(): an event name taken from the companion constants, plus the ids it
     * applies to, sent as usercontent_ids. Both fields are private, so an instance is only built
     * and serialized.
     */
    data class Event(
        @Event.Companion.EventDef
        private val event: String,

        @SerializedName("usercontent_ids")
        private val ids: List<Long>
    ) {
        /**
         * SHOWING_PREVIEW sends showing and SHOWING_FULL sends showing_detailed as the event
         * value.
         */
        companion object {
            const val SHOWING_PREVIEW = "showing"
            const val SHOWING_FULL = "showing_detailed"

            /**
             * Kept at runtime, but it only tags the event field; nothing in this file checks the
             * value against the constants.
             */
            @Retention(AnnotationRetention.RUNTIME)
            annotation class EventDef
        }
    }

    /**
     * Paging direction for getChildComment() and getRootComment(). toString gives the lowercase
     * word sent as the direction query value, and CENTER is the default in both calls.
     */
    enum class CommentDirection {
        UP, DOWN, CENTER;

        override fun toString() = when (this) {
            UP -> "up"
            DOWN -> "down"
            CENTER -> "center"
        }
    }

    /**
     * Related objects the server is asked to expand. toString maps each value to its
     * double-underscore path under content, or to user.
     */
    enum class Expands {
        CONTENT, COMMENTED_CONTENT, PRODUCT_CARD, CONTENT_ENTITY, USER;

        override fun toString() = when (this) {
            CONTENT -> "content"
            COMMENTED_CONTENT -> "content__commented_content"
            PRODUCT_CARD -> "content__product_card"
            CONTENT_ENTITY -> "content__entity"
            USER -> "user"
        }
    }

    /**
     * DEFAULT renders as
     * content,content__commented_content,user,content__product_card,content__entity. It is the
     * default expand for getBookmarks(), getUserContent(), getUserContentById() and
     * searchUserContent().
     */
    class Expand(vararg val values: Expands) {
        companion object {
            val DEFAULT = Expand(
                Expands.CONTENT,
                Expands.COMMENTED_CONTENT,
                Expands.USER,
                Expands.PRODUCT_CARD,
                Expands.CONTENT_ENTITY
            )
        }

        /**
         * Joins the wire names with commas and no spaces.
         */
        override fun toString() = values.map { it.toString() }.joinToString(",")
    }

    /**
     * Comment body used inside UserContent.Comment and sent as the content part of createComment()
     * and editComment(). language defaults to ru, and parent, replyToUserId (sent as for_user) and
     * commentedContent are optional.
     */
    @Parcelize
    data class CommentContent(
        val id: Long? = null,
        var text: String,
        var language: String = "ru",
        var parent: Long? = null,

        @SerializedName("for_user")
        var replyToUserId: Long? = null,

        @SerializedName("commented_content")
        var commentedContent: Expandable<out UserContent>? = null
    ) : Parcelable

    /**
     * Pair of counts in which initial is fixed at construction and current can change. UserComment
     * keeps one tracker for previous comments and one for next comments, both transient.
     */
    @Parcelize
    data class CommentCountTracker(
        val initial: Long = 0,
        var current: Long = 0
    ) : Parcelable

    /**
     * Sort codes for searchUserContent(); the minus prefix marks descending order.
     */
    enum class ContentSearchOrders {
        POPULARITY_ASC, POPULARITY_DESC, UPDATED_ASC, UPDATED_DESC;

        override fun toString() = when(this) {
            POPULARITY_ASC -> "popularity"
            POPULARITY_DESC -> "-popularity"
            UPDATED_ASC -> "updated"
            UPDATED_DESC -> "-updated"
        }
    }

    /**
     * Comma-joins the chosen orders. For example, (POPULARITY_DESC, UPDATED_ASC) gives
     * -popularity,updated.
     */
    class ContentSearchOrder(vararg val values: ContentSearchOrders) {
        override fun toString() = values.joinToString(
            separator = ",",
            transform = { it.toString() }
        )
    }

    /**
     * Main content filter for getUserContent() and getUserContentById(). Each property carries its
     * server name on the backing field: the __in names take arrays or lists, and the __gt, __gte,
     * __lt and __lte names bound dates. Every property defaults to null, so only the ones that are
     * set reach the JSON.
     */
    data class Filter(
        val id: Long? = null,
        @field:SerializedName(value = "id__in") val ids: LongArray? = null,
        @field:SerializedName(value = "user") val userId: Long? = null,
        @field:SerializedName(value = "user__in") val userIds: LongArray? = null,
        @field:SerializedName(value = "product__in") val productIds: LongArray? = null,
        @field:SerializedName(value = "product__manufacturer__in") val manufacturersIds: LongArray? = null,
        @field:SerializedName(value = "shop__in") val shopsIn: LongArray? = null,
        @field:SerializedName(value = "user_friends_review") val friendsContent: Boolean? = null,
        @field:SerializedName(value = "with_manufacturer_comment") val withManufacturerComment: Boolean? = null,
        val type: Int? = null,
        @field:SerializedName(value = "type__in") val types: IntArray? = null,
        val status: Int? = null,
        @field:SerializedName(value = "status__in") val statuses: List<Int>? = null,
        @field:SerializedName(value = "created__gt") val createdGt: OffsetDateTime? = null,
        @field:SerializedName(value = "created__gte") val createdGte: OffsetDateTime? = null,
        @field:SerializedName(value = "created__lt") val createdLt: OffsetDateTime? = null,
        @field:SerializedName(value = "created__lte") val createdLte: OffsetDateTime? = null,
        @field:SerializedName(value = "updated__gt") val updatedGt: OffsetDateTime? = null,
        @field:SerializedName(value = "updated__gte") val updatedGte: OffsetDateTime? = null,
        @field:SerializedName(value = "updated__lt") val updatedLt: OffsetDateTime? = null,
        @field:SerializedName(value = "updated__lte") val updatedLte: OffsetDateTime? = null,
        @field:SerializedName(value = "likes__user") val likedByUserId: Long? = null,
        @field:SerializedName(value = "commented_content") val commentedContentId: Long? = null,
        @field:SerializedName(value = "usercontententities__type__in") val userContentEntitiesTypesIn: List<Int>? = null,
        @field:SerializedName(value = "tag_text") val tag: String? = null,
        @field:SerializedName(value = "tags") val tagIds: LongArray? = null
    ) {
        // The filter is rendered as JSON; a filter with no set values yields an empty string.
        override fun toString(): String {
            // For example, Filter(userId = 7, statuses = listOf(1, 3)) gives
            // {"user":7,"status__in":[1,3]}.
            var json = GSON.toJson(this)
            if ("{}" == json) {
                json = ""
            }
            return json
        }

        // Written by hand because a data class compares array properties by reference. Here ids,
        // userIds, productIds, manufacturersIds, shopsIn, types and tagIds use contentEquals, so
        // two filters built from separate arrays with the same elements are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false

            if (id != other.id) return false
            // contentEquals on nullable arrays treats two nulls as equal, and a null array as
            // different from a non-null one.
            if (!ids.contentEquals(other.ids)) return false
            if (userId != other.userId) return false
            if (!userIds.contentEquals(other.userIds)) return false
            if (!productIds.contentEquals(other.productIds)) return false
            if (!manufacturersIds.contentEquals(other.manufacturersIds)) return false
            if (!shopsIn.contentEquals(other.shopsIn)) return false
            if (friendsContent != other.friendsContent) return false
            if (withManufacturerComment != other.withManufacturerComment) return false
            if (type != other.type) return false
            if (!types.contentEquals(other.types)) return false
            if (status != other.status) return false
            // statuses and userContentEntitiesTypesIn are Lists, so == already compares their
            // elements.
            if (statuses != other.statuses) return false
            if (createdGt != other.createdGt) return false
            if (createdGte != other.createdGte) return false
            if (createdLt != other.createdLt) return false
            if (createdLte != other.createdLte) return false
            if (updatedGt != other.updatedGt) return false
            if (updatedGte != other.updatedGte) return false
            if (updatedLt != other.updatedLt) return false
            if (updatedLte != other.updatedLte) return false
            if (likedByUserId != other.likedByUserId) return false
            if (commentedContentId != other.commentedContentId) return false
            if (userContentEntitiesTypesIn != other.userContentEntitiesTypesIn) return false
            if (tag != other.tag) return false
            if (!tagIds.contentEquals(other.tagIds)) return false

            return true
        }

        // Folds every property into the 31 * result + hash chain, using contentHashCode for arrays
        // so that filters equal under equals() also hash equal. A null property adds 0.
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (ids?.contentHashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (userIds?.contentHashCode() ?: 0)
            result = 31 * result + (productIds?.contentHashCode() ?: 0)
            result = 31 * result + (manufacturersIds?.contentHashCode() ?: 0)
            result = 31 * result + (shopsIn?.contentHashCode() ?: 0)
            result = 31 * result + (friendsContent?.hashCode() ?: 0)
            result = 31 * result + (withManufacturerComment?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (types?.contentHashCode() ?: 0)
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (statuses?.hashCode() ?: 0)
            result = 31 * result + (createdGt?.hashCode() ?: 0)
            result = 31 * result + (createdGte?.hashCode() ?: 0)
            result = 31 * result + (createdLt?.hashCode() ?: 0)
            result = 31 * result + (createdLte?.hashCode() ?: 0)
            result = 31 * result + (updatedGt?.hashCode() ?: 0)
            result = 31 * result + (updatedGte?.hashCode() ?: 0)
            result = 31 * result + (updatedLt?.hashCode() ?: 0)
            result = 31 * result + (updatedLte?.hashCode() ?: 0)
            result = 31 * result + (likedByUserId?.hashCode() ?: 0)
            result = 31 * result + (commentedContentId?.hashCode() ?: 0)
            result = 31 * result + (userContentEntitiesTypesIn?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (tagIds?.contentHashCode() ?: 0)
            return result
        }
    }

    /**
     * Include values sent as the include query parameter; DEFAULT renders as
     * content,usercontext,counters.
     */
    class Include(vararg val values: Includes) {
        // Rendered as a comma-separated list of include values.
        override fun toString(): String {
            return values.joinToString(",") { it.toString() }
        }

        companion object {
            val DEFAULT = Include(Includes.CONTENT, Includes.CONTEXT, Includes.COUNTERS)

            /**
             * Lets callers build an Include from an existing Array<Includes> without the spread
             * operator, as in Include(arrayOf(Includes.COUNTERS)).
             */
            operator fun invoke(values: Array<Includes>) = Include(*values)
        }
    }

    /**
     * toString returns the wire name, so CONTEXT is sent as usercontext, the same key the
     * UserContent subclasses read their state from.
     */
    enum class Includes(private val value: String) {
        CONTENT("content"),
        CONTEXT("usercontext"), // UserContext include data
        COUNTERS("counters"); // UserContent counters include data

        override fun toString(): String {
            return value
        }
    }

    /**
     * Ordering codes for getTags(); a leading minus sorts descending.
     */
    enum class TagOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        override fun toString(): String = value
    }

    /**
     * User label whose hand-written parcel form holds just the name. createFromParcel asserts that
     * name is non-null, matching the non-null property.
     */
    data class Label(
        val name: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label = Label(parcel.readString()!!)

            override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
        }
    }

    /**
     * Filter for getLikes(), rendered like the other filters as Gson JSON, with an empty filter
     * turned into an empty string. For example, LikeFilter(contentId = 10) gives {"content":10}.
     */
    class LikeFilter(
        @SerializedName("content") val contentId: Long? = null,
        @SerializedName("content__in") val contentIds: LongArray? = null,
        @SerializedName("created__gt") val createdGt: OffsetDateTime? = null,
        @SerializedName("created__gte") val createdGte: OffsetDateTime? = null,
        @SerializedName("created__lt") val createdLt: OffsetDateTime? = null,
        @SerializedName("created__lte") val createdLte: OffsetDateTime? = null,
        @SerializedName("user") val userId: Int? = null,
        @SerializedName("user__in") val userIds: IntArray? = null
    ) {
        override fun toString(): String {
            var json = GSON.toJson(this)
            if (json == "{}") {
                json = ""
            }
            return json
        }
    }

    /**
     * Comma-joins its values into the order query value of getLikes(). Unlike the other order
     * classes, it takes an array rather than varargs.
     */
    class LikeOrder(val values: Array<TagOrders>) {
        override fun toString(): String = values.joinToString(
            separator = ","
        ) { item -> item.toString() }
    }

    /**
     * Like ordering codes; the minus prefix marks descending order.
     */
    enum class LikeOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        override fun toString(): String = value
    }

    /**
     * Order list for getUserContent(). The companion invoke accepts an Array<Orders> without a
     * spread, so Order(arrayOf(Orders.CREATED_DESC, Orders.ID_ASC)) renders as -created,id.
     */
    class Order(vararg val values: Orders) {
        companion object {
            operator fun invoke(orders: Array<Orders>) = Order(*orders)
        }

        override fun toString(): String = values.joinToString(
            separator = ","
        ) { item -> item.toString() }
    }

    /**
     * Sort codes for getUserContent(). The likes__ and counters__ codes sort by related like dates
     * or by counters, and USER_RELEVANCE and TREE are sent as the plain codes user_relevance and
     * tree.
     */
    enum class Orders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created"),
        UPDATED_ASC("updated"),
        UPDATED_DESC("-updated"),
        LIKES_ASC("likes__created"),
        LIKES_DESC("-likes__created"),
        LIKES_COUNTER_DESC("-counters__likes"),
        COMMENTS_COUNTER_DESC("-counters__comments"),
        USER_RELEVANCE("user_relevance"),
        TREE("tree");

        override fun toString(): String = value
    }

    /**
     * Post body sent as the content part of createPost() and editPost(). productIds goes out under
     * the products key.
     */
    data class PostContent(
        @SerializedName("products") val productIds: List<Long> = listOf(),
        val images: List<String> = listOf(),
        val text: String? = null,
        val language: String = "ru"
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes the product id count first so the reader knows how many longs follow. The order
         * size, ids, images, text, language must match createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(productIds.size)
            productIds.forEach { id -> dest.writeLong(id) }
            dest.writeStringList(images)
            dest.writeString(text)
            dest.writeString(language)
        }

        companion object CREATOR : Parcelable.Creator<PostContent> {
            /**
             * Reads in write order. List(size) calls readLong once per index, so a stored count of
             * 2 reads two ids. images and language are asserted non-null because the writer always
             * stored non-null values for them.
             */
            override fun createFromParcel(parcel: Parcel): PostContent {
                val productIds = List(parcel.readInt()) {
                    parcel.readLong()
                }
                return PostContent(
                    productIds = productIds,
                    images = parcel.createStringArrayList()!!,
                    text = parcel.readString(),
                    language = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PostContent?> = arrayOfNulls(size)
        }
    }

    /**
     * Review body inside UserContent.Review. The parcel form writes each optional nested object
     * (manufacturer comment, product card, entity) as an int flag, 0 for null and 1 for present,
     * followed by that object's own parcel data.
     */
    data class ReviewContent(
        @SerializedName("product") val productId: Long,
        val pros: String?,
        val cons: String?,
        @SerializedName("text_message") val body: String?,
        val language: String,
        val rate: Double,
        @SerializedName("manufacturer_comment") val manufacturerComment: UserContent.Comment? = null,
        val images: List<String> = listOf(),
        @SerializedName("product_card") val productCard: Product? = null,
        val entity: UserContentEntity? = null
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(productId)
            dest.writeString(pros)
            dest.writeString(cons)
            dest.writeString(body)
            dest.writeString(language)
            dest.writeDouble(rate)
            // The flag lets the reader tell an absent comment from a present one; without it,
            // every later field would be read from the wrong position.
            if (manufacturerComment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                manufacturerComment.writeToParcel(dest, flags)
            }
            dest.writeStringList(images)
            if (productCard == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                productCard.writeToParcel(dest, flags)
            }
            if (entity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                entity.writeToParcel(dest, flags)
            }
        }

        /**
         * Reads fields in the order writeToParcel wrote them, and reads each nested object only
         * when its flag is non-zero. Comment and UserContentEntity use their Parcelize creators,
         * and the product card uses Product.CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<ReviewContent> {
            override fun createFromParcel(parcel: Parcel): ReviewContent = ReviewContent(
                productId = parcel.readLong(),
                pros = parcel.readString(),
                cons = parcel.readString(),
                body = parcel.readString(),
                language = parcel.readString()!!,
                rate = parcel.readDouble(),
                manufacturerComment = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<UserContent.Comment>().createFromParcel(parcel)
                },
                images = parcel.createStringArrayList()!!,
                productCard = if (parcel.readInt() == 0) {
                    null
                } else {
                    Product.CREATOR.createFromParcel(parcel)
                },
                entity = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<UserContentEntity>().createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<ReviewContent?> = arrayOfNulls(size)
        }
    }

    /**
     * Content author with optional labels and profile fields. The parcel form is written by hand
     * because labels is an array of Label.
     */
    data class User(
        val id: Long,
        var labels: Array<Label>? = null,
        @SerializedName("first_name")
        var firstName: String? = null,
        @SerializedName("last_name")
        var lastName: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("picture")
        var picture: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            // Labels: presence flag, then count and each label
            val labels = labels
            if (labels == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(labels.size)
                for (label in labels) {
                    label.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(gender)
            parcel.writeString(picture)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            /**
             * Mirrors writeToParcel: first the id, then the labels flag, and only when that flag
             * is 1 a count followed by that many labels. The four strings follow in the order
             * firstName, lastName, gender, picture. For example, a user with two labels reads 1,
             * then 2, then two Label entries.
             */
            override fun createFromParcel(parcel: Parcel): User {
                val id = parcel.readLong()
                val labels = if (parcel.readInt() == 0) {
                    null
                } else {
                    Array(parcel.readInt()) { Label.CREATOR.createFromParcel(parcel) }
                }
                return User(
                    id,
                    labels,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Review data sent as the content part of createReview() and editReview(). body goes out as
     * text, whereas ReviewContent reads text_message; entity is a plain id, and language defaults
     * to ru.
     */
    data class ReviewDiff(
        @SerializedName("product")
        val productId: Long,
        val pros: String?,
        val cons: String?,
        @SerializedName("text")
        val body: String?,
        val language: String = "ru",
        val entity: Long,
        val images: List<String> = emptyList()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match CREATOR.createFromParcel, which passes the values positionally
         * to the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(productId)
            parcel.writeString(pros)
            parcel.writeString(cons)
            parcel.writeString(body)
            parcel.writeString(language)
            parcel.writeLong(entity)
            parcel.writeStringList(images)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<ReviewDiff> {
                override fun createFromParcel(parcel: Parcel): ReviewDiff = ReviewDiff(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.createStringArrayList()!!
                )

                override fun newArray(size: Int): Array<ReviewDiff?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Source-only marker for properties, parameters and types; with SOURCE retention it is absent
     * from compiled code and cannot be read at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ReviewEntity

    /**
     * Per-user state of a content item, read from the usercontext key: a like record and a
     * bookmark record, each null when absent.
     */
    data class State(var like: ActionData?=null, var bookmark: ActionData?=null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each record is written as 1 followed by its Parcelize data, or as a lone 0 when it is
         * null. The ?: branch runs only for null, because the let block returns the non-null Unit
         * from writeToParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            like?.let { data ->
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            bookmark?.let { data ->
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<State> {
                // Reads like first and then bookmark, each guarded by its flag, matching the order
                // of writeToParcel.
                override fun createFromParcel(parcel: Parcel): State = State(
                    if (parcel.readInt() != 0) parcelableCreator<ActionData>().createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcelableCreator<ActionData>().createFromParcel(parcel) else null
                )

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // FILTERS
    class TagFilter(
        val id: Long? = null,
        @SerializedName("id__in")
        val ids: LongArray? = null,
        val status: Int? = null,
        val text: String? = null,
        @SerializedName("text__icontains")
        val textContains: String? = null,
        @SerializedName("created__gt")
        val createdGt: OffsetDateTime? = null,
        @SerializedName("created__gte")
        val createdGte: OffsetDateTime? = null,
        @SerializedName("created__lt")
        val createdLt: OffsetDateTime? = null,
        @SerializedName("created__lte")
        val createdLte: OffsetDateTime? = null,
        @SerializedName("contents")
        val taggedContentId: Long? = null,
        @SerializedName("contents__in")
        val taggedContentIds: LongArray? = null
    ) {
        /**
         * Uses the same empty-to-empty-string rule as the other filters, written as a when over
         * the JSON. For example, TagFilter(textContains = "ab") gives {"text__icontains":"ab"}.
         */
        override fun toString(): String = GSON.toJson(this).run {
            when (this) {
                "{}"->""
                else->this
            }
        }
    }
    /**
     * Comma-joins tag orders for the order query value of getTags(). For example, (CREATED_DESC,
     * ID_ASC) gives -created,id.
     */
    class TagOrder(vararg val values: TagOrders) {
        override fun toString(): String = values.joinToString(",") { it.toString() }
    }
    /**
     * Search hit from searchTags(). entries holds the repeats count, and toString returns only the
     * text, so the object can be shown where a string is expected.
     */
    data class TagSearchResult(
            val id: Long,
            val text: String,
            @SerializedName("repeats")
            val entries: Int
    ) {
        override fun toString(): String = text
    }
    /**
     * Content type codes. toString and every use in this file rely on the ordinal, so UNKNOWN is
     * 0, COMMENT 1, REVIEW 2, ARTICLE 3, POST 4, LAST 5 and USER_COMMENT 6. Reordering or
     * inserting entries changes the numbers sent to and matched from the server, and LAST bounds
     * the range UserContentCodec treats as regular types.
     */
    enum class Types {
        UNKNOWN,
        COMMENT,
        REVIEW,
        ARTICLE,
        POST,
        LAST,
        USER_COMMENT;

        override fun toString(): String = ordinal.toString()
    }

    /**
     * Base of all content items. The class-level JsonAdapter routes every read of UserContent
     * through UserContentCodec, which picks the subclass. Each regular subclass stores its body
     * under content as an Expandable of its own content class, next to the shared id, type,
     * status, timestamps, author, counters, state and url.
     */
    @JsonAdapter(UserContentCodec::class)
    sealed class UserContent : Parcelable {
        abstract val id: Long
        abstract val type: Int
        abstract val status: Int
        abstract val created: OffsetDateTime
        abstract val updated: OffsetDateTime
        abstract val user: Expandable<User>
        /**
         * These may be null. Subclasses read state from "usercontext" and uri from "url".
         */
        abstract val counters: Counters?
        abstract val state: State?
        abstract val uri: String?

        @Parcelize
        data class Article(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val article: Expandable<ArticleContent>
        ) : UserContent(), Parcelable

        /**
         * Comment item whose content body is optional. It is also the type that mapFromComment and
         * mapToComment convert from and to UserComment.
         */
        @Parcelize
        data class Comment(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val comment: Expandable<CommentContent>? = null
        ) : UserContent(), Parcelable

        /**
         * Post item whose content holds a PostContent; the codec chooses it for type 4.
         */
        @Parcelize
        data class Post(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val post: Expandable<PostContent>
        ) : UserContent()

        /**
         * Review item whose content holds a ReviewContent; the codec chooses it for type 2.
         */
        @Parcelize
        data class Review(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val review: Expandable<ReviewContent>
        ) : UserContent()

        data class UserComment(
            override val id: Long,
            @SerializedName("usercontent_id")
            val userContentId: Long,
            @SerializedName("usercontent_type")
            val usercontentType: Int,
            override val created: OffsetDateTime,
            override var updated: OffsetDateTime,
            override var status: Int,
            override val user: Expandable<User>,
            var text: String,
            val language: String = "",
            val flags: Int = 0,
            override val counters: Counters?,
            @SerializedName("child_comments_count")
            val childCommentsCount: Int?,
            @SerializedName("child_comments_pictures")
            val childCommentsPictures: List<Int>?,
            @Transient
            override val type: Int,
            @SerializedName("usercontext")
            override val state: State?,
            override val uri: String?,
            @Transient
            var commentAnchor: CommentAnchor? = null,
            @Transient
            var comments: MutableList<UserComment>? = null,
            @Transient
            var previousCommentCount: CommentCountTracker? = null,
            @Transient
            var nextCommentCount: CommentCountTracker? = null
        ) : UserContent() {

            // CREATOR is a @JvmField so the parcel framework finds it as a static field; it is an
            // instance of the nested Creator class.
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserComment> = Creator()

                /**
                 * The type codes match Types ordinals: REVIEW = 2 and POST = 4. Any other
                 * commented content maps to 0 (UNKNOWN). The child counts start at zero and an
                 * empty list rather than null. language and flags take their defaults.
                 */
                fun mapFromComment(comment: Comment): UserComment {
                    // When comment.comment is null, userContentId becomes 0, the type code 0 and
                    // text an empty string. For example, a Comment whose body commented on a
                    // Review gets usercontentType 2.
                    return UserComment(
                        comment.id,
                        comment.comment?.id ?: 0,
                        when (comment.comment?.data?.commentedContent?.data) {
                            is Review -> 2
                            is Post -> 4
                            else -> 0
                        },
                        comment.created,
                        comment.updated,
                        comment.status,
                        comment.user,
                        comment.comment?.data?.text ?: "",
                        counters = comment.counters,
                        childCommentsCount = 0,
                        childCommentsPictures = emptyList(),
                        type = comment.type,
                        state = comment.state,
                        uri = comment.uri
                    )
                }

                /**
                 * The reverse mapping keeps only the shared properties and passes null as the
                 * content body. Text, userContentId, usercontentType, language, flags, child data
                 * and the transient fields are lost, so mapping the result back gives an empty
                 * text and userContentId 0.
                 */
                fun mapToComment(userComment: UserComment): Comment {
                    return Comment(
                        userComment.id,
                        userComment.type,
                        userComment.created,
                        userComment.updated,
                        userComment.status,
                        userComment.user,
                        userComment.counters,
                        userComment.state,
                        userComment.uri,
                        null
                    )
                }
            }

            class Creator : Parcelable.Creator<UserComment> {
                /**
                 * Reads values in the order writeToParcel writes them and passes them positionally
                 * to the constructor, so the constructor order, this argument order and the writer
                 * order must agree. Each optional value is preceded by an int flag, with 0 meaning
                 * null.
                 */
                override fun createFromParcel(parcel: Parcel): UserComment {
                    return UserComment(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readSerializable() as OffsetDateTime,
                        parcel.readSerializable() as OffsetDateTime,
                        parcel.readInt(),
                        parcel.readParcelable(UserComment::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcelableCreator<Counters>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(), // childCommentsCount
                        if (parcel.readInt() == 0) null else { // childCommentsPictures
                            // The pictures list is stored as a count followed by that many ints; a
                            // count of 3 reads three more ints.
                            val list = ArrayList<Int>()
                            repeat(parcel.readInt()) {
                                list.add(parcel.readInt())
                            }
                            list
                        },
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<CommentAnchor>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else { // list of UserComment's
                            // Nested comments are read recursively through UserComment.CREATOR,
                            // each consuming its full parcel form, including its own nested
                            // comments.
                            val list = ArrayList<UserComment>()
                            repeat(parcel.readInt()) {
                                list.add(UserComment.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        if (parcel.readInt() == 0) null else parcelableCreator<CommentCountTracker>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<CommentCountTracker>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<UserComment?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            // Writes every property, transient ones included, in the order
            // Creator.createFromParcel reads them. Each nullable value gets a 0 or 1 flag first,
            // and each list gets its size before its items.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeLong(id)
                    writeLong(userContentId)
                    writeInt(usercontentType)
                    writeSerializable(created)
                    writeSerializable(updated)
                    writeInt(status)
                    writeParcelable(user, flags)
                    writeString(text)
                    writeString(language)
                    // Qualified with this@UserComment because inside this method the bare name
                    // flags refers to the parameter, not the property.
                    writeInt(this@UserComment.flags)
                    if (counters == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        counters.writeToParcel(parcel, flags)
                    }
                    if (childCommentsCount == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(childCommentsCount)
                    }
                    if (childCommentsPictures == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(childCommentsPictures.size)
                        childCommentsPictures.forEach {
                            writeInt(it)
                        }
                    }
                    writeInt(type)
                    if (state == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        state.writeToParcel(parcel, flags)
                    }
                    writeString(uri)
                    if (commentAnchor == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The !! is needed because commentAnchor, comments and the trackers are
                        // mutable properties, which Kotlin does not smart-cast after a null check.
                        commentAnchor!!.writeToParcel(parcel, flags)
                    }
                    if (comments == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // Each child comment writes its complete form here, so a deep tree leads
                        // to an equally deep recursive write.
                        writeInt(comments!!.size)
                        comments!!.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                    }
                    if (previousCommentCount == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        previousCommentCount!!.writeToParcel(parcel, flags)
                    }
                    if (nextCommentCount == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        nextCommentCount!!.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    /**
     * Gson deserializer behind UserContent's JsonAdapter. It reads the numeric type field, falling
     * back to the UNKNOWN ordinal, and hands the whole JSON to the context with the matching
     * concrete class. Entries outside the regular range become UserComment only when they carry
     * child_comments_count; anything else yields null.
     */
    class UserContentCodec : JsonDeserializer<UserContent> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserContent? {
            // For example, {"type":2,...} gives 2, and an object without a type key, or a null
            // json, gives 0.
            val type = json?.asJsonObject?.get("type")?.asInt ?: Types.UNKNOWN.ordinal
            return when {
                // Only codes strictly between UNKNOWN (0) and LAST (5) are regular types, so 1 to
                // 4. USER_COMMENT (6) and every other code fall to the branch below.
                type > Types.UNKNOWN.ordinal && type < Types.LAST.ordinal -> {
                    // Deserializing with the concrete subclass as the target reads its fields
                    // directly. The JsonAdapter annotation sits only on UserContent, and Gson does
                    // not apply it to subclasses, so this does not loop back into the codec.
                    when (Types.values()[type]) {
                        Types.REVIEW -> {
                            context?.deserialize<UserContent.Review>(json, UserContent.Review::class.java)
                        }
                        Types.COMMENT -> {
                            context?.deserialize<UserContent.Comment>(json, UserContent.Comment::class.java)
                        }
                        Types.ARTICLE -> {
                            context?.deserialize<UserContent.Article>(json, UserContent.Article::class.java)
                        }
                        Types.POST -> {
                            context?.deserialize<UserContent.Post>(json, UserContent.Post::class.java)
                        }
                        else -> null
                    }
                }
                else -> {
                    // Entries without a known type are user comments when they carry a child comment count
                    if (json?.asJsonObject?.get("child_comments_count")?.asInt != null) {
                        // For example, {"type":6,"child_comments_count":3,...} fails the range
                        // check and, because the count key is present, is read as a UserComment;
                        // without that key the result is null.
                        context?.deserialize<UserContent.UserComment>(json, UserContent.UserComment::class.java)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Entity a review refers to, holding an optional shop and an optional product.
     */
    @Parcelize
    class UserContentEntity(
        val shop: ShopClient.Shop? = null,
        val product: Product? = null
    ) : Parcelable

    /**
     * Retrofit endpoints for user content. Option objects become query values through their
     * toString, a null query argument leaves that parameter out, and multipart calls send the type
     * and status codes next to the content object. The RxJava return types mean a request runs
     * only when the caller subscribes.
     */
    interface UserContentService {

        /**
         * Sends an Event as the request body; the Maybe<Unit> result carries no data back.
         */
        @POST("usercontent/event/")
        @JvmSuppressWildcards
        fun reportEvent(
            @Body event: Event,
        ): Maybe<Unit>

        /**
         * type defaults to the COMMENT ordinal 1 and status to 1, and the CommentContent part is
         * encoded by Retrofit's registered converter.
         */
        @Multipart
        @POST("usercontent/")
        fun createComment(
            @Part("type") type: Int = Types.COMMENT.ordinal,
            @Part("content") data: CommentContent,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        /**
         * Edits use PATCH. type defaults to the USER_COMMENT ordinal 6, and when content or status
         * is null Retrofit leaves that part out.
         */
        @Multipart
        @PATCH("usercontent/{id}/")
        fun editComment(
            @Path("id") id: Long,
            @Part("type") type: Int = Types.USER_COMMENT.ordinal,
            @Part("content") data: CommentContent? = null,
            @Part("status") status: Int? = null
        ): Completable

        /**
         * Returns the created ActionData for the given content and user pair.
         */
        @POST("bookmark/")
        fun bookmark(@Body data: ActionParams): Single<ActionData>

        @DELETE("bookmark/{id}/")
        fun unbookmark(@Path("id") id: Long): Completable

        @POST("like/")
        fun like(@Body data: ActionParams): Single<ActionData>

        @DELETE("like/{id}/")
        fun unlike(@Path("id") id: Long): Completable

        /**
         * Bookmarks of the user whose id is in the path, paged with page and page_size; include
         * and expand default to their DEFAULT sets.
         */
        @GET("user/{id}/bookmarks/")
        fun getBookmarks(
            @Path("id") id: Long,
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.BookmarkFilter? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.BookmarkOrder? = null
        ): Single<PagedResult<UserContent>>

        /**
         * Returns pages of like records rather than content; filter and order are rendered by
         * their toString.
         */
        @GET("like/")
        fun getLikes(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.LikeFilter? = null,
            @Query("order") order: UserContentClient.LikeOrder? = null
        ): Single<PagedResult<UserContentClient.ActionData>>

        /**
         * type defaults to the POST ordinal 4 and status to 1.
         */
        @Multipart
        @POST("usercontent/")
        fun createPost(
            @Part("type") type: Int = UserContentClient.Types.POST.ordinal,
            @Part("content") data: UserContentClient.PostContent,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        @Multipart
        @PATCH("usercontent/{id}/")
        fun editPost(
            @Path("id") id: Long,
            @Part("type") type: Int = UserContentClient.Types.POST.ordinal,
            @Part("content") data: UserContentClient.PostContent? = null,
            @Part("status") status: Int? = null
        ): Completable

        /**
         * type defaults to the REVIEW ordinal 2, and the body sent is a ReviewDiff, not a
         * ReviewContent.
         */
        @Multipart
        @POST("usercontent/")
        fun createReview(
            @Part("type") type: Int = UserContentClient.Types.REVIEW.ordinal,
            @Part("content") data: UserContentClient.ReviewDiff,
            @Part("status") status: Int = 1
        ): Single<UserContent>

        /**
         * As with editPost(), a null content or status leaves that part out, while type is sent
         * with the REVIEW ordinal 2 by default.
         */
        @Multipart
        @PATCH("usercontent/{id}/")
        fun editReview(
            @Path("id") id: Long,
            @Part("type") type: Int = UserContentClient.Types.REVIEW.ordinal,
            @Part("content") data: UserContentClient.ReviewDiff? = null,
            @Part("status") status: Int? = null
        ): Completable

        @GET("tag/")
        fun getTags(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.TagFilter? = null,
            @Query("order") order: UserContentClient.TagOrder? = null
        ): Single<PagedResult<UserClient.Tag>>

        /**
         * Запрос распределения оценок по конкретной сущности.
         * @param[entityId] ID сущности, у которой запрашиваем рейтинг
         * @param[page] Страница
         * @param[size] Размер страницы
         */
        @GET("rate/stats/")
        fun getStats(
            @Query("entity_id") entityId: Long,
            @Query("page") page: Int = 1,
            @Query("page_size") size: Int = 10,
        ): Single<Map<Int, Int>>

        /**
         * Uses the same paging defaults as getStats(), page 1 with 10 entries, and returns the
         * RateHistory list for the entity.
         */
        @GET("rate/history/")
        fun getHistory(
            @Query("entity_id") entityId: Long,
            @Query("page") page: Int = 1,
            @Query("page_size") size: Int = 10,
        ): Single<List<RateHistory>>

        /**
         * Ставит оценку сущности.
         */
        @FormUrlEncoded
        @POST("rate/")
        fun postScore(
            @Field("entity_id") entityId: Long,
            @Field("rate") rate: Int
        ): Completable

        /**
         * Main content list. A null filter omits the parameter, while an empty Filter sends an
         * empty value, because its toString returns an empty string.
         */
        @GET("usercontent/")
        fun getUserContent(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("filter") filter: UserContentClient.Filter? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.Order? = null
        ): Single<PagedResult<UserContent>>

        // По умолчанию запрашивается контент со статусами 1 и 3
        @GET("usercontent/{id}/")
        fun getUserContentById(
            @Path("id") id: Long,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("filter") filter: UserContentClient.Filter? = UserContentClient.Filter(
                statuses = listOf(1, 3)
            )
        ): Single<UserContent>

        /**
         * Loads child comments around a base comment under a root comment. direction defaults to
         * CENTER, sent as center, and step to 10.
         */
        @GET("child_comment/")
        fun getChildComment(
            @Query("root_comment_id") rootCommentId: Long? = null,
            @Query("base_comment_id") baseCommentId: Long? = null,
            @Query("direction") direction: UserContentClient.CommentDirection = UserContentClient.CommentDirection.CENTER,
            @Query("step") step: Int = 10,
        ): Single<PagedCommentResult<UserContent.UserComment>>

        /**
         * Root-level comments of a content item, paged by base comment, direction and step in the
         * same way as getChildComment().
         */
        @GET("root_comment/")
        fun getRootComment(
            @Query("usercontent_id") contentId: Long? = null,
            @Query("base_comment_id") baseCommentId: Long? = null,
            @Query("direction") direction: UserContentClient.CommentDirection = UserContentClient.CommentDirection.CENTER,
            @Query("step") step: Int = 10,
        ): Single<PagedCommentResult<UserContent.UserComment>>

        /**
         * Tag search: query is required, while page and page_size are optional.
         */
        @GET("search/tag/")
        fun searchTags(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("query") query: String
        ): Single<PagedResult<TagSearchResult>>

        /**
         * Content search in which query, content_type and order are all optional, and order is
         * rendered through ContentSearchOrder.
         */
        @GET("search/user_content/")
        fun searchUserContent(
            @Query("page") page: Int? = null,
            @Query("page_size") pageSize: Int? = null,
            @Query("query") query: String? = null,
            @Query("content_type") type: Int? = null,
            @Query("include") include: UserContentClient.Include = UserContentClient.Include.DEFAULT,
            @Query("expand") expand: UserContentClient.Expand = UserContentClient.Expand.DEFAULT,
            @Query("order") order: UserContentClient.ContentSearchOrder? = null
        ): Single<PagedResult<UserContent>>

    }
}
