/*
 * Gathers top-level extension and helper functions for the app's UI layer. Much of it turns plain
 * Spannable text into interactive text: the mention, tag, link and whitespace passes each run a
 * pattern, set spans over the matched ranges, and the mention and whitespace passes then rebuild
 * the text with replaceRange so one span covers the substituted text. Other groups format dates
 * and money amounts from localized resources, put actions behind authentication or an Mx session,
 * throttle clicks, drive paging and navigation, and convert dp values. Several functions read
 * RngApplication.localizedContext and return null when it is absent.
 */
package com.dorretia.ratengoods.tools.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.util.PatternsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.GsonBuilder
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.content.utils.HashTagSpan
import com.dorretia.ratengoods.content.utils.MentionSpan
import com.dorretia.ratengoods.main.feed.FeedEntry
import com.dorretia.ratengoods.managers.MxManager
import com.dorretia.ratengoods.network.client.api.UserContentClient
import com.dorretia.ratengoods.network.deserializers.LocalDateDeserializer
import com.dorretia.ratengoods.network.deserializers.LocalDateTimeDeserializer
import com.dorretia.ratengoods.network.deserializers.OffsetDataTimeDeserializer
import com.dorretia.ratengoods.network.deserializers.ZonedDateTimeDeserializer
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.profile.XProfileActivity
import com.dorretia.ratengoods.profile.subscriptions.TagActivity
import com.dorretia.ratengoods.tools.ClickableWrapperSpan
import com.dorretia.ratengoods.tools.UserClickSpan
import com.dorretia.ratengoods.ui.auth.fragments.XAuthBottomSheetFragment
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.discount.model.trimToNull
import com.dorretia.ratengoods.ui.scanner.engine.source.YPlaneWithMeta
import io.reactivex.Single
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.regex.Pattern

/**
 * One-line summary of a user. It uses the first non-null of these: the aboutMe text, a "local"
 * line, or a rating line. The local line joins the age, city and country with ", ", leaving out
 * whichever is null.
 */
val UserInfo?.description: CharSequence?
    get() {
        if (this==null) return null
        val context = RngApplication.localizedContext
        val profile = this.profile

        // Period.between counts whole years only, so someone born 30 years and 11 months ago gets
        // 30.
        val age = profile?.birthdate?.let { Period.between(it, LocalDate.now()).years }

        // The age entry is the number followed by its plural word, for example "30 " plus the
        // user_age quantity string for 30. If there is no context, the word part becomes the text
        // "null".
        val local = listOfNotNull(
            age?.let { it to context?.resources?.getQuantityString(R.plurals.user_age, it) }
                ?.let { (years, s) -> "$years $s" },
            profile?.city,
            profile?.country
        ).joinToString(", ")
            .trimToNull()

        // A missing counters object or a missing rating both count as 0, so the fallback line
        // always has a number.
        val rating = this.counters?.rating?:0

        val defRating = context?.resources?.getString(R.string.subscribers_rating, rating)
        val def = this.profile?.aboutMe.trimToNull() ?: local ?: defRating

        return def.trimToNull()
    }

/**
 * Builds a new SpannableStringBuilder from three parts: the receiver's text before start, the
 * replacement, and the receiver's text from end onward. The receiver itself is not changed. The
 * caller must keep 0 <= start <= end <= length; otherwise append throws.
 */
fun Spannable.replaceRange(
    start: Int, end: Int,
    replacement: Spannable
): Spannable {
    val sb = SpannableStringBuilder()
    sb.append(this, 0, start)
    sb.append(replacement)
    sb.append(this, end, this.length)
    return sb
}

/**
 * Links the text from the first '@' up to the first ',' after it to the profile of userId. A null
 * userId returns the receiver as it is.
 */
