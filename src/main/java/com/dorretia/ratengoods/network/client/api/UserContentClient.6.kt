package com.dorretia.ratengoods.network.client.api

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.models.Expandable2
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

class UserContentClient {

    @Parcelize
    @JsonAdapter(UserContentCodec::class)
    sealed class UserContent : Parcelable {

        abstract val id: Long
        abstract val type: Int
        abstract val created: OffsetDateTime
        abstract val updated: OffsetDateTime
        abstract val status: Int
        /**
         * The members below may be null. Subclasses read state from "usercontext" and uri from
         * "url".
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
            override val user: Expandable2<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val article: Expandable2<ArticleContent>
        ) : UserContent(), Parcelable

        /**
         * Unlike Article, the "content" payload here is nullable and defaults to null, so a
         * comment without content stays valid.
         */
        @Parcelize
        data class Comment(
            override val id: Long,
            override val type: Int,
            override val created: OffsetDateTime,
            override val updated: OffsetDateTime,
            override val status: Int,
            override val user: Expandable2<User>,
            override val counters: Counters? = null,
            @SerializedName("usercontext") override val state: State? = null,
            @SerializedName("url") override val uri: String?,
            @SerializedName("content") val comment: Expandable2<CommentContent>? = null
        ) : UserContent(), Parcelable
    }
}
