/*
 * Shows one catalog attribute as a titled row inside a FrameLayout. Either constructor inflates
 * the layout, and setAttribute then fills it. Deeplink and url link attributes become underlined,
 * clickable values. A click logs an analytics event and then opens a web view, dialer, mail
 * composer or browser, while other attributes show plain value text. Every bound row copies its
 * title and value on long press, and after layout a show-more control appears if the value text
 * was cut at its line limit.
 */
package com.dorretia.ratengoods.ui.product.main.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.content.AmplitudePrefixProvider
import com.dorretia.ratengoods.managers.AmplitudeManager
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.tools.utils.setSingleClickListener
import com.dorretia.ratengoods.tools.utils.showSnackbar
import com.dorretia.ratengoods.tools.utils.Utils
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.webview.WebViewActivity
import org.json.JSONObject

class AttributeView : FrameLayout {

    /**
     * Lookups run lazily on first access, which must come after inflation; the !! throws if
     * view_attribute lacks the id.
     */
    private val value: TextView by lazy { findViewById<TextView>(R.id.value)!! }
    private val title: TextView by lazy { findViewById<TextView>(R.id.title)!! }
    private val showMore: TextView by lazy { findViewById<TextView>(R.id.show_more)!! }
    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.icon)!! }

    /**
     * Set from the overflow XML attribute in the attrs constructor, defaulting to false.
     */
    var overflow: Boolean = false

    @JvmOverloads
    constructor(context: Context) : super(context) {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_attribute, this)

        // Views created in code get a fixed five-line limit, the same as the XML default below.
        value.maxLines = 5
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {

        // Styled attributes are read and recycled before inflation, so the title and line limit
        // wait in locals until the child views exist; a missing lines attribute gives 5.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AttributeView)
        val textTitle = attributes.getString(R.styleable.AttributeView_title)
        val lines = attributes.getInt(R.styleable.AttributeView_lines, 5)
        overflow = attributes.getBoolean(R.styleable.AttributeView_overflow, false)
        attributes.recycle()

        LayoutInflater
            .from(context)
            .inflate(R.layout.view_attribute, this)

        title.text = textTitle
        // Makes links inside the title text respond to taps.
        title.movementMethod = LinkMovementMethod()

        value.maxLines = lines
    }

    fun setAttribute(
        attribute: Attribute
    ) {
        // Passes no override, so a deeplink opens the attribute's own ref.
        setAttribute(attribute, null)
    }

    fun setAttribute(
        attribute: Attribute,
        linkOverride: String?
    ) {
        title.text = attribute.title
        // The OR keeps any existing paint flags and only adds underlining.
        if (attribute.type == "link" && attribute.link.linkClass == "deeplink") {
            value.paintFlags = value.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            value.text = attribute.link.title

            // The override replaces only the target; the shown text still comes from
            // attribute.link.title.
            val url = linkOverride ?: attribute.link.ref

            // The listener is set on this whole view, so a tap anywhere on the row opens the link.
            setSingleClickListener {
                logAmplitudeEvent(attribute.title)
                WebViewActivity.showWebView(context, WebViewActivity.createDeepLink(context, url), attribute.link.title, false)
            }
        } else if (attribute.type == "link" && attribute.link.linkClass == "url") {
            // Url refs are matched by prefix in this order; a ref matching none gets no value text
            // and no click listener from this call.
            when {
                attribute.link.ref.startsWith("tel") -> {
                    value.paintFlags = value.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    value.text = attribute.link.title
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(R.drawable.ic_call)
                    setSingleClickListener {
                        logAmplitudeEvent(attribute.title)
                        // Hands the tel ref to WebViewActivity.showWebView together with the dial
                        // action.
                        WebViewActivity.showWebView(
                            context,
                            Intent.ACTION_DIAL,
                            attribute.link.ref,
                            null,
                            false
                        )
                    }
                }
                attribute.link.ref.startsWith("mailto") -> {
                    value.paintFlags = value.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    value.text = attribute.link.title
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(R.drawable.ic_mail)
                    setSingleClickListener {
                        logAmplitudeEvent(attribute.title)
                        // The mailto ref goes with the send-to action, in the same way as the tel
                        // case.
                        WebViewActivity.showWebView(
                            context,
                            Intent.ACTION_SENDTO,
                            attribute.link.ref,
                            null,
                            false
                        )
                    }
                }
                // Also matches https refs, since only the prefix is checked.
                attribute.link.ref.startsWith("http") -> {
                    value.paintFlags = value.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    value.text = attribute.link.title
                    icon.visibility = View.VISIBLE
                    setSingleClickListener {
                        logAmplitudeEvent(attribute.title)
                        // ACTION_VIEW lets whichever app handles the parsed URI open it.
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(attribute.link.ref))
                        context.startActivity(intent)
                    }
                }
            }
        } else {
            value.text = attribute.value
        }

        // Copies "title\nvalue" as plain text, then shows a snackbar naming the attribute;
        // returning true consumes the long press.
        setOnLongClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ID", "${title.text}\n${value.text}")
            clipboard.setPrimaryClip(clip)
            val text = resources.getString(R.string.product_attribute_copied, attribute.title)
            it.showSnackbar(text)
            return@setOnLongClickListener true
        }

        // need to do after render
        value.post {
            if ((value.layout?.lineCount ?: 0) > 0) {
                // Index of the last line, line indices start with 0
                val lastPos = value.layout.lineCount - 1
                // Counts the characters replaced by the ellipsis on that line; zero means the text
                // fit.
                val lineEnd = value.layout.getEllipsisCount(lastPos)
                if (lineEnd > 0) {
                    // Ellipsized
                    showMore.visibility = View.VISIBLE
                    // Lifting the limit to Int.MAX_VALUE shows all text, and the control hides
                    // itself.
                    showMore.setOnClickListener {
                        value.maxLines = Int.MAX_VALUE
                        showMore.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Logs only when the hosting activity is an AmplitudePrefixProvider; a null or other activity
     * sends nothing, though the JSON object is still built.
     */
    private fun logAmplitudeEvent(message: String) {
        val rngActivity: RngActivity? = Utils.getRngActivity(context)
        JSONObject().apply {
            put("Тип контакта", message)
            if (rngActivity is AmplitudePrefixProvider) {
                AmplitudeManager.logEvent("Контакты", rngActivity.amplitudePrefix, this)
            }
        }
    }
}