fun Spannable.atify(userId: Long?): Spannable {
    if (userId == null) return this

    val atIndex = this.indexOf('@')
    // When there is no '@', atIndex is -1 and the search starts from 0. The range check below then
    // rejects the result because atIndex is negative.
    val atEndIndex = this.indexOf(',', atIndex)
    val result = SpannableString(this)
    if (atIndex<0 || atIndex> atEndIndex) {
        // No '@' followed by ',': skip making the user link
        return result
    }
    result.setSpan(
        UserClickSpan { view ->
            XProfileActivity.showUserProfile(view.context, userId)
        }, atIndex, atEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return result
}

/**
 * Marks each match of pattern as a MentionSpan. Each match has its first and last character
 * removed, and what is left is split on '['. The first piece must parse as a Long id, and the last
 * piece is the name. Matches whose id does not parse get no span, but the text is kept.
 */
fun Spannable.xatify(pattern: Pattern, startPosition: Int): Spannable {
    val matcher = pattern.matcher(this)
    val result = SpannableString(this)

    for ((start, end) in KUtils.collectTags(matcher, startPosition)) {
        val content = result.subSequence(start + 1, end - 1) // @+id[+name]

        // With no '[' at all, both the id and the name come from the same single piece. Such a
        // piece only gets a span if it is all digits.
        val parts = content.split('[')
        val id = parts.firstOrNull()?.toLongOrNull()
        val name = parts.lastOrNull()
        // The name is passed through atomicify with the whitespace pattern, so the display form
        // carries AtomicWhitespace spans over its whitespace runs.
        val atomicName = name?.let{SpannableString(it).atomicify(KUtils.WHITESPACE_PATTERN, 0)}
        val span = if (id == null||name ==null||atomicName ==null) null
        else MentionSpan(id, name, atomicName)

        if (span != null) result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return result
}

/**
 * Turns every mention found by xatify into visible text: "@" followed by the atomic name. A
 * UserClickSpan over the whole piece opens that user's profile. The raw matched text is replaced,
 * so the result's length differs from the input whenever a match is longer or shorter than its
 * display name.
 */
fun Spannable.atify(pattern: Pattern, startPosition: Int): Spannable {
    val result = SpannableString(this).xatify(pattern, startPosition)

    // The spans are handled last to first. Each pass reads start and end from the text as it
    // stands now, because replaceRange builds a new text every time and the mention spans of the
    // kept parts carry over into it.
    val spans = result.getSpans(0, result.length, MentionSpan::class.java).reversed()
    var atified: Spannable = result

    for (span in spans) {
        val start = atified.getSpanStart(span)
        val end = atified.getSpanEnd(span)

        val name = SpannableStringBuilder("@").append(span.atomicName)
        name.setSpan(
            UserClickSpan { view ->
                XProfileActivity.showUserProfile(view.context, span.userId)
            }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        atified = atified.replaceRange(start, end, name)
    }

    return atified
}

/**
 * Sets a HashTagSpan over each matched range, holding the matched text itself. The characters are
 * not changed.
 */
fun Spannable.xtagify(pattern: Pattern, startPosition: Int): Spannable {
    val matcher = pattern.matcher(this)
    val result = SpannableString(this)

    for ((start, end) in KUtils.collectTags(matcher, startPosition)) {
        val span = HashTagSpan(result.subSequence(start, end))
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return result
}


/**
 * Makes each match clickable. A click opens TagActivity with the exact matched text. Nothing
 * happens if no RngActivity can be found from the view's context.
 */
fun Spannable.tagify(pattern: Pattern, startPosition: Int):Spannable {
    val matcher = pattern.matcher(this)
    val result = SpannableString(this)

    for ((start, end) in KUtils.collectTags(matcher, startPosition)) {
        val span = UserClickSpan { view ->
            val activity = Utils.getRngActivity(view.context)
            if (activity != null) {
                activity.startActivity(TagActivity.getIntent(activity, result.subSequence(start, end).toString()))
            }
        }
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return result
}




/**
 * Finds web links, email addresses and phone numbers, and makes each one clickable. A link asks
 * for confirmation before opening, an email opens a mail app, and a number opens the dialer. The
 * three kinds are collected separately, so overlapping matches each get their own span.
 */
fun Spannable.linkify(): Spannable{
    val links = mutableListOf<Triple<Int, Int, String>>()
    PatternsCompat.WEB_URL.matcher(this).run {
        while (find()) {
            // A URL is kept only if the suffix of its host, from the last dot onward, is in
            // KConsts.TOP_LEVEL_DOMAINS. If the host is empty, the first path segment is used
            // instead. A host with labels a.b.c yields ".c". A host with no dot yields null and is
            // dropped.
            if (Uri.parse(group()).let { it.authority ?: it.pathSegments.getOrNull(0) }
                ?.let { authority -> authority.lastIndexOf('.').takeIf { it != -1 }?.let { authority.substring(it) } }
                in KConsts.TOP_LEVEL_DOMAINS) links.add(Triple(start(), end(), group()))
        }
    }
    val emails = mutableListOf<Triple<Int, Int, String>>()
    PatternsCompat.EMAIL_ADDRESS.withWordBoundaries().matcher(this).run {
        while (find()) {
            emails.add(Triple(start(), end(), group()))
        }
    }
    val phones = mutableListOf<Triple<Int, Int, String>>()
    // The email and phone patterns are wrapped with withWordBoundaries, so they only match when
    // whitespace, '.', ':' or the text edge surrounds them. Web links are not wrapped this way.
    KUtils.PHONE_NUMBER_PATTERN.withWordBoundaries().matcher(this).run {
        while (find()) {
            phones.add(Triple(start(), end(), group()))
        }
    }


    val result = SpannableString(this)

    for ((start, end,url) in links) {
        val span = UserClickSpan { view ->
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                val context = view.context
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, url.run {
                            when {
                                !(lowercase().startsWith("http://") or
                                        lowercase().startsWith("https://")) -> "http://$this"
                                lowercase()
                                    .startsWith("http://") -> "http://${substring(7)}"
                                lowercase()
                                    .startsWith("https://") -> "https://${substring(8)}"
                                else -> this
                            }
                        }.let(Uri::parse)
                    )
                )
            }

            // The confirmation dialog shows the raw matched text. Only the positive button starts
            // ACTION_VIEW, and the negative button just dismisses the dialog.
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }.let { cancel ->
                AlertDialog.Builder(
                    view.context,
                    R.style.RnG_Dialog
                )
                    .setTitle(R.string.dialog_title_forward_link)
                    .setMessage(url)
                    .setCancelable(true)
                    .setPositiveButton(R.string.button_ok, dialogClickListener)
                    .setNegativeButton(R.string.button_cancel, cancel)
                    .show()
            }

        }
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    for ((start, end,mail) in emails) {
        val span = UserClickSpan { view ->
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")

            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))

            // Both the mail and dial intents are started only when some activity can handle them.
            // Otherwise the click does nothing.
            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent)
            }
        }
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    for ((start, end,phone) in phones) {
        val span = UserClickSpan { view ->
            val intent = Intent(Intent.ACTION_DIAL)
            // Removes every character that is neither '+' nor a digit, so "+7 (900) 12-34" dials
            // "+79001234".
            intent.data = Uri.parse("tel:"+phone.replace("[^+\\d]+".toRegex(),""))

            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent)
            }
        }
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return result
}

