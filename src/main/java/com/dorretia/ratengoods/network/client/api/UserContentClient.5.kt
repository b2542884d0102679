package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.ServiceGenerator
import com.dorretia.ratengoods.network.models.Expandable2
import java.time.OffsetDateTime
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

class UserContentClient {
    companion object {
        /**
         * One shared instance built from ServiceGenerator's builder, so filter JSON uses the same
         * Gson configuration as the rest of that setup.
         */
        private val GSON: Gson = ServiceGenerator.getGsonBuilder().create()
    }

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
            // These four strings are read back by position, so reordering them here or in the
            // constructor call below swaps the fields.
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(gender)
            parcel.writeString(picture)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads must follow the exact order of writeToParcel: id, the labels flag (with count and
         * labels only when the flag is 1), then firstName, lastName, gender and picture.
         */
        companion object CREATOR : Parcelable.Creator<User> {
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
                // Argument order mirrors writeToParcel. Language and images are written from
                // non-null properties, so the `!!` reads expect them present.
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
     * With SOURCE retention this marker is dropped at compile time and cannot be seen by
     * reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ReviewEntity

    data class State(var like: ActionData?=null, var bookmark: ActionData?=null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each action writes a 1/0 presence flag before its data. createFromParcel treats any
         * nonzero flag as present, so the two blocks must stay in this order.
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
                override fun createFromParcel(parcel: Parcel): State = State(
                    if (parcel.readInt() != 0) ActionData.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ActionData.CREATOR.createFromParcel(parcel) else null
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
         * When the serialized JSON is exactly "{}", with no fields emitted, this returns an empty
         * string instead of an empty object.
         */
        override fun toString(): String = GSON.toJson(this).run {
            when (this) {
                "{}"->""
                else->this
            }
        }
    }
    class TagOrder(vararg val values: TagOrders) {
        /**
         * Joins the orderings with commas. For example, TagOrder(CREATED_DESC, ID_ASC) gives
         * "-created,id", where a leading "-" marks descending order.
         */
        override fun toString(): String = values.joinToString(",") { it.toString() }
    }
    enum class TagOrders(private val value: String) {
        ID_ASC("id"),
        CREATED_ASC("created"),
        CREATED_DESC("-created");

        override fun toString(): String = value
    }
    data class TagSearchResult(
            val id: Long,
            val text: String,
            @SerializedName("repeats")
            val entries: Int
    ) {
        /**
         * String conversion yields only the tag text, not the id or the repeat count.
         */
        override fun toString(): String = text
    }
    enum class Types {
        UNKNOWN,
        COMMENT,
        REVIEW,
        ARTICLE,
        POST,
        LAST,
        USER_COMMENT;

        /**
         * Renders the ordinal, so REVIEW becomes "2". Inserting or reordering entries changes
         * every later number.
         */
        override fun toString(): String = ordinal.toString()
    }

    /**
     * Gson handles this sealed type through UserContentCodec instead of reflecting over its
     * fields.
     */
    @JsonAdapter(UserContentCodec::class)
    sealed class UserContent : Parcelable {
        abstract val id: Long
        abstract val type: Int
        abstract val status: Int
        abstract val state: State
        abstract val uri: String
        abstract val created: OffsetDateTime
        abstract val updated: OffsetDateTime
        abstract val user: Expandable2<User>
        abstract val counters: Counters

    }
}
