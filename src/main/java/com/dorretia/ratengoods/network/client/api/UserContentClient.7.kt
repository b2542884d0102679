package com.dorretia.ratengoods.network.client.api

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.models.Expandable2
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

@Suppress("unused", "MemberVisibilityCanBePrivate")
class UserContentClient {

    /**
     * Gson encodes and decodes values declared as UserContent through UserContentCodec, not by
     * reflection.
     */
    @Parcelize
    @JsonAdapter(UserContentCodec::class)
    sealed class UserContent : Parcelable {

        abstract val id: Long
        abstract val type: Int
        abstract val created: OffsetDateTime
        abstract val updated: OffsetDateTime
        abstract val status: Int
        abstract val user: Expandable2<User>
        /**
         * Subclasses read state from the JSON key "usercontext" and uri from "url". Both, like
         * counters, may be absent and then stay null.
         */
        abstract val state: State?
        abstract val counters: Counters?
        abstract val uri: String?

        @Parcelize
        data class Post(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable2<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val post: Expandable2<PostContent>
        ) : UserContent()

        /**
         * Same fields as Post. Only the type of the "content" payload differs.
         */
        @Parcelize
        data class Review(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable2<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val review: Expandable2<ReviewContent>
        ) : UserContent()

        /**
         * Not a data class, so equality is by identity. type is always 55 after unparcelling
         * because it is neither read from JSON nor parcelled. The private local-only fields also
         * reset after unparcelling: comments becomes an empty list, the others null.
         */
        @Parcelize
        class UserComment(
            override val id: Long,
            @SerializedName("usercontent_id") val userContentId: Long,
            @SerializedName("usercontent_type") val usercontentType: Int,
            override val created: OffsetDateTime,
            override var updated: OffsetDateTime,
            override var status: Int,
            override val user: Expandable2<User>,
            var text: String,
            val language: String = "ru",
            val flags: Int = 0,
            override val counters: Counters?,
            @SerializedName("child_comments_count") val childCommentsCount: Int? = null,
            @SerializedName("child_comments_pictures") val childCommentsPictures: List<Int>? = null,
            @Transient
            @IgnoredOnParcel
            override val type: Int = 55,
            @SerializedName("usercontext") override val state: State? = null,
            override val uri: String? = null,

            // Поля, которые не заполняются в ответе с сервера
            @Transient
            @IgnoredOnParcel
            private var commentAnchor: CommentAnchor? = null,
            @Transient
            @IgnoredOnParcel
            private var comments: List<UserComment>? = mutableListOf(),
            @Transient
            @IgnoredOnParcel
            private var previousCommentCount: CommentCountTracker? = null,
            @Transient
            @IgnoredOnParcel
            private var nextCommentCount: CommentCountTracker? = null
        ) : UserContent()
    }
}