/**
 * Wraps each match in an AtomicWhitespace span. It then rebuilds the text so that each range holds
 * the span's physical text, with the span stretching over exactly that text.
 */
fun Spannable.atomicify(pattern: Pattern, startPosition: Int): Spannable {
    val matcher = pattern.matcher(this)
    val result = SpannableString(this)

    for ((start, end) in KUtils.collectTags(matcher, startPosition)) {
        val span = AtomicWhitespace(result.subSequence(start, end))
        result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    var finalResult: Spannable = result

    // Positions come from result, which is never edited. Walking the spans from last to first
    // leaves earlier offsets in finalResult unchanged, as long as the spans are ordered by
    // position.
    for (span in result.getSpans(0, result.length, AtomicWhitespace::class.java).reversed()) {
        val start = result.getSpanStart(span)
        val end = result.getSpanEnd(span)

        // On the first pass finalResult is still result, so the span is removed from it before
        // being moved onto temp. Later passes remove it from the rebuilt text, where it was copied
        // over.
        finalResult.removeSpan(span)
        // Replace the range with the span's physical text, the span covering all of it
        val temp = SpannableString(span.physical)
        temp.setSpan(span, 0, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalResult = finalResult.replaceRange(start, end, temp)
    }

    return finalResult
}

@JvmName("textInputLayoutOf")
fun getTextInputLayout(editText: EditText): TextInputLayout? = editText.getTextInputLayout()

/**
 * Walks up the view ancestors and returns the first TextInputLayout. It returns null when it
 * reaches a parent that is not a View, such as the window root, or when the parent is null.
 */
fun EditText.getTextInputLayout(): TextInputLayout? {
    var parent = this.parent
    while (parent != null && parent is View) {
        if (parent is TextInputLayout) return parent
        parent = parent.parent
    }
    return null
}



/**
 * Builds a pattern that matches the receiver only when it stands alone. Each side must be either
 * the input edge or a whitespace, '.' or ':' character, which lookarounds check without consuming.
 * The four alternatives cover all combinations of the two sides, and the receiver's pattern text
 * is copied into each one.
 */
fun Pattern.withWordBoundaries() = Pattern.compile(
    "(?:^" + this.pattern() + "$)" +
            "|(?:(?<=[\\s.:])" + this.pattern() + "$)" +
            "|(?:^" + this.pattern() + "(?=[\\s.:]))" +
            "|(?:(?<=[\\s.:])" + this.pattern() + "(?=[\\s.:]))"
)!!

/**
 * True for the REVIEW, POST and ARTICLE ordinals and for the four fixed values listed. Any other
 * view type is false.
 */
val Int.isUserContentViewType
    get() = this == FeedEntry.Type.REVIEW.ordinal
            || this == 20
            || this == FeedEntry.Type.POST.ordinal
            || this == 40
            || this == FeedEntry.Type.ARTICLE.ordinal
            || this == 30
            || this == 10

/**
 * Picks a localized pattern by comparing calendar dates: today, yesterday, the same ISO week
 * (starting Monday), or any other date. The receiver's date uses its own offset, while today uses
 * the device clock and zone. A date later than today but in the current week counts as "this
 * week".
 */
fun OffsetDateTime.toAbsoluteDateTimeString(): String? {
    val context = RngApplication.localizedContext ?: return null

    val today = OffsetDateTime.now().toLocalDate()
    val date = this.toLocalDate()

    return when {
        today.isEqual(date) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_today)
        ).format(this)

        // Yesterday means the receiver's date plus one day equals today.
        today.isEqual(date.plusDays(1)) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_yesterday)
        ).format(this)

        // Setting DAY_OF_WEEK to 1 moves both dates to the Monday of their week. Equal Mondays
        // therefore mean the same week, including across a year boundary.
        today.with(ChronoField.DAY_OF_WEEK, 1)
            .isEqual(date.with(ChronoField.DAY_OF_WEEK, 1)) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_this_week)
        ).format(this)

        else -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_other)
        ).format(this)
    }
}

