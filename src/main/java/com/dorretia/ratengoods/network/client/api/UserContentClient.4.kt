package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.catalog.Product
import java.time.OffsetDateTime

object UserContentClient {

    private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()

    enum class TagOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        // toString returns the query value, not the constant name. Descending variants carry a
        // leading minus.
        override fun toString(): String = value
    }

    data class Label(
        val name: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<Label> {
            /**
             * The name is always written as a non-null string, so a null here means the parcel was
             * written by something else.
             */
            override fun createFromParcel(parcel: Parcel): Label = Label(parcel.readString()!!)

            override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
        }
    }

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
            // A filter that serializes to an empty object yields an empty string instead of "{}".
            if (json == "{}") {
                json = ""
            }
            return json
        }
    }

    class LikeOrder(val values: Array<TagOrders>) {
        override fun toString(): String = values.joinToString(
            separator = ","
        ) { item -> item.toString() }
    }

    enum class LikeOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        override fun toString(): String = value
    }

    class Order(val values: Array<Orders>) {
        /**
         * Entries are joined with commas, so [CREATED_DESC, ID_ASC] gives "-created,id". An empty
         * array gives an empty string.
         */
        override fun toString(): String = values.joinToString(
            separator = ","
        ) { item -> item.toString() }
    }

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

    data class PostContent(
        @SerializedName("products") val productIds: List<Long> = listOf(),
        val images: List<String> = listOf(),
        val text: String? = null,
        val language: String = "ru"
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id count goes first so the reader knows how many longs follow. For ids [5, 9]
            // the parcel holds 2, 5, 9.
            dest.writeInt(productIds.size)
            productIds.forEach { id -> dest.writeLong(id) }
            dest.writeStringList(images)
            dest.writeString(text)
            dest.writeString(language)
        }

        companion object CREATOR : Parcelable.Creator<PostContent> {
            override fun createFromParcel(parcel: Parcel): PostContent {
                // Reads exactly as many longs as the stored count, which leaves the position at
                // the images list. An empty list stores only the count 0.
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

        /**
         * Fields are written in exactly the order createFromParcel reads them. Moving or adding
         * one here without the same change there shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(productId)
            dest.writeString(pros)
            dest.writeString(cons)
            dest.writeString(body)
            dest.writeString(language)
            dest.writeDouble(rate)
            // Each nullable nested object is preceded by an int marker, 0 for absent and 1 for
            // present, so the reader knows whether to call the nested creator.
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

        companion object CREATOR : Parcelable.Creator<ReviewContent> {
            /**
             * Reads mirror writeToParcel step for step. Language and images use !! because both
             * are non-nullable and always written.
             */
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
                    UserContent.Comment.CREATOR.createFromParcel(parcel)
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
                    UserContentEntity.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int): Array<ReviewContent?> = arrayOfNulls(size)
        }
    }
}
