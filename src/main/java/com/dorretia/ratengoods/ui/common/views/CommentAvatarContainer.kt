package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorretia.ratengoods.R

/**
 * A row of small overlapping avatars of those who answered a comment: at most avatar_count of
 * avatar_size each, every one overlapping the one before by itemOverlap.
 */
class CommentAvatarContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val avatarCount: Int
    private val avatarSize: Int
    private val itemOverlap: Int

    init {
        orientation = HORIZONTAL
        val density = resources.displayMetrics.density
        context.obtainStyledAttributes(attrs, R.styleable.CommentAvatarContainer).apply {
            avatarCount = getInt(R.styleable.CommentAvatarContainer_avatar_count, 3)
            avatarSize = getDimensionPixelSize(R.styleable.CommentAvatarContainer_avatar_size, (20 * density).toInt())
            itemOverlap = getDimensionPixelSize(R.styleable.CommentAvatarContainer_itemOverlap, (6 * density).toInt())
            recycle()
        }
    }

    /** Adds one placeholder avatar for each of the answers' pictures, up to avatar_count. */
    fun addAvatarPlaceholders(pictures: List<Int>?) {
        pictures.orEmpty().take(avatarCount).forEachIndexed { index, _ ->
            addView(CircleImageView(context).apply {
                setImageResource(R.drawable.user_avatar_placeholder)
            }, LayoutParams(avatarSize, avatarSize).apply { if (index > 0) marginStart = -itemOverlap })
        }
    }
}
