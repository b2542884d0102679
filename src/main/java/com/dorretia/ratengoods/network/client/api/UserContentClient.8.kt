package com.dorretia.ratengoods.network.client.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.dorretia.ratengoods.network.models.Expandable2
import java.lang.reflect.Type
import java.time.OffsetDateTime

class UserContentClient {

    /**
     * LAST is a range sentinel for the codec, not a content kind. Entries placed after it are
     * never picked by the type switch.
     */
    enum class Types {
        UNKNOWN,
        COMMENT,
        REVIEW,
        ARTICLE,
        POST,
        LAST,
        USER_COMMENT;

        /**
         * Serializes as the ordinal, so reordering or inserting entries changes the value every
         * caller sees.
         */
        override fun toString(): String = ordinal.toString()
    }

    /**
     * Every UserContent subtype is resolved through this codec by its "type" field.
     */
    @JsonAdapter(UserContentCodec::class)
    abstract class UserContent : Parcelable {

        data class UserComment(
            override val id: Long,
            @SerializedName("usercontent_id")
            val userContentId: Long,
            @SerializedName("usercontent_type")
            val usercontentType: Int,
            override val created: OffsetDateTime,
            override var updated: OffsetDateTime,
            override var status: Int,
            override val user: Expandable2<User>,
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
            var comments: List<UserComment>? = null,
            @Transient
            var previousCommentCount: CommentCountTracker? = null,
            @Transient
            var nextCommentCount: CommentCountTracker? = null
        ) : UserContent() {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserComment> = Creator()

                /**
                 * The type codes match Types ordinals: REVIEW = 1 and POST = 4. Any other
                 * commented content maps to 0 (UNKNOWN). The child counts start at zero and an
                 * empty list rather than null. language and flags take their defaults.
                 */
                fun mapFromComment(comment: Comment): UserComment {
                    return UserComment(
                        comment.id,
                        comment.comment?.id ?: 0,
                        when (comment.comment?.data?.commentedContent?.data as UserContent?) {
                            is Review -> 1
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
                 * The transient fields (anchor, nested comments, count trackers) are not carried
                 * into the Comment.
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
                override fun createFromParcel(parcel: Parcel): UserComment {
                    // Arguments must be read in exactly the order writeToParcel writes them. Each
                    // nullable field is preceded by a 0/1 presence int, and each list by its size.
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
                        if (parcel.readInt() == 0) null else Counters.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(), // childCommentsCount
                        if (parcel.readInt() == 0) null else { // childCommentsPictures
                            // The count is read first, then that many ints.
                            val list = ArrayList<Int>()
                            repeat(parcel.readInt()) {
                                list.add(parcel.readInt())
                            }
                            list
                        },
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else CommentAnchor.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else { // list of UserComment's
                            // Each element is itself a full UserComment record, read recursively.
                            val list = ArrayList<UserComment>()
                            repeat(parcel.readInt()) {
                                list.add(UserComment.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        if (parcel.readInt() == 0) null else CommentCountTracker.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CommentCountTracker.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<UserComment?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Keep in lockstep with Creator.createFromParcel. Any added, removed or reordered
             * write shifts every later read.
             */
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
                    // Qualified because the `flags` parameter would otherwise shadow the property.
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
                        // The size goes first so the reader knows how many ints follow. For
                        // example, [7, 9] is written as 1, 2, 7, 9.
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
                        // The property is a var, so smart casts do not apply after the null check.
                        commentAnchor!!.writeToParcel(parcel, flags)
                    }
                    if (comments == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // Nested comments are written recursively with the same layout, and the
                        // reader rebuilds them through CREATOR.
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

    class UserContentCodec : JsonDeserializer<UserContent> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UserContent? {
            // A null element or a missing "type" field counts as UNKNOWN and takes the fallback
            // branch.
            val type = json?.asJsonObject?.get("type")?.asInt ?: Types.UNKNOWN.ordinal
            return when {
                // Only ordinals strictly between UNKNOWN and LAST count as known, so USER_COMMENT
                // (after LAST) and any number past the enum fall through to the fallback branch.
                // This check also keeps the values() lookup below in bounds.
                type > Types.UNKNOWN.ordinal && type < Types.LAST.ordinal -> {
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
                        // Only objects carrying "child_comments_count" become a UserComment. Any
                        // other unknown-typed entry yields null.
                        context?.deserialize<UserContent.UserComment>(json, UserContent.UserComment::class.java)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
