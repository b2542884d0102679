package com.dorretia.ratengoods.network.client.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.models.Expandable2
import kotlinx.parcelize.Parcelize

object UserContentClient {
    /**
     * Gson reads likes from "likes", "like" or "like_count", and comments from "comments",
     * "comment" or "comment_count", but always writes "likes" and "comments"; views maps to
     * "showing".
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
     * The event value is meant to be SHOWING_PREVIEW or SHOWING_FULL.
     */
    data class Event(
        @Event.Companion.EventDef
        private val event: String,

        @SerializedName("usercontent_ids")
        private val ids: List<Long>
    ) {
        companion object {
            const val SHOWING_PREVIEW = "showing"
            const val SHOWING_FULL = "showing_detailed"

            @Retention(AnnotationRetention.RUNTIME)
            annotation class EventDef
        }
    }

    enum class CommentDirection {
        UP, DOWN, CENTER;

        /**
         * toString yields the wire value, so renaming a constant keeps requests unchanged only if
         * this mapping stays.
         */
        override fun toString() = when (this) {
            UP -> "up"
            DOWN -> "down"
            CENTER -> "center"
        }
    }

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
         * Joins wire names with commas, e.g. Expand(CONTENT, USER) gives "content,user"; no values
         * gives "".
         */
        override fun toString() = values.map { it.toString() }.joinToString(",")
    }

    @Parcelize
    data class CommentContent(
        val id: Long? = null,
        var text: String,
        var language: String = "ru",
        var parent: Long? = null,

        @SerializedName("for_user")
        var replyToUserId: Long? = null,

        @SerializedName("commented_content")
        var commentedContent: Expandable2<out UserContent>? = null
    ) : Parcelable

    @Parcelize
    data class CommentCountTracker(
        val initial: Long = 0,
        var current: Long = 0
    ) : Parcelable

    enum class ContentSearchOrders {
        POPULARITY_ASC, POPULARITY_DESC, UPDATED_ASC, UPDATED_DESC;

        override fun toString() = when(this) {
            POPULARITY_ASC -> "popularity"
            POPULARITY_DESC -> "-popularity"
            UPDATED_ASC -> "updated"
            UPDATED_DESC -> "-updated"
        }
    }

    class ContentSearchOrder(vararg val values: ContentSearchOrders) {
        /**
         * ContentSearchOrder(POPULARITY_DESC, UPDATED_ASC) gives "-popularity,updated"; a leading
         * "-" marks the descending order.
         */
        override fun toString() = values.joinToString(
            separator = ",",
            transform = { it.toString() }
        )
    }
}
