package com.dorretia.ratengoods.network.client.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import java.time.OffsetDateTime

class UserContentClient {
    companion object {
        /**
         * Built once from ServiceGenerator's shared builder, so every Filter serializes with that
         * builder's settings.
         */
        private val GSON: Gson = ServiceGenerator.gsonBuilder.create()
    }

    /**
     * Filter overrides the equals, hashCode and toString that a data class would otherwise
     * generate.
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
        @field:SerializedName(value = "status__in") val statuses: IntArray? = null,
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
            // Keys come from @SerializedName, so the JSON holds wire names such as "user__in" or
            // "created__gte", not the Kotlin property names.
            var str = GSON.toJson(this)
            // Only the exact text "{}" is replaced. Any set field, even an empty array, keeps the
            // JSON.
            if ("{}" == str) {
                str = ""
            }
            return str
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Filter) return false

            if (id != other.id) return false
            if (ids != other.ids) return false
            if (userId != other.userId) return false
            if (userIds != other.userIds) return false
            if (productIds != other.productIds) return false
            if (manufacturersIds != other.manufacturersIds) return false
            if (shopsIn != other.shopsIn) return false
            if (friendsContent != other.friendsContent) return false
            if (withManufacturerComment != other.withManufacturerComment) return false
            if (type != other.type) return false
            if (types != other.types) return false
            if (status != other.status) return false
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
            if (tagIds != other.tagIds) return false

            return true
        }

        // Arrays are hashed by content, so two filters holding equal ids in separate arrays get
        // the same hash. Every field multiplies the running value by 31, even a null one that adds
        // 0, so the order of these lines sets the result. Int overflow wraps and never throws.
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
            result = 31 * result + (statuses?.contentHashCode() ?: 0)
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
            // A List already hashes by its elements, so this field needs no contentHashCode.
            result = 31 * result + (userContentEntitiesTypesIn?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            result = 31 * result + (tagIds?.contentHashCode() ?: 0)
            return result
        }
    }

    class Include(vararg val values: Includes) {
        // Rendered as a comma-separated list of include values.
        override fun toString(): String {
            // Each entry renders through Includes.toString, so DEFAULT gives
            // "content,usercontext,counters". An Include built with no values gives an empty
            // string. Duplicates are kept as given.
            return values.joinToString(",") { it.toString() }
        }

        companion object {
            val DEFAULT = Include(Includes.CONTENT, Includes.CONTEXT, Includes.COUNTERS)
        }
    }

    enum class Includes(private val value: String) {
        CONTENT("content"),
        CONTEXT("usercontext"), // UserContext include data
        COUNTERS("counters"); // UserContent counters include data

        /**
         * Returns the wire value rather than the enum name, so CONTEXT renders as "usercontext".
         * Include.toString depends on this.
         */
        override fun toString(): String {
            return value
        }
    }
}
