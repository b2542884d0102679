/*
 * Holds two Retrofit service interfaces that are built on first use and cached: one reads reviews
 * and comments under one base path, and the other posts reviews, rates, comments and likes as form
 * fields under another. Read calls return RxJava Single values whose JSON Gson maps onto Review
 * and Comment, which nest User, Label, Counters and State. Each model is also Parcelable:
 * writeToParcel and its CREATOR must write and read the same fields in the same order.
 * deleteService clears both cached services, so the next access builds fresh ones.
 */
package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.PagedResult
import com.dorretia.ratengoods.network.models.catalog.Product
import com.dorretia.ratengoods.network.models.prices.Results
import com.dorretia.ratengoods.network.models.review.CommentContext
import com.dorretia.ratengoods.network.models.review.ReviewContext

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.DateTime

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object ReviewClient {
    /**
     * Values for the order query of getReviews and getComments. Each DESC value differs from its
     * ASC pair only by a leading minus on every key, and the second key orders ties on the first,
     * so ORDER_BY_RATE_DESC sorts by likes and then by comments.
     */
    const val ORDER_BY_DATE_DESC = "-updated"
    const val ORDER_BY_DATE_ASC = "updated"
    const val ORDER_BY_RATE_DESC = "-counters__likes,-counters__comments"
    const val ORDER_BY_RATE_ASC = "counters__likes,counters__comments"
    const val ORDER_BY_COMMENTS_DESC = "-counters__comments,-counters__likes"
    const val ORDER_BY_COMMENTS_ASC = "counters__comments,counters__likes"

    // Created lazily on first access
    fun getReviewService() = reviewService

    var reviewService: ReviewService? = null
        @JvmName("reviewService") get() {
            if (field == null)
                field = ServiceGenerator.createService(ReviewService::class.java, "/api/v0.10/")
            return field!!
        }

    /**
     * Built and cached the same way as reviewService, but against the mobile base path.
     */
    var reviewServiceMobile: ReviewServiceMobile? = null
        get() {
            if (field == null)
                field = ServiceGenerator.createService(ReviewServiceMobile::class.java, "/mobile/api/")
            return field!!
        }

    interface ReviewServiceMobile {
        /**
         * Creates a review with a rate and trust_me flag, and any of pros, cons and body text. The
         * reply is a ReviewContext rather than a full Review.
         */
        @FormUrlEncoded
        @POST("review/product/add/")
        fun postReview(@Field("product_id") productId: Long,
                       @Field("rate") rate: Int,
                       @Field("trust_me") trust_me: Int,
                       @Field("pros") pros: String? = null,
                       @Field("cons") cons: String? = null,
                       @Field("text_message") body: String? = null,
        ): Single<ReviewContext>

        /**
         * Sends only a rate for the product, with no review text, and returns no body.
         */
        @FormUrlEncoded
        @POST("product/rate/")
        fun postRate(@Field("product_id") productId: Long,
                     @Field("rate") rate: Int,
        ): Completable

        /**
         * Like and unlike are separate endpoints, so the caller chooses the call from the current
         * liked state, for example through Review.like.
         */
        @FormUrlEncoded
        @POST("review/like/")
        fun likeReview(@Field("review_id") reviewId: Long): Completable

        /**
         * Posts a comment on a review. A top-level comment passes neither reply id, so the form
         * holds only review_id and message; replies add for_user and/or parent_id.
         */
        @FormUrlEncoded
        @POST("review/comments/add/")
        fun postComment(@Field("review_id") reviewId: Long,
                        @Field("message") message: String,
                        @Field("for_user") replyToUserId: Long? = null,
                        @Field("parent_id") replyToCommentId: Long? = null
        ): Single<CommentContext>

        /**
         * Counterpart of likeReview.
         */
        @FormUrlEncoded
        @POST("review/unlike/")
        fun unlikeReview(@Field("review_id") reviewId: Long): Completable

        /**
         * Comment likes mirror the review like endpoints but are keyed by comment_id.
         */
        @FormUrlEncoded
        @POST("review/comments/like/")
        fun likeComment(@Field("comment_id") commentId: Long): Completable

        @FormUrlEncoded
        @POST("review/comments/unlike/")
        fun unlikeComment(@Field("comment_id") commentId: Long): Completable

    }

    interface ReviewService {
        /**
         * Pages through reviews. Retrofit turns the filter into text with ReviewFilter.toString,
         * so the filter parameter carries a JSON object, and order takes one of the ORDER_BY
         * constants.
         */
        @GET("review/")
        fun getReviews(@Query("page") page: Int,
                       @Query("page_size") size: Int? = null,
                       @Query("filter") filter: ReviewFilter? = null,
                       @Query("order") order: String? = null,
                       @Query("include") include: String? = null,
                       @Query("expand") expand: String? = null
        ): Single<PagedResult<Review>>

        /**
         * Fetches one review by id, with the same include and expand options as the list call.
         */
        @GET("review/{id}/")
        fun getReview(@Path("id") reviewId: Long,
                      @Query("include") include: String? = null,
                      @Query("expand") expand: String? = null
        ): Single<Review>

        /**
         * Pages through a review's comments. The result is wrapped in Results, not in the
         * PagedResult that getReviews uses.
         */
        @GET("review/{id}/comment/")
        fun getComments(@Path("id") reviewId: Long,
                        @Query("page") page: Int,
                        @Query("order") order: String? = null,
                        @Query("include") include: String? = null,
                        @Query("expand") expand: String? = null
        ): Single<Results<Comment>>
    }

    class ReviewFilter(
            var id: Long? = null,
            @SerializedName("id__in") var ids: Array<Long>? = null,
            @SerializedName("product") var productId: Long? = null,

            @SerializedName("product__manufacturer") var manufacturerId: Long? = null,
            @SerializedName("product__manufacturer__in") var manufacturerIds: Array<Long>? = null,

            @SerializedName("user") var userId: Long? = null,
            @SerializedName("user__in") var userIds: Array<Long>? = null,
            @SerializedName("user__expert") var isExpertsOnly: Boolean? = null,

            @SerializedName("user_friends_review") var isFriendsOnly: Boolean? = null,
            @SerializedName("with_manufacturer_comment") var hasManufacturerComment: Boolean? = null,

            @SerializedName("feeditem") var isFeedItem: Boolean? = null,

            @SerializedName("rating__lte") var rateTo: Int? = null
    ) {
        /**
         * Each call creates a new Gson, and the output is the text that Retrofit puts in the
         * query.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }

        /**
         * Kotlin picks the constructor by argument type: ReviewFilter(5L) filters by user 5, and
         * ReviewFilter(true) sets feeditem.
         */
        constructor(user: Long) : this(userId = user)
        constructor(belongsToFeed: Boolean) : this(isFeedItem = belongsToFeed)
    }

    /**
     * Gson fills these from the server JSON: "context" becomes state, "url" becomes shareUrl, and
     * "product_card" is an optional nested Product.
     */
    class Review(val id: Long,
                 @SerializedName("product") val productId: Long,
                 val user: User,
                 val created: DateTime?,
                 val updated: DateTime?,
                 val pros: String?,
                 val cons: String?,
                 @SerializedName("text_message") val body: String?,
                 val language: String,
                 val counters: Counters,
                 val rate: Double,
                 @SerializedName("manufacturer_comment") val manufacturerComment: Comment?,
                 val images: Array<Long>,
                 @SerializedName("context") val state: State,
                 @SerializedName("url") val shareUrl: String?,
                 @SerializedName("product_card") val productCard: Product?,
    ) : Parcelable {
        /**
         * Flips the liked state and moves the like count with it, changing only this local object.
         * Starting unliked with 3 likes, one call gives liked with 4 and a second call gives
         * unliked with 3.
         */
        fun like() {
            state.isLiked = !state.isLiked
            counters.likes += if (!state.isLiked) -1 else 1
        }

        /**
         * The write order here must match the read order in createFromParcel, so a new field has
         * to be added at the same position in both. images is written as a primitive long array,
         * and the DateTime values are written through Java serialization.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeLong(productId)
            dest.writeParcelable(user, flags)
            dest.writeSerializable(created)
            dest.writeSerializable(updated)
            dest.writeString(pros)
            dest.writeString(cons)
            dest.writeString(body)
            dest.writeString(language)
            dest.writeParcelable(counters, flags)
            dest.writeDouble(rate)
            dest.writeParcelable(manufacturerComment, flags)
            dest.writeLongArray(images.toLongArray())
            dest.writeParcelable(state, flags)
            dest.writeString(shareUrl)
            dest.writeParcelable(productCard, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Review> {
            /**
             * Reads the fields back in write order. User, language, counters, images and state are
             * asserted non-null, so a parcel holding null in any of them throws. The as? casts
             * turn a missing date into null.
             */
            override fun createFromParcel(source: Parcel): Review {
                return Review(
                        source.readLong(),
                        source.readLong(),
                        source.readParcelable(User::class.java.classLoader)!!,
                        source.readSerializable() as? DateTime,
                        source.readSerializable() as? DateTime,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readParcelable(Counters::class.java.classLoader)!!,
                        source.readDouble(),
                        source.readParcelable(Comment::class.java.classLoader),
                        source.createLongArray()!!.toTypedArray(),
                        source.readParcelable(State::class.java.classLoader)!!,
                        source.readString(),
                        source.readParcelable(Product::class.java.classLoader),
                )
            }

            /**
             * Required by Parcelable.Creator for parcelling arrays, and returns an array of nulls
             * of the given size.
             */
            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike Review, counters may be null here, and parentId and replyToUserId are non-null Longs.
     */
    class Comment(val id: Long,
                  @SerializedName("review") val reviewId: Long,
                  @SerializedName("user") val user: User,
                  @SerializedName("parent") val parentId: Long,
                  val created: DateTime?,
                  val updated: DateTime?,
                  val text: String,
                  val language: String,
                  val counters: Counters?,
                  @SerializedName("manufacturer_response") val isManufacturerResponse: Boolean,
                  @SerializedName("context") val state: State,
                  @SerializedName("url") val shareUrl: String?,
                  @SerializedName("for_user") val replyToUserId: Long,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeLong(reviewId)
            dest.writeParcelable(user, flags)
            dest.writeLong(parentId)
            dest.writeSerializable(created)
            dest.writeSerializable(updated)
            dest.writeString(text)
            dest.writeString(language)
            dest.writeParcelable(counters, flags)
            // Parcel has no boolean writer in this code, so the flag is stored as 1 or 0 and read
            // back as greater than 0.
            dest.writeInt(if (isManufacturerResponse) 1 else 0)
            dest.writeParcelable(state, flags)
            dest.writeString(shareUrl)
            dest.writeLong(replyToUserId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Comment> {
            /**
             * Mirrors writeToParcel field by field. user, text, language and state are asserted
             * non-null, while counters may come back null.
             */
            override fun createFromParcel(source: Parcel): Comment {
                return Comment(
                        source.readLong(),
                        source.readLong(),
                        source.readParcelable(User::class.java.classLoader)!!,
                        source.readLong(),
                        source.readSerializable() as? DateTime,
                        source.readSerializable() as? DateTime,
                        source.readString()!!,
                        source.readString()!!,
                        source.readParcelable(Counters::class.java.classLoader),
                        source.readInt() > 0,
                        source.readParcelable(State::class.java.classLoader)!!,
                        source.readString(),
                        source.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Per-user state taken from the "context" object. isLiked is a var so that Review.like can
     * flip it in place.
     */
    class State(
            @SerializedName("like") var isLiked: Boolean
    ) : Parcelable {
        /**
         * The flag is written as an int, and createFromParcel treats any positive value as liked.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isLiked) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel): State {
                return State(source.readInt() > 0)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The alternate names let Gson accept "like" or "like_count" for likes and "comment" or
     * "comment_count" for comments. likes is a var so Review.like can change it, while comments is
     * read-only.
     */
    class Counters(
            @SerializedName(value = "likes", alternate = ["like", "like_count"]) var likes: Int,
            @SerializedName(value = "comments", alternate = ["comment", "comment_count"]) val comments: Int
    ) : Parcelable {
        /**
         * Two ints, read back in the same order: likes first, then comments.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(likes)
            dest.writeInt(comments)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counters> {
            override fun createFromParcel(source: Parcel): Counters {
                return Counters(
                        source.readInt(),
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<Counters?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only id is required, and the other fields default to null when built in code.
     */
    class User(val id: Long,
               var labels: Array<Label>? = null,
               @SerializedName("first_name") var firstName: String? = null,
               @SerializedName("last_name") var lastName: String? = null,
               @SerializedName("gender") var gender: String? = null,
               @SerializedName("picture") var picture: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            // writeTypedArray records null labels as an absent array, which createTypedArray reads
            // back as null.
            dest.writeTypedArray(labels, flags)
            dest.writeString(firstName)
            dest.writeString(lastName)
            dest.writeString(gender)
            dest.writeString(picture)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            /**
             * createTypedArray yields Array<Label?>. filterNotNull drops null entries to fit
             * Array<Label>, and the safe calls keep a missing array null.
             */
            override fun createFromParcel(source: Parcel): User {
                return User(
                        source.readLong(),
                        source.createTypedArray(Label.CREATOR)?.filterNotNull()?.toTypedArray(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two labels are equal when their names match, so duplicates collapse in sets and map keys.
     */
    class Label(val name: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        /**
         * Any non-Label, including null, is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Label) {
                return false
            }
            return name == other.name
        }

        /**
         * Hashes the same name that equals compares, so equal labels share a hash code.
         */
        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Label> {
            override fun createFromParcel(source: Parcel): Label {
                // The name is asserted non-null, so a null string in the parcel throws here.
                return Label(source.readString()!!)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * After this, the next read of either property calls ServiceGenerator.createService again with
     * the same base path.
     */
    fun deleteService() {
        reviewService = null
        reviewServiceMobile = null
    }
}