/**
 * Same branches as the OffsetDateTime version. The receiver's date is taken in its own zone, and
 * "today" uses ZonedDateTime.now() in the system zone.
 */
fun ZonedDateTime.toAbsoluteDateTimeString(): String? {
    val context = RngApplication.localizedContext ?: return null

    val today = ZonedDateTime.now().toLocalDate()
    val date = this.toLocalDate()

    return when {
        today.isEqual(date) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_today)
        ).format(this)

        today.isEqual(date.plusDays(1)) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_yesterday)
        ).format(this)

        today.with(ChronoField.DAY_OF_WEEK, 1)
            .isEqual(date.with(ChronoField.DAY_OF_WEEK, 1)) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_this_week)
        ).format(this)

        else -> DateTimeFormatter.ofPattern(
            context.getString(R.string.datetime_format_absolute_other)
        ).format(this)
    }
}

/**
 * Like the absolute formatters, but the third case is "same calendar year" rather than "same
 * week". For example, a date three months ago this year uses date_format_relative_this_year.
 */
fun LocalDate.toRelativeDateString(): String? {
    val context = RngApplication.localizedContext ?: return null

    val today = LocalDate.now()

    return when {
        today.isEqual(this) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.date_format_relative_today)
        ).format(this)

        today.isEqual(this.plusDays(1)) -> DateTimeFormatter.ofPattern(
            context.getString(R.string.date_format_relative_yesterday)
        ).format(this)

        today.year == this.year -> DateTimeFormatter.ofPattern(
            context.getString(R.string.date_format_relative_this_year)
        ).format(this)

        else -> DateTimeFormatter.ofPattern(
            context.getString(R.string.date_format_relative_other)
        ).format(this)
    }
}


