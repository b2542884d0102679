/*
 * A ViewPager that ignores all user swipes, so pages change only through code.
 */
package com.dorretia.ratengoods.receipt

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonScrollableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScrollHorizontally(direction: Int): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only the parent's superState is passed on, so the pager's own saved data, such as its
        // current page, is not restored.
        super.onRestoreInstanceState((state as? ViewPager.SavedState)?.superState)
    }
}
