package com.dorretia.ratengoods.content.utils

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.network.client.api.UserContentClient.ArticleContent
import com.dorretia.ratengoods.tools.utils.KUtils
import com.dorretia.ratengoods.tools.utils.replaceRange
import com.dorretia.ratengoods.tools.utils.xatify
import com.dorretia.ratengoods.tools.utils.xtagify

/**
 * Stored text as it is edited: each stored mention "@id[name]" becomes "@" plus the name, marked
 * with a [MentionSpan], and each hash tag is marked with a [HashTagSpan].
 */
@JvmName("xprepareEditingReceiver")
fun Spannable?.xprepareEditing(): Spannable? {
    if (this == null) return null
    val parsed = xatify(KUtils.MENTION_PATTERN, 0)
    var result: Spannable = parsed
    // From the last mention back, so the ranges of those before stay valid.
    for (span in parsed.getSpans(0, parsed.length, MentionSpan::class.java).sortedByDescending(parsed::getSpanStart)) {
        val name = SpannableStringBuilder("@").append(span.atomicName)
        name.setSpan(span, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        result = result.replaceRange(parsed.getSpanStart(span), parsed.getSpanEnd(span), name)
    }
    return result.xtagify(KUtils.HASH_TAG_PATTERN, 0)
}

fun xprepareEditing(text: Spannable?): Spannable? = text.xprepareEditing()

/**
 * Edited text as it is stored: each mention marked with a [MentionSpan] becomes "@id[name]" (the
 * form KUtils.MENTION_PATTERN reads back); the rest stays as it is.
 */
fun Spannable?.xprepareSaving(): Spannable? {
    if (this == null) return null
    var result: Spannable = SpannableString(this)
    for (span in getSpans(0, length, MentionSpan::class.java).sortedByDescending(::getSpanStart)) {
        val name = span.name.replace(Regex("[\\]\\n]"), " ")
        result = result.replaceRange(getSpanStart(span), getSpanEnd(span), SpannableString("@${span.userId}[$name]"))
    }
    return result
}

/** The address of the article's page on the site. */
fun getContentUri(article: ArticleContent): String? = RngApplication.siteUrlBase?.let {
    Uri.parse(it).buildUpon().appendPath("content").appendPath(article.id.toString()).build().toString()
}

val ArticleContent.contentUri: String?
    @JvmName("articleContentUri") get() = getContentUri(this)