/**
 * By default the intent goes through XAuthBottomSheetFragment.ensureAuthenticated with an
 * EnsureMxAuthenticatedAction. When requiresRegistration is false, that action runs at once on
 * this activity.
 */
fun RngActivity.startActivityEnsureMx(intent: Intent, requiresRegistration: Boolean = true) {
    val action = EnsureMxAuthenticatedAction(intent)
    if (requiresRegistration) {
       XAuthBottomSheetFragment.ensureAuthenticated(this, action)
    } else {
        action.call(this)
    }
}



/**
 * If MxManager already has a session, callback runs right away on the calling thread. Otherwise it
 * is passed to RngApplication.mxEnsureLoggedIn with the application, which decides when it runs.
 */
fun ensureMx(callback: ()-> Unit) {
    if (MxManager.session!=null) {
        callback()
    } else {
        RngApplication.mxEnsureLoggedIn(RngApplication.application) { callback() }
    }
}

/**
 * Compares with equals, so setting a value equal to the current one notifies no observers.
 */
fun <T> MutableLiveData<T>.setValueIfNecessary(value: T) {
    if (getValue() != value) setValue(value)
}
/**
 * getValue only shows values already applied. A value posted but not yet delivered is not seen, so
 * two quick posts of the same new value both go through.
 */
fun <T> MutableLiveData<T>.postValueIfNecessary(value: T) {
    if (getValue() != value) postValue(value)
}

/**
 * Wraps the view in an anonymous ViewHolder with no extra state.
 */
fun View.toViewHolder() = object : RecyclerView.ViewHolder(this){}
fun View.toNonSwipeableViewHolder() = object : NonSwipeableViewHolder(this){}
inline fun <T> Context.styledAttrs(vararg attrDefs: Int, closure: (TypedArray) -> T): TypedArray {
    return obtainStyledAttributes(attrDefs)
}

/**
 * lastClickTime is captured per call, so each setSingleClickListener call starts its own throttle.
 * The time is recorded after the listener returns. With waitMillis 1000 and an accepted click
 * finishing at 5000, a click at 5800 is ignored and one at 6001 runs.
 */
fun View.setSingleClickListener(waitMillis:Long = 1000, listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener{
        if (System.currentTimeMillis() > lastClickTime + waitMillis) {
            listener(it)
            lastClickTime = System.currentTimeMillis()
        }
    }
}

/**
 * The TypedArray is recycled in finally, even when closure throws, so closure must not keep it.
 */
fun Context.styledAttrs(vararg attrDefs: Int, closure: (TypedArray) -> Unit) {
    obtainStyledAttributes(attrDefs).let {
        try {
            closure(it)
        } finally {
            it.recycle()
        }
    }
}

/**
 * Inflates off the main thread. In the callback it binds the view with DataBinding. onBound is
 * called only when bind returns a binding, and a null result is silently dropped.
 */
fun <T: ViewDataBinding> AsyncLayoutInflater.inflate(@LayoutRes layoutId: Int,
                                   parent: ViewGroup?,
                                   onBound: (T)->Unit) {
    this.inflate(layoutId, parent) { view, _, _ ->
        DataBindingUtil.bind<T>(view)?.let(onBound)
    }
}

/**
 * The Single emits the view once the inflater's callback fires. Disposing the subscriber does not
 * cancel the inflation.
 */
fun AsyncLayoutInflater.rxInflate(@LayoutRes layoutId: Int, parent: ViewGroup?): Single<View> {
    return Single.create { subscriber ->
        this.inflate(layoutId, parent) { view, _, _ ->
            subscriber.onSuccess(view)
        }
    }
}


