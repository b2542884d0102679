/*
 * Shows text in an inner TextView capped at maxLines, with a second label laid over the bottom end
 * that expands it. Every change of text, limit or state goes through setState, which sets the line
 * cap at once and decides after the next layout pass, by measuring the laid-out text, whether the
 * label is needed. Setting new text always collapses the view.
 */
package com.dorretia.ratengoods.ui.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorretia.ratengoods.R

/**
 * A text limited to maxLines lines; when it is longer, a "more" label lies over its end and a tap on
 * it shows the whole text (state EXPANDED). A maxLines below 1 means no limit.
 */
class ExpandableTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class State { COLLAPSED, EXPANDED }

    interface OnStateChangeListener {
        fun onStateChange(state: State)
    }

    private val textView = TextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        // Link spans in the text answer taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
    private val expandView = TextView(context).apply {
        text = "ещё"
        setBackgroundResource(R.drawable.bg_show_more)
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, 0, 0)
        visibility = GONE
    }
    /**
     * -1, like any value below 1, means no limit until setMaxLines is called.
     */
    private var maxLines = -1
    private var state = State.COLLAPSED
    private var listener: OnStateChangeListener? = null

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(expandView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        // The label only expands; only new text collapses the view again.
        expandView.setOnClickListener { setState(State.EXPANDED) }
    }

    fun setText(text: CharSequence?) {
        textView.text = text
        setState(State.COLLAPSED)
    }

    fun setTextColor(color: ColorStateList?) {
        color?.let { textView.setTextColor(it) }
    }

    fun setMaxLines(lines: Int) {
        maxLines = lines
        // Re-applies the current state so the new limit takes effect and the label is checked
        // again.
        setState(state)
    }

    fun setExpandTextColor(color: ColorStateList?) {
        color?.let { expandView.setTextColor(it) }
    }

    fun setExpandBackgroundTint(tint: ColorStateList?) {
        expandView.backgroundTintList = tint
    }

    private fun setState(newState: State) {
        val changed = newState != state
        state = newState
        textView.maxLines = if (state == State.EXPANDED || maxLines < 1) Int.MAX_VALUE else maxLines
        // Posted because the new maxLines is laid out only later; checking now would read the old
        // layout.
        textView.post { expandView.visibility = if (isCut()) VISIBLE else GONE }
        // Re-applying the same state refreshes the view without notifying the listener.
        if (changed) listener?.onStateChange(state)
    }

    private fun isCut(): Boolean {
        // Before the first layout there is nothing to measure, so the label stays hidden.
        val layout = textView.layout ?: return false
        if (state == State.EXPANDED || maxLines < 1) return false
        // Either test is enough: more laid-out lines than the limit, or an ellipsis on the last
        // laid-out line; with no limit or when expanded the label is never shown.
        return layout.lineCount > maxLines || (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("stateListener")
        fun setStateListener(view: ExpandableTextLayout, listener: OnStateChangeListener?) {
            // Backs the stateListener binding attribute; null removes the listener.
            view.listener = listener
        }

        @JvmStatic
        @BindingAdapter("maxLines")
        fun setMaxLines(view: ExpandableTextLayout, lines: Int) = view.setMaxLines(lines)
    }
}
