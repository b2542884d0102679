package com.dorretia.ratengoods.network.client.api

import android.net.Uri
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

object UserContentClient {

    const val ENTITY_NOT_DEFINIED = -1
    const val MANUFACTURER_ENTITY = 2
    const val PRODUCT_ENTITY = 1
    const val SHOP_ENTITY = 3

    // Created on first access and recreated after deleteService()
    var userContentService: UserContentService? = null
        get() {
            if (field == null) {
                field = ServiceGenerator.createService2(
                    UserContentService::class.java,
                    "/api/v0.10/",
                    true
                )
            }
            return field
        }

    /**
     * Built from ServiceGenerator's Gson builder, the same source the network layer's
     * serialization settings come from.
     */
    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    /**
     * After this, the next read of userContentService builds a new service instance.
     */
    fun deleteService() {
        userContentService = null
    }

    class ActionParams(
        @SerializedName(value = "content") val contentId: Long,
        @SerializedName(value = "user") val userId: Long
    )

    @Parcelize
    data class ActionData(
        @SerializedName(value = "id") val actionId: Long,
        @SerializedName(value = "content") val contentId: Long,
        @SerializedName(value = "user") val userId: Long,
        val created: OffsetDateTime
    ) : Parcelable

    @Parcelize
    data class ArticleContent(
        val id: Long,
        val title: String,
        @SerializedName(value = "preview_text") val previewText: String,
        @SerializedName(value = "image_logo") val logo: Uri? = null,
        @SerializedName(value = "comments_on") val canComment: Boolean = false,
        val published: OffsetDateTime? = null
    ) : Parcelable

    @Parcelize
    data class CommentAnchor(
        val parentContentId: Long? = null,
        val createdContentId: Long? = null,
        val rootParentContentId: Long? = null,
        val childContentId: Long? = null
    ) : Parcelable

    /**
     * Every field defaults to null, so a filter can set only the bounds it needs.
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
        override fun toString(): String {
            // Serialized with GSON, so the JSON keys follow the @SerializedName values, such as
            // "created__gt".
            var result = GSON.toJson(this)
            // An empty JSON object, which means no filter field produced output, becomes an empty
            // string rather than "{}".
            if (result == "{}") result = ""
            return result
        }
    }

    /**
     * toString returns the raw value, so an order can be written straight into the order string.
     */
    enum class BookmarkOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        /**
         * A leading "-" marks the descending form of the same field as CREATED_ASC.
         */
        CREATED_DESC("-created"),
        UPDATED_ASC("updated"),
        UPDATED_DESC("-updated"),
        BOOKMARKED_ASC("bookmarks__created"),
        BOOKMARKED_DESC("-bookmarks__created");

        override fun toString(): String {
            return value
        }
    }

    class BookmarkOrder(
        val values: Array<BookmarkOrders>
    ) {
        override fun toString(): String {
            // Orders are comma-joined in array order, so [CREATED_DESC, ID_ASC] gives
            // "-created,id". An empty array gives "".
            return values.joinToString(",") { it.toString() }
        }
    }
}