/** The receiver's form: rupeeSize and decimalSize are the sizes of the two parts, color that of the second. */
fun Context.formatReceiptAmount(amount: BigDecimal?, rupeeSize: Int = 20, decimalSize: Int = 14, @ColorInt color: Int? = null) =
    formatReceiptAmount(this, amount, rupeeSize, decimalSize, color)

/**
 * Formats the amount with at least two fraction digits, adds a space and the R.string.rub text,
 * and returns null for a null amount. Theme textColorPrimary colors the part before the separator,
 * and textColorSecondary or colorSecondary colors the rest. Sizes are in dp.
 */
fun formatReceiptAmount(context: Context, amount: BigDecimal?, bigSize: Int = 20, smallSize: Int = 14, @ColorInt colorSecondary: Int? = null, shouldAutoSize: Boolean = false, forceSign: Boolean = false): CharSequence? {

    var primary: Int = Color.BLACK
    var secondary: Int = Color.BLACK

    context.styledAttrs(android.R.attr.textColorPrimary, android.R.attr.textColorSecondary) {
        primary = it.getColor(0, Color.BLACK)
        secondary = colorSecondary ?: (it.getColor(1, Color.BLACK))
    }

    return amount?.run {
        com.dorretia.ratengoods.ui.joys.utils.Utils.getDecimalFormat(forceSign).apply{minimumFractionDigits = 2}.format(amount) + " " + context.resources.getString(R.string.rub)
    }?.let { string ->
        SpannableStringBuilder(string).apply {
            // The separator is the last ',' if there is one. Otherwise it is the last space, which
            // is the one before the currency text. For "1234,50" plus the suffix, index 4 splits
            // off "1234" as the large part.
            val separator = if (string.contains(',')) ',' else ' '
            val separatorIndex = string.lastIndexOf(separator)

            // Long amounts get smaller text sizes
            val autoBigSize = when {
                // Thresholds use the full string length including the suffix. For example, length
                // 9 gives 20/14, 12 gives 18/12, 15 gives 16/10, and 16 or more gives 14/8.
                length.run { this < 10 } -> 20
                length.run { this < 14 } -> 18
                length.run { this < 16 } -> 16
                    else -> 14

            }
            val autoSmallSize = when {
                length.run { this < 10 } -> 14
                length.run { this < 14 } -> 12
                length.run { this < 16 } -> 10
                else -> 8
            }

            // These values are used only when shouldAutoSize is true. Otherwise the bigSize and
            // smallSize arguments apply.
            val bigSize = if(shouldAutoSize)autoBigSize else bigSize
            val smallSize = if (shouldAutoSize) autoSmallSize else smallSize

            setSpan(AbsoluteSizeSpan(bigSize, true), 0, separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(primary), 0, separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(
                    smallSize,
                    true
                ),
                separatorIndex,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    secondary
                ),
                separatorIndex,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * The first ReviewDiff argument prefers the product card's id and falls back to productId.
 * productId is also passed again separately.
 */
fun UserContentClient.ReviewContent.toDiff() = this.run {
    UserContentClient.ReviewDiff(productCard?.id ?: productId,pros,cons,body, language, productId, images)
}

/**
 * Returns the first web URL that passes the same top-level-domain check as linkify, or null if
 * none does.
 */
fun String.extractLink() :String?{
    PatternsCompat.WEB_URL.matcher(this).run {
        while (find()) {
            if (Uri.parse(group()).let { it.authority ?: it.pathSegments.getOrNull(0) }
                    ?.let { authority -> authority.lastIndexOf('.').takeIf { it != -1 }?.let { authority.substring(it) } }
                in KConsts.TOP_LEVEL_DOMAINS) {
                return group()
            }
        }
        return null
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** hide, show, dp and getTextInputLayout with the receiver as the first argument (the form the converted callers use). */
@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("showView")
fun show(view: View) = view.show()

/**
 * Adds a scroll listener that calls loadMore whenever itemCount <= last visible position +
 * threshold. With 50 items, threshold 11 and position 39 visible, 50 <= 50 fires. It fires on
 * every scroll event inside that zone, so loadMore must guard against repeated calls. The layout
 * manager must be a LinearLayoutManager, or the cast throws.
 */
inline fun RecyclerView.loadNext(threshold: Int = 11, crossinline loadMore: () -> Unit) {
    val layoutManager = (layoutManager as LinearLayoutManager)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + threshold)) {
                loadMore.invoke()
            }
        }
    })
}

