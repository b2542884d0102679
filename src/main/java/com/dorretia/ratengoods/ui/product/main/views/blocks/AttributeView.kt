/*
 * Shows one product attribute as a title and value row. Link attributes become tappable deep
 * links, or dial and email actions with an icon. setAttribute fills the texts, sets the tap
 * handler for links, and sets a long-press handler that copies the shown title and value. After
 * layout it reveals a show-more control if the value was cut off.
 */
package com.dorretia.ratengoods.ui.product.main.views.blocks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.network.models.catalog.Attribute
import com.dorretia.ratengoods.ui.webview.WebViewActivity

class AttributeView : FrameLayout {

    var overflow = false

    /**
     * A view created in code has no title until setAttribute runs, and its value is capped at five
     * lines, the same as the XML default.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_attribute, this)
        findViewById<TextView>(R.id.value)!!.maxLines = 5
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // All styled values are read, and the array is recycled, before inflation. A missing lines
        // value falls back to 5 and a missing overflow value to false.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttributeView)
        val title = typedArray?.getString(R.styleable.AttributeView_title)
        val lines = typedArray?.getInt(R.styleable.AttributeView_lines, 5) ?: 5
        overflow = typedArray?.getBoolean(R.styleable.AttributeView_overflow, false) ?: false
        typedArray?.recycle()

        LayoutInflater.from(context).inflate(R.layout.view_attribute, this)
        findViewById<TextView>(R.id.title)!!.text = title
        findViewById<TextView>(R.id.value)!!.maxLines = lines
    }

    fun setAttribute(attribute: Attribute) {
        setAttribute(attribute, null)
    }

    /**
     * linkOverride replaces the link's ref only for deeplink attributes; the tel and mailto
     * branches always use attribute.link.ref.
     */
    fun setAttribute(attribute: Attribute,
                     linkOverride: String?) {
        val title = findViewById<TextView>(R.id.title)
        title!!.text = attribute.title

        // Any type other than exactly "link" shows attribute.value as plain text with no tap
        // action.
        if (attribute.type != "link") {
            findViewById<TextView>(R.id.value)!!.text = attribute.value
        } else {
            // Ссылка
            if (attribute.link.linkClass == "deeplink") { // На приложение (внутреннего типа)
                findViewById<TextView>(R.id.value)!!.paintFlags = findViewById<TextView>(R.id.value)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                findViewById<TextView>(R.id.value)!!.text = attribute.link.title
                // A non-null override wins, so override "x" with ref "y" opens a deep link built
                // from "x".
                val ref = linkOverride ?: attribute.link.ref
                setOnClickListener {
                    WebViewActivity.showWebView(context, WebViewActivity.createDeepLink(context, ref), attribute.link.title, false)
                }
            } else if (attribute.link.linkClass == "url") {
                when {
                    // The prefix checks are case-sensitive and tel is tried before mailto; the raw
                    // ref, not the title, goes to the dial action.
                    attribute.link.ref.startsWith("tel") -> {
                        // Телефон
                        findViewById<TextView>(R.id.value)!!.paintFlags = findViewById<TextView>(R.id.value)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        findViewById<TextView>(R.id.value)!!.text = attribute.link.title

                        findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.call)

                        setOnClickListener {
                            WebViewActivity.showWebView(context, Intent.ACTION_DIAL, attribute.link.ref, null, false)
                        }
                    }
                    attribute.link.ref.startsWith("mailto") -> {
                        // E-Mail
                        findViewById<TextView>(R.id.value)!!.paintFlags = findViewById<TextView>(R.id.value)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        findViewById<TextView>(R.id.value)!!.text = attribute.link.title

                        findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.mail)

                        setOnClickListener {
                            WebViewActivity.showWebView(context, Intent.ACTION_SENDTO, attribute.link.ref, null, false)
                        }
                    }
                }
            } else {
                // Links of any other class fall back to the plain value text.
                findViewById<TextView>(R.id.value)!!.text = attribute.value
            }
        }

        // The copied text is read from the TextViews at press time, so for links it holds the link
        // title, after the attribute title and a newline. Returning true consumes the press.
        setOnLongClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("ID", "${findViewById<TextView>(R.id.title)!!.text}\n${findViewById<TextView>(R.id.value)!!.text}")
            clipboard.setPrimaryClip(clip)

            Snackbar.make(this, resources.getString(R.string.product_attribute_copied, attribute.title), BaseTransientBottomBar.LENGTH_LONG).show()
            return@setOnLongClickListener true
        }

        // Posting waits until the TextView has been laid out; before that its layout can be null,
        // which the zero fallback treats as no lines.
        findViewById<TextView>(R.id.value)!!.post {
            // Вывод многоточия
            if ((findViewById<TextView>(R.id.value)!!.layout?.lineCount ?: 0) > 0) {
                // Only the last shown line is checked. With maxLines 5 and text needing eight
                // lines, line index 4 reports ellipsized characters and show-more appears.
                if (findViewById<TextView>(R.id.value)!!.layout.getEllipsisCount(findViewById<TextView>(R.id.value)!!.layout.lineCount - 1) > 0) {
                    findViewById<TextView>(R.id.show_more)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.show_more)!!.setOnClickListener {
                        // Tapping show-more lifts the line limit entirely and hides the control.
                        findViewById<TextView>(R.id.value)!!.maxLines = Int.MAX_VALUE
                        findViewById<TextView>(R.id.show_more)!!.visibility = View.GONE
                    }
                }
            }
        }
    }
}
