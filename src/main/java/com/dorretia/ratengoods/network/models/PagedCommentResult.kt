package com.dorretia.ratengoods.network.models

import com.google.gson.annotations.SerializedName

/**
 * A run of comments around a base comment, with the counts of comments left before and after it.
 */
data class PagedCommentResult<T>(
    val results: List<T> = emptyList(),
    val pagination: CommentPagination = CommentPagination()
) {
    data class CommentPagination(
        @SerializedName("prev_comments_count") val prevCommentsCount: Int = 0,
        @SerializedName("next_comments_count") val nextCommentsCount: Int = 0,
        @SerializedName("root_comment_id") val rootCommentId: Long? = null
    )
}