/**
 * Any exception from finding the controller or navigating is swallowed, including an action not
 * valid from the current destination, so the call may do nothing at all.
 */
fun Activity.safeNavigate(@IdRes id: Int, navDirections: NavDirections) {
    try {
        findNavController(id).navigate(navDirections)
    } catch (_: Exception) { }
}

fun Fragment.safeNavigate(navDirections: NavDirections, navOptions: NavOptions? = null) {
    try {
        findNavController().navigate(navDirections, navOptions)
    } catch (_: Exception) {}
}

/**
 * Replaces each ClickableSpan with a ClickableWrapperSpan that holds the original span and the
 * listener, keeping the same range and flags. The spans are collected before the loop, so the new
 * wrappers are not wrapped again.
 */
fun CharSequence.attachListenerToLinks(listener: () -> Unit): CharSequence {
    val spannable = SpannableStringBuilder(this)

    val spans = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
    for (span in spans) {
        spannable.setSpan(
            ClickableWrapperSpan(span, listener),
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            spannable.getSpanFlags(span)
        )
        spannable.removeSpan(span)
    }

    return spannable
}

/**
 * Stops the refresh indicator after a delay: the time between [startTime] and [endTime]
 * if it is longer than 200 ms, otherwise [minDuration].
 */
fun SwipeRefreshLayout.showRefreshForMinDuration(
    startTime: Long,
    endTime: Long = System.currentTimeMillis(),
    minDuration: Long = 400
) {
    (endTime - startTime).let {
        // With startTime 1000 and endTime 1150 the elapsed time is 150, so the 400 ms default is
        // used. An elapsed time of 300 is used as the delay itself.
        if (it > 200) it else minDuration
    }.let {
        // A detached view has no handler, so nothing is posted and isRefreshing stays as it is.
        handler?.postDelayed({ isRefreshing = false }, it)
    }
}


fun Any.debugLog(message: String, tag: String? = null) {
    // The condition compares fixed strings only, so whether this logs is the same on every call.
    // The tag defaults to the receiver's simple class name, which is empty for anonymous classes.
    if ("ProductionNormalGoogle".contains("stage", true) || "release".contains(
            "debug", true
        )) {
        Log.d(tag ?: this::class.java.simpleName, message)
    }
}

fun Any.verboseLog(message: String, tag: String? = null) {
    if ("ProductionNormalGoogle".contains("stage", true)) {
        Log.v(tag ?: this::class.java.simpleName, message)
    }
}

/** The same, with the receiver as the first argument (the form the converted callers use). */
@JvmName("debugLogOf")
fun debugLog(receiver: Any, message: String, tag: String? = null) = receiver.debugLog(message, tag)

fun Any.infoLog(message: String, tag: String? = null) {
    if ("ProductionNormalGoogle".contains("stage", true)) {
        Log.i(tag ?: this::class.java.simpleName, message)
    }
}

@JvmName("infoLogOf")
fun infoLog(receiver: Any, message: String, tag: String? = null) = receiver.infoLog(message, tag)

fun Any.warnLog(message: String, tag: String? = null) {
    if ("ProductionNormalGoogle".contains("stage", true)) {
        Log.w(tag ?: this::class.java.simpleName, message)
    }
}

fun Any.errorLog(message: String?, tag: String? = null, throwable: Throwable? = null) {
    if ("ProductionNormalGoogle".contains("stage", true)) {
        Log.e(tag ?: this::class.java.simpleName, message, throwable)
    }
}

fun Any.wtfLog(message: String?, tag: String? = null, error: Throwable? = null) {
    if ("ProductionNormalGoogle".contains("stage", true)) {
        Log.wtf(tag ?: this::class.java.simpleName, message, error)
    }
}

@JvmName("wtfLogOf")
fun wtfLog(receiver: Any, message: String?, tag: String? = null) = receiver.wtfLog(message, tag)


