/*
 * Draws one chat event as a tinted bubble that holds its body text, a timestamp and, when
 * showStatus is set, a delivery-status icon. Setting event rebuilds the StaticLayout once the view
 * has a width. Setting event or room looks up whether mxUserId has read the event, so mxUserId
 * should be set first. onMeasure rebuilds the layout for the measured width and reserves an extra
 * row when the status cannot sit beside the last text line. onDraw sizes the bubble to the text,
 * puts it at the right edge when the status is shown and at the left otherwise, then paints
 * bubble, text, time and icon in that order.
 */
package com.dorretia.ratengoods.ui.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.tools.utils.withStyledAttrs

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlin.math.roundToInt

import org.matrix.androidsdk.data.Room
import org.matrix.androidsdk.rest.model.Event
import org.matrix.androidsdk.rest.model.search.SearchResult

class MessageView : View {
    /**
     * Sizes are given in dp and turned into pixels with the screen density. At density 2 the icon
     * is 32 by 20 px, the outer padding is 16 px and the gap between icon and time is 8 px.
     */
    private val statusDrawableWidth =
        16 * resources.displayMetrics.density
    private val statusDrawableHeight =
        10 * resources.displayMetrics.density
    private val statusPadding =
        8 * resources.displayMetrics.density
    private val statusInnerPadding =
        4 * resources.displayMetrics.density
    private val mainTextPaint = TextPaint().apply {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        // Text sizes use scaledDensity, so they follow the user's font-size setting as well as the
        // screen density.
        textSize = 16 * resources.displayMetrics.scaledDensity
        // Takes the theme's textColorPrimary; getColor falls back to the paint's current color if
        // the attribute does not resolve.
        withStyledAttrs(
            context,
            intArrayOf(android.R.attr.textColorPrimary),
        ) { color = it.getColor(0, color) }
        isAntiAlias = true
    }
    private val statusTextPaint = TextPaint().apply {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_light)
        textSize = 10 * resources.displayMetrics.scaledDensity
        withStyledAttrs(
            context,
            intArrayOf(android.R.attr.textColorSecondary),
        ) { color = it.getColor(0, color) }
        isAntiAlias = true
    }

    /**
     * Passed to the room store's read check, so it must be set before event or room for that check
     * to use it.
     */
    var mxUserId: String? = null

    private val sendingStatusDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_message_sending)!!
    private val sentStatusDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_message_sent)!!
    private val deliveredStatusDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_message_delivered)!!
    private val errorStatusDrawable =
        ContextCompat.getDrawable(context, R.drawable.ic_message_error)!!
    /**
     * mutate() keeps the accent tint on this view's drawable instead of the drawable state shared
     * with other users of the same resource. SRC_ATOP recolors only the icon's opaque pixels.
     */
    private val readStatusDrawable =
        deliveredStatusDrawable.mutate().apply {
            colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.color_accent),
                PorterDuff.Mode.SRC_ATOP
            )
        }

    private val dateTimeFormatter = DateTimeFormatter.ofPattern(
        resources.getString(R.string.datetime_format_absolute_today)
    )

    var bubbleDrawable: Drawable? = null
    var bubbleTint: Int = Color.WHITE
    var showStatus: Boolean = true

    /**
     * Stores the event, looks up its read state when a room is already set, and rebuilds the text
     * layout. Before the first layout pass the width is 0, so the rebuild waits for onMeasure.
     */
    var event: Event? = null
        set(value) {
            field = value
            if (value != null) {
                if (room != null) {
                    isEventRead = room!!.store?.isEventRead(
                        room!!.roomId,
                        mxUserId,
                        value.eventId
                    )
                }
            }
            if (width > 0) {
                updateLayout(width)
            }
        }
    /**
     * Refreshes the read state only; it does not rebuild the layout or redraw.
     */
    var room: Room? = null
        set(value) {
            field = value
            if (value != null && event != null) {
                isEventRead = value.store?.isEventRead(
                    value.roomId,
                    mxUserId,
                    event?.eventId
                )
            }
        }
    var searchParameters: Pair<String, SearchResult>? = null

    var layout: StaticLayout? = null
    var pendingUpdateLayout: Boolean = false

    /**
     * Stays null when the room has no store, or when event or room has not been set yet. onDraw
     * treats anything but true as not read.
     */
    var isEventRead: Boolean? = null

    /**
     * Each constructor installs an outline provider that copies the bubble drawable's outline, so
     * elevation shadows and clipping follow the bubble shape rather than the view rectangle.
     */
    constructor(context: Context?) : super(context) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                bubbleDrawable?.getOutline(outline)
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                bubbleDrawable?.getOutline(outline)
            }
        }

        // bubbleTint defaults to white when the attribute is absent, and the typed array is
        // recycled even if reading it throws.
        context?.obtainStyledAttributes(attrs, R.styleable.MessageView)?.apply {
            try {
                bubbleTint = getColor(R.styleable.MessageView_bubbleTint, Color.WHITE)
            } finally {
                recycle()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                bubbleDrawable?.getOutline(outline)
            }
        }

        context?.obtainStyledAttributes(attrs, R.styleable.MessageView)?.apply {
            try {
                bubbleTint = getColor(R.styleable.MessageView_bubbleTint, Color.WHITE)
            } finally {
                recycle()
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                bubbleDrawable?.getOutline(outline)
            }
        }

        context?.obtainStyledAttributes(attrs, R.styleable.MessageView)?.apply {
            try {
                bubbleTint = getColor(R.styleable.MessageView_bubbleTint, Color.WHITE)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Turns the current event into styled text and wraps it to the width left after horizontal
     * padding. Plain text messages get search highlighting. A message without msgtype and a
     * redaction event both show the italic redacted string. Every other case shows the literal
     * UNKNOWN.
     */
    private fun updateLayout(width: Int) {
        val bodyText = when {
            event?.type == "m.room.message" -> when (
                val messageType = event?.contentAsJsonObject?.get("msgtype")?.asString
            ) {
                "m.text" -> {
                    val bodyText = event?.contentAsJsonObject?.get("body")?.asString
                    when {
                        bodyText != null -> highlightSearch(bodyText)
                        else -> "UNKNOWN"
                    }
                }
                // A room message whose content lacks msgtype is shown as redacted.
                null -> {
                    SpannableString(resources.getString(R.string.chat_message_redacted)).apply {
                        setSpan(
                            StyleSpan(Typeface.ITALIC),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                else -> "UNKNOWN"
            }
            event?.type == "m.room.redaction" -> {
                SpannableString(resources.getString(R.string.chat_message_redacted)).apply {
                    setSpan(
                        StyleSpan(Typeface.ITALIC),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> "UNKNOWN"
        }
        layout = when {
            // StaticLayout.Builder exists from API 23. Older versions use the constructor with
            // normal alignment, single line spacing and padding included.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                StaticLayout.Builder
                    .obtain(bodyText, 0, bodyText.length, mainTextPaint,
                        width - paddingStart - paddingEnd)
                    .build()
            else ->
                StaticLayout(bodyText, mainTextPaint, width - paddingStart - paddingEnd,
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        }
    }

    private fun scheduleUpdateLayout() {
        pendingUpdateLayout = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // The layout is rebuilt only when there is none, when its width is zero, or when the width
        // available inside the padding has changed. For example, a 600 px spec with 20 px padding
        // on each side needs a layout width of 560.
        if (layout == null || layout!!.width == 0 ||
            layout!!.width != width - paddingStart - paddingEnd
        ) {
            updateLayout(width)
        }

        // Only the last line's width matters, because the status is drawn after the end of the
        // text.
        val lineWidth = layout?.let { it.getLineWidth(it.lineCount - 1) } ?: 0f
        val timestamp = event?.originServerTs
        // Without a server timestamp the time text is empty, so its measured width is 0.
        val timeText = when {
            timestamp != null -> dateTimeFormatter.format(
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timestamp),
                    ZoneId.systemDefault()
                )
            )
            else -> null
        } ?: ""
        val timeWidth = statusTextPaint.measureText(timeText)
        // The status block is the time text, plus the gap and the icon when showStatus is set,
        // plus one outer padding. With a 60 px time at density 2 this is 60 + 8 + 32 + 16 = 116
        // px.
        val statusWidth = when {
            showStatus -> timeWidth + statusInnerPadding + statusDrawableWidth
            else -> timeWidth
        } + statusPadding

        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)

        // This test holds only for single-line text whose last line leaves room for the status and
        // two further paddings inside the width after paddingStart.
        val hasRoomToStatus = layout != null && layout!!.lineCount == 1 &&
                lineWidth <= (width - paddingStart).toFloat() - statusPadding - statusWidth -
                statusPadding

        // The status fits beside the last line; otherwise an extra row is reserved for it
        if (hasRoomToStatus || statusWidth + statusPadding <=
            width - paddingStart - lineWidth
        ) {
            super.onMeasure(
                widthSpec,
                MeasureSpec.makeMeasureSpec(
                    (layout?.height ?: 0) + paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
            requestLayout()
        } else {
            // When the status does not fit, an extra row the height of the icon's width, rounded
            // to whole pixels, is added below the text.
            super.onMeasure(
                widthSpec,
                MeasureSpec.makeMeasureSpec(
                    (layout?.height ?: 0) + statusDrawableWidth.roundToInt() +
                            paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
            requestLayout()
        }
    }

    /**
     * onDraw repeats the last-line and time measurements from onMeasure, so both passes see the
     * same numbers.
     */
    override fun onDraw(canvas: Canvas) {
        val lineWidth = layout?.let { it.getLineWidth(it.lineCount - 1) } ?: 0f
        val timestamp = event?.originServerTs
        val timeText = when {
            timestamp != null -> dateTimeFormatter.format(
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timestamp),
                    ZoneId.systemDefault()
                )
            )
            else -> null
        } ?: ""
        val timeWidth = statusTextPaint.measureText(timeText)

        // startX is the bubble width. Single-line text gets a bubble that just fits the text, the
        // paddings, the time and, when shown, the icon. Multi-line text gets a bubble that spans
        // the full view width.
        val startX = when {
            layout != null && layout!!.lineCount == 1 && showStatus ->
                (paddingStart + lineWidth + statusPadding +
                        statusDrawableWidth + statusInnerPadding +
                        timeWidth + statusPadding).roundToInt()
            layout != null && layout!!.lineCount == 1 && !showStatus ->
                (paddingStart + lineWidth + statusPadding + timeWidth +
                        statusPadding).roundToInt()
            else -> width
        }
        // With the status shown, the bubble is pushed against the right edge. Otherwise it starts
        // at the left edge.
        val bubbleStartX = when {
            showStatus -> width - startX
            else -> 0
        }
        bubbleDrawable?.apply {
            setTint(bubbleTint)
            setBounds(bubbleStartX, 0, bubbleStartX + startX, height)
            // The bubble bounds change on every draw, so the outline is invalidated to make the
            // outline provider read the new shape.
            invalidateOutline()
            draw(canvas)
        }
        canvas.save()
        // The text is shifted by the bubble's start plus the padding, so it moves along with a
        // right-aligned bubble.
        canvas.translate((paddingStart + bubbleStartX).toFloat(), paddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
        // The time ends one outer padding before the bubble's right edge. Its baseline is raised
        // by the font's bottom metric, so descenders stay above the bottom padding.
        canvas.drawText(
            timeText,
            bubbleStartX + startX - statusPadding - timeWidth,
            height - paddingBottom - statusTextPaint.fontMetrics.bottom,
            statusTextPaint
        )
        if (room != null && event != null && showStatus) {
            // Checks run in order, so a failed send shows the error icon before the sending check
            // applies. Read is shown only for a sent event whose read state is true.
            val statusDrawable = when {
                event!!.mSentState == Event.SentState.UNDELIVERED -> errorStatusDrawable
                !event!!.isSent() -> sendingStatusDrawable
                isEventRead == true -> readStatusDrawable
                else -> sentStatusDrawable
            }
            // The icon sits one inner gap to the left of the time. It is centered vertically in a
            // square as tall as the icon is wide. At density 2 that square is 32 px, so the icon
            // spans from paddingBottom + 26 to paddingBottom + 6 px above the bottom edge.
            statusDrawable.bounds.set(
                (bubbleStartX + startX - statusPadding - timeWidth - statusInnerPadding -
                        statusDrawableWidth).roundToInt(),
                (height - paddingBottom -
                        (statusDrawableWidth - statusDrawableHeight) / 2 -
                        statusDrawableHeight).roundToInt(),
                (bubbleStartX + startX - statusPadding - timeWidth -
                        statusInnerPadding).roundToInt(),
                (height - paddingBottom -
                        (statusDrawableWidth - statusDrawableHeight) / 2).roundToInt()
            )
            statusDrawable.draw(canvas)
        }
    }

    /**
     * Highlights every case-insensitive literal match of the search term. Matches get the primary
     * color when this view shows the event the search result points to, and the secondary color
     * otherwise. A Regex range's last index is inclusive while span ends are exclusive, hence the
     * +1. Without search parameters the text is returned unchanged.
     */
    private fun highlightSearch(text: String): CharSequence {
        var highlighted: CharSequence = text
        if (searchParameters != null) {
            val spannableString = SpannableString(text)
            searchParameters?.let { parameters ->
                Regex(parameters.first, setOf(RegexOption.LITERAL, RegexOption.IGNORE_CASE))
                    .findAll(spannableString).forEach { match ->
                        spannableString.setSpan(
                            BackgroundColorSpan(
                                ResourcesCompat.getColor(resources, when (event?.eventId) {
                                    parameters.second.result.eventId -> R.color.chat_search_match_primary
                                    else -> R.color.chat_search_match_secondary
                                }, null)
                            ),
                            match.range.first,
                            match.range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
            highlighted = spannableString
        }
        return highlighted
    }
}
