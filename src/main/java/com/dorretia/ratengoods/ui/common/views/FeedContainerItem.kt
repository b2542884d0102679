package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorretia.ratengoods.R

/**
 * A tile of the feed's header: its background is containerDrawable tinted with containerTint, and
 * containerText names it for accessibility.
 */
class FeedContainerItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    init {
        context.obtainStyledAttributes(attrs, R.styleable.FeedContainerItem).apply {
            getDrawable(R.styleable.FeedContainerItem_containerDrawable)?.let { background = it.mutate() }
            getColorStateList(R.styleable.FeedContainerItem_containerTint)?.let { backgroundTintList = it }
            getText(R.styleable.FeedContainerItem_containerText)?.let { contentDescription = it }
            recycle()
        }
        isClickable = true
    }
}