/**
 * Truncates toward zero, so density 2.75 and 10 dp give 27.5, which becomes 27. Use dpF to keep
 * the fraction.
 */
fun Context.dp(dp: Float): Int {
    return (resources.displayMetrics.density * dp).toInt()
}

fun Fragment.dp(value: Float): Int {
    return (resources.displayMetrics.density * value).toInt()
}

fun Context.dpF(value: Float): Float {
    return (resources.displayMetrics.density * value)
}

fun View.dp(dp: Float): Int = context.dp(dp)
fun View.dpF(value: Float): Float = context.dpF(value)

@JvmName("dpOf")
fun dp(view: View, dp: Float): Int = view.dp(dp)

fun View.showSnackbar(
    @StringRes bodyId: Int,
    length: Int = Snackbar.LENGTH_SHORT,
    action: Pair<Int, (View) -> Unit>? = null
): Snackbar {
    return showSnackbar(context.getString(bodyId), length, action)
}

/**
 * action is a string resource id paired with its click handler. When the hosting RngActivity has
 * bottom navigation enabled and visible, the snackbar anchors to its snackbarAnchor so it shows
 * above the bar.
 */
fun View.showSnackbar(
    body: String,
    length: Int = Snackbar.LENGTH_SHORT,
    action: Pair<Int, (View) -> Unit>? = null
): Snackbar = Snackbar.make(this, body, length).apply {
    action?.let { (actionText, listener) ->
        setAction(actionText, listener)
    }
        Utils.getRngActivity(context).let {
            if (it != null && it.isBottomNavigationEnabled && it.mBottomNavigationView?.visibility == View.VISIBLE) {
                Utils.getRngActivity(this@showSnackbar.context).let {
                    anchorView = it?.snackbarAnchor
                }
            }
        }
    show()
}

/**
 * requireActivity throws when the fragment is not attached, and the cast throws when the host is
 * not an RngActivity.
 */
fun Fragment.isBottomNavigationEnabled(): Boolean = (requireActivity() as RngActivity).isBottomNavigationEnabled

fun Editable.toFormattedNumber() = toString().toFormattedNumber()

/**
 * Only a comma is turned into a dot. "12,5" gives 12.5, but "1,234.5" becomes "1.234.5" and gives
 * null.
 */
fun String.toFormattedNumber() = this.trim()
    .toString()
    .replace(',', '.')
    .toDoubleOrNull()


/**
 * Uses the same comma rule as toFormattedNumber but parses to a BigDecimal, so "0,10" keeps its
 * scale of two.
 */
fun String.toBigDecimalIgnoringSeparator() = this.trim()
    .toString()
    .replace(',', '.')
    .toBigDecimalOrNull()


/**
 * Registers deserializers for the four java.time types and returns the same builder, so further
 * calls can be chained.
 */
fun GsonBuilder.applyDateAdapters(): GsonBuilder = this
    .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeDeserializer())
    .registerTypeAdapter(OffsetDateTime::class.java, OffsetDataTimeDeserializer())
    .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
    .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())

/**
 * Fills a buffer sized width*height*3/2 but writes only its first width*height bytes: one luma
 * byte per pixel, in row order at index width*j+i, clamped to 0..255. Each pixel is read with
 * getPixel, so cost grows with the pixel count.
 */
fun Bitmap.toYPlaneWithMeta(): YPlaneWithMeta {
    val yuvBytes = ByteArray(width * height * 3 / 2)

    // Y
    for (j in 0 until height) {
        for (i in 0 until width) {
            val pixel = getPixel(i, j)
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)
            val y = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16)
                .coerceIn(0, 255)
            yuvBytes[width * j + i] = y.toByte()
        }
    }

    return YPlaneWithMeta(yuvBytes, width, height)
}

/**
 * Only an Activity can be unavailable, when it is destroyed or finishing. Any other context
 * returns true.
 */
fun Context.isAvailableForGlide(): Boolean {
    if (this is Activity) {
        if (this.isDestroyed || this.isFinishing) {
            return false
        }
    }
    return true
}
