package com.dorretia.ratengoods.content.user_content_view_activity

/**
 * Used for auto [ChildCommentAdapter] expand on receiver data
 */
class ChildAdapterAnchor(val parentIndex: Int? = null, val childContentId: Long? = null)
