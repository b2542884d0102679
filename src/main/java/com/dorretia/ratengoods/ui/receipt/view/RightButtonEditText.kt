/*
 * An EditText that reports taps on its right compound drawable through onRightButtonClickListener
 * rather than handling them as ordinary text-field touches.
 */
package com.dorretia.ratengoods.ui.receipt.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

class RightButtonEditText(context: Context?, attrs: AttributeSet?) : EditText(context, attrs) {
    var onRightButtonClickListener: (() -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable. Only the finger lift is checked, so a press that slides
        // onto the icon before release still counts.
        if (compoundDrawables[2] != null && onRightButtonClickListener != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Touch released over the right compound drawable
            if (x >= width - compoundDrawables[2].bounds.width()
                && x <= width - paddingRight
                && y >= paddingTop
                && y <= height - paddingBottom) {
                onRightButtonClickListener?.invoke()
                // Turning the release into a cancel before calling super makes the base class end
                // the gesture without treating it as a tap on the text.
                event.action = MotionEvent.ACTION_CANCEL
            }
        }

        return super.onTouchEvent(event)
    }
}
