/*
 * Collects stateless helpers used across screens: rounding ratings to whole scores and mapping
 * them to colours and titles, plural-form selection, and formatting of numbers, prices, distances
 * and dates. It also covers keyboard, toast and fragment-stack control, image and avatar loading
 * through Glide, and user-role chips. Helpers that need resources but take no Context read
 * RngApplication.localizedContext or RngApplication.application, so those must be set before they
 * are called. Image lookups go through ImagesClient as RxJava streams that run on the io scheduler
 * and deliver on the main thread. Their results feed private Glide loaders, which walk the context
 * chain to an RngActivity and skip loading when it is finishing or destroyed. Besides views, the
 * code writes the location shared preferences and the avatarUrl of a UserContext.
 */
package com.dorretia.ratengoods.tools.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import retrofit2.HttpException
import com.dorretia.ratengoods.GlideApp
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import com.dorretia.ratengoods.managers.PlayServiceManger
import com.dorretia.ratengoods.network.client.mobile.ImagesClient
import com.dorretia.ratengoods.network.models.images.ResizedImage
import com.dorretia.ratengoods.network.models.user.UserContext
import com.dorretia.ratengoods.network.models.user.UserInfo
import com.dorretia.ratengoods.tools.ColorFilterTransformation
import com.dorretia.ratengoods.tools.Consts
import com.dorretia.ratengoods.ui.base.activities.RngActivity
import com.dorretia.ratengoods.ui.base.activities.SearchTabsActivity

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.MessageFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.jvm.JvmStatic
import kotlin.math.pow

import unnamed.NominativeShortMonthDateTimePrinter

object Utils {

    /**
     * MessageFormat template for an android.resource address: {0} takes the package name and {1} a
     * drawable entry name; the avatar, product, manufacturer and generic drawable helpers all fill
     * it.
     */
    private const val TEMPLATE_AVATAR_PLACEHOLDER_URI = "android.resource://{0}/drawable/{1}"
    /**
     * MessageFormat template for a server image: getImageUrl puts RngApplication.backendUrlBase
     * into {0} and the image key into {1}.
     */
    private const val TEMPLATE_IMAGE_URI = "{0}/api/v0.10/image/{1}/"

    /**
     * Serves both as minutes per hour and as the plain 60 threshold in the Date-based
     * getRelativeTimeString comparisons.
     */
    private const val MINUTES_IN_HOUR = 60
    private const val HOURS_IN_DAY = 24
    private const val DAYS_IN_WEEK = 7

    const val DMY_FORMAT = "dd.MM.yyyy"
    const val DMY_HM_FORMAT = "dd.MM.yyyy HH:mm"

    const val LY_FORMAT = ""
    /**
     * Number of characters truncateMessage keeps before it appends the ellipsis and link text.
     */
    private const val TRUNCATE_SIZE = 180

    /**
     * Its size, two, caps how many times simplifyNumber divides by 1000.
     */
    private val LONG_NUMBER_SUFFIX = arrayOf("","")

    /**
     * Pattern 0.# prints at most one decimal and drops a trailing zero, so 3.0 prints as 3 and 1.5
     * as 1.5; bigNumberToCharSequence formats with this one shared instance.
     */
    val DEFAULT_NUMBER_FORMAT = DecimalFormat("0.#")

    val HUNDRED = BigDecimal(100)

    /**
     * Округляем реальную оценку
     * Пример:
     * Реал - 3.6 округляется до 4
     * Реал - 3.3 округляется до 3
     *
     */
    private const val RATING_THRESHOLD_GOOD = 4
    private const val RATING_THRESHOLD_MEDIUM = 3
    /**
     * Rounded score meaning no rating; getRateColor and getTitleForRate treat it apart from scores
     * 1 to 5.
     */
    private const val RATING_THRESHOLD_BAD = 0
    /**
     * Below 4 it uses Math.round, so 3.5 becomes 4 and 2.49 becomes 2. From 4 up to but excluding
     * 4.8 the result stays 4, so 4.79 yields 4 although it is nearer 5, and 4.8 or more gives 5.
     * Values above 5 also give 5, and negatives round normally.
     */
    @JvmStatic
    fun roundRate(rating: Double): Int {
        return when {
            rating < RATING_THRESHOLD_GOOD -> Math.round(rating)
            rating < RATING_THRESHOLD_GOOD + 0.8 -> 4
            else -> 5
        }.toInt()
    }

    /**
     * Expects a score already rounded by roundRate: 0 gets the secondary text colour, 1 and 2 red,
     * 3 yellow, and any other value, including 4, 5 or out-of-range numbers, green.
     */
    @JvmStatic
    fun getRateColor(context: Context, rating: Int): Int {
        return when (rating) {
            RATING_THRESHOLD_BAD -> ContextCompat.getColor(context, R.color.xpalette_text_secondary)
            1, 2 -> ContextCompat.getColor(context, R.color.rating_red)
            RATING_THRESHOLD_MEDIUM -> ContextCompat.getColor(context, R.color.rating_yellow)
            else -> ContextCompat.getColor(context, R.color.rating_green)
        }
    }

    /**
     * Rounds the raw score first, so 2.4 maps to red and 2.6 to yellow; the !! throws if
     * RngApplication.localizedContext has not been set.
     */
    fun getRateColor(score: Float) = getRateColor(RngApplication.localizedContext!!, roundRate(score.toDouble()))

    @JvmStatic
    fun getRateColor(score: Double) = getRateColor(RngApplication.localizedContext!!, roundRate(score))

    /**
     * Resolves a colour resource id through the localized application context, so no caller
     * Context is needed, but the call throws when that context is null.
     */
    @JvmStatic
    fun getColor(color: Int) = ContextCompat.getColor(RngApplication.localizedContext!!, color)

    /**
     * Only the last laid-out line is inspected, since a truncated text carries its ellipsis there;
     * before the first layout pass layout is null and the answer is false.
     */
    fun isTextViewElipsized(textView: TextView): Boolean {
        val layout = textView.layout
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) {
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Причесываем штрих коды до нужной длины - 8 или 13 символов
     */
    @JvmStatic
    fun formatGtin(gtin: String): String =
        when {
            // Left-pads with zeros by inserting at index 0: input 12345 becomes 00012345, and an
            // empty string becomes eight zeros.
            gtin.length < 8 -> {
                val result = StringBuilder(8).also {
                    it.append(gtin)
                }
                while (result.length < 8) {
                    result.insert(0, "0")
                }
                result.toString()
            }
            // Lengths 8 to 12 are padded to 13, so 123456789 gains four zeros and reads
            // 0000123456789; an eight-character code lands here too and also grows to 13, because
            // this branch tests only the upper bound.
            gtin.length < 13 -> {
                val result = StringBuilder(8).also {
                    it.append(gtin)
                }
                while (result.length < 13) {
                    result.insert(0, "0")
                }
                result.toString()
            }

            else -> gtin
        }

    /**
     * Gives current/sum rounded to two decimals by scaling to hundredths: 1 of 3 gives
     * round(33.33)=33, then 0.33. With sum 0 the float division yields infinity or NaN instead of
     * throwing.
     */
    @JvmStatic
    fun getNormalizedWidth(current: Int, sum: Int) = Math.round(current.toFloat() / sum * 100F) / 100F

    /**
     * Multiplies by the display density and rounds: 24 dp at density 2.75 gives 66 px. When no
     * localized context exists, density 1 is assumed and dp comes back unchanged.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return Math.round(dp.toFloat() * (RngApplication.localizedContext?.resources?.displayMetrics?.density ?: 1F))
    }

    /**
     * Works like dpToPx but with scaledDensity, so the result also follows the user's font-size
     * setting.
     */
    fun spToPx(sp: Int): Int {
        return Math.round(sp.toFloat() * (RngApplication.localizedContext?.resources?.displayMetrics?.scaledDensity ?: 1F))
    }

    /**
     * Обрабатываем склонения
     */
    @JvmStatic
    fun declineWithNumber(num: Int, strings: Array<String>) = run {
        // Chooses the form from the last two digits, falling back to the last digit from 20 on. So
        // 21 picks form 0 and 23 form 1, while 11 to 14 and 112 pick form 2 because t stays
        // between 10 and 19. strings needs three entries, each a format string taking num; a
        // negative num gives a negative n and lands on form 2.
        val t = num % 100
        val n = if (t >= 20) t % 10 else t
        when (n) {
            1 -> String.format(Locale.getDefault(), strings[0], num)
            2, 3, 4 -> String.format(Locale.getDefault(), strings[1], num)
            else -> String.format(Locale.getDefault(), strings[2], num)
        }
    }

    /**
     * Applies the same selection as declineWithNumber but returns the chosen form without
     * formatting; 2 and 102 both pick strings[1].
     */
    fun decline(num: Int, strings: Array<String>) = run {
        val t = num % 100
        val n = if (t >= 20) t % 10 else t
        when (n) {
            1 -> strings[0]
            2, 3, 4 -> strings[1]
            else -> strings[2]
        }
    }

    fun simplifyNumber(number: Double): String {
        var longNumber = number.toLong()
        var i = 0
        // Integer-divides by 1000 while the value has at least four digits, at most
        // LONG_NUMBER_SUFFIX.size times, counting the steps in i; the fraction is dropped only for
        // this count.
        while (longNumber / 1000 != 0L && i < LONG_NUMBER_SUFFIX.size) {
            longNumber /= 1000
            ++i
        }

        // One step maps to suffix index 0, and no step to no suffix.
        val index = i - 1
        val suffix = when {
            index > LONG_NUMBER_SUFFIX.size -> LONG_NUMBER_SUFFIX[LONG_NUMBER_SUFFIX.size - 1]
            index < 0 -> ""
            else -> LONG_NUMBER_SUFFIX[index]
        }
        // Rescales the original double rather than the truncated count: 1,234,567 after two steps
        // gives 1.234567, which the one-decimal pattern prints as 1.2, followed by the suffix at
        // index 1.
        val value = number / (1000.0).pow(i.toDouble())
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        // Forces a dot as decimal separator whatever the locale, so the output does not change
        // with regional settings.
        symbols.decimalSeparator = '.'
        // Values under 100 after scaling keep one decimal, and larger ones print whole: 250,400
        // scales to 250.4 and prints 250 plus the first suffix.
        val format = DecimalFormat("" + if (value.toLong() / 100 == 0L) "###.#" else "###", symbols)
        return "${format.format(value)}$suffix"
    }

    /**
     * Приводим цену к двум знакам после запятой.
     */
    fun parsePrice(price: String): String {
        try {
            val value = price.toDouble()
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.decimalSeparator = '.'
            return DecimalFormat("0.00", symbols).format(value)
        } catch (nfe: NumberFormatException) {
            return price
        }
    }

    @JvmStatic
    fun getTitleForRate(context: Context, rating: Double, titleType: RateTitleType?): String {
        // Each branch re-rounds with roundRate and tests ranges in rising order, so 3.3 rounds to
        // 3 and reaches the third branch. Scores 1 to 4 have titles only for MY_RATE and SET_RATE,
        // and score 0 only for MY_RATE. A 5 has a title for every type, and a null type there
        // falls back to the product title. Negative rounded scores pass the <= 1 test.
        val res = when {
            roundRate(rating) == RATING_THRESHOLD_BAD -> {
                if (titleType == RateTitleType.MY_RATE) R.string.review_rate_title else 0
            }
            roundRate(rating) <= 1 -> {
                when (titleType) {
                    RateTitleType.MY_RATE -> R.string.rate_my_1
                    RateTitleType.SET_RATE -> R.string.rate_set_1
                    else -> 0
                }
            }
            roundRate(rating) <= 2 -> {
                when (titleType) {
                    RateTitleType.MY_RATE -> R.string.rate_my_2
                    RateTitleType.SET_RATE -> R.string.rate_set_2
                    else -> 0
                }
            }
            roundRate(rating) <= 3 -> {
                when (titleType) {
                    RateTitleType.MY_RATE -> R.string.rate_my_3
                    RateTitleType.SET_RATE -> R.string.rate_set_3
                    else -> 0
                }
            }
            roundRate(rating) <= 4 -> {
                when (titleType) {
                    RateTitleType.MY_RATE -> R.string.rate_my_4
                    RateTitleType.SET_RATE -> R.string.rate_set_4
                    else -> 0
                }
            }
            else -> when (titleType) {
                RateTitleType.MY_RATE -> R.string.rate_my_5
                RateTitleType.SET_RATE -> R.string.rate_set_5
                RateTitleType.LIST_PRODUCT -> R.string.rate_list_5
                RateTitleType.REVIEWS -> R.string.rate_review_5
                RateTitleType.PRODUCT -> R.string.rate_product_5
                else -> R.string.rate_product_5
            }
        }
        // 0 marks a missing title and yields an empty string instead of a resource lookup.
        return if (res == 0) "" else context.resources.getString(res)
    }

    /**
     * Only a prefix test on the raw text; null gives false.
     */
    @JvmStatic
    fun isDeepLink(url: String?) =
        url != null && (url.startsWith("ratengoods") || url.startsWith("ratengoodsstage"))

    /**
     * Null input gives null. After the two regex replacements, text longer than TRUNCATE_SIZE is
     * cut to its first 180 characters and followed by an ellipsis and spannedText in a green font
     * tag; shorter text is rendered as it is. Both paths parse the result as HTML, so markup
     * inside the input is interpreted.
     */
    fun truncateMessage(passedValue: String?, spannedText: String): Spanned? {
        if (passedValue == null) return null
        val value = Regex("").replace(passedValue, "")
        val trimmed = Regex("").replace(value, "")

        return if (trimmed.length > TRUNCATE_SIZE) {
            val subString = trimmed.substring(0, TRUNCATE_SIZE)
            Html.fromHtml("$subString... <font color=#38a14a>$spannedText</font>")
        } else {
            Html.fromHtml(trimmed)
        }
    }

    /**
     * Appends the localized more text in the given colour after the cleaned text without
     * shortening it; null input returns null.
     */
    @JvmStatic
    fun trimFeed(context: Context, passedValue: String?, color: Int): Spanned? {
        if (passedValue == null) return null
        val value = Regex("").replace(passedValue, "")
        val trimmed = Regex("").replace(value, "")

        // Masking with 0xFFFFFF drops the alpha byte so the value fits a font colour: 0xFF38A14A
        // gives 38a14a.
        return Html.fromHtml("$trimmed<font color=#${Integer.toHexString(color and 0xFFFFFF)}>${context.getString(R.string.more)}</font>")
    }

    /**
     * Returns null unless both times are present. The second line appears only when the update is
     * strictly later than creation; an equal or earlier update time shows the creation text alone.
     * RngApplication.localizedContext must be set, because the relative formatter and the
     * changed_time lookup both dereference it.
     */
    @JvmStatic
    fun getCreatedAndUpdatedDateText(
        createdDateTime: OffsetDateTime?,
        updatedDateTime: OffsetDateTime?
    ) =
        if (createdDateTime == null || updatedDateTime == null) {
            null
        } else {
            val context = RngApplication.localizedContext
            val createdString = getRelativeTimeString(context, createdDateTime)
            val between = Duration.between(createdDateTime, updatedDateTime)
            val millis = between.toMillis()
            if (millis > 0L) {
                val updatedString = context!!.getString(R.string.changed_time, getRelativeTimeString(context, updatedDateTime))
                "$createdString\n$updatedString".trimIndent()
            } else {
                createdString
            }
        }

    @JvmStatic
    fun getRelativeUpdateTime(context: Context, timestamp: Long): String {
        // timestamp counts seconds since the epoch and is multiplied by 1000 for Date, which takes
        // milliseconds.
        return getRelativeTimeString(context, Date(timestamp * 1000))
    }

    @JvmStatic
    fun getRelativeUpdateTime(context: Context, time: String): String {
        // Text that fails to parse is returned unchanged after the stack trace is printed, so the
        // caller always gets something to display.
        return try {
            val simpleDateFormat = SimpleDateFormat("", Locale.getDefault())
            val date = simpleDateFormat.parse(time)
            getRelativeTimeString(context, date)
        } catch (e: ParseException) {
            e.printStackTrace()
            time
        }
    }

    /**
     * Any formatting failure, including a null date, yields an empty string.
     */
    fun getDmyHmFormat(date: Date?) = try {
        SimpleDateFormat(DMY_HM_FORMAT, Locale.getDefault()).format(date)
    } catch (e: Exception) {
        ""
    }

    /**
     * Every difference is an integer division of the millisecond gap up to now. daysBetween gives
     * whole days; hoursBetween divides by 60,000 and so gives whole minutes; minuteBetween divides
     * by 1,000 and so gives whole seconds. differenceDaysHours turns those minutes into whole
     * hours. The branches below then choose between seconds, minutes, hours, days or a full date.
     */
    fun getRelativeTimeString(context: Context, fromDate: Date): String {
        val date = Date(fromDate.time)
        val dateCalendar = Calendar.getInstance().also {
            it.time = date
        }
        val tempCalendar = Calendar.getInstance()
        val differenceDays = daysBetween(dateCalendar.time, tempCalendar.time)
        val differenceHours = hoursBetween(dateCalendar.time, tempCalendar.time)
        val differenceDaysHours = differenceHours / MINUTES_IN_HOUR

        return StringBuilder().apply {
            // Same-day case. At 90 minutes ago differenceHours holds 90, above 60, and
            // differenceDaysHours is 1, giving 1 plus the hour string. At 30 seconds ago the
            // output is 30 plus relativeTime_s. At 10 minutes ago the 600 seconds fall outside
            // 0..60 and the 10 minutes give 10 plus relativeTime_m. A time less than a day ahead
            // makes every difference negative and leaves the builder empty.
            if (differenceDays == 0) {
                val differenceMinutes = minuteBetween(dateCalendar.time, tempCalendar.time)
                when {
                    differenceHours > MINUTES_IN_HOUR -> {
                        if (differenceDaysHours in 1..24) {
                            append(differenceDaysHours)
                            append(" ")
                            append(context.getString(R.string.relativeTime_h))
                        }
                    }
                    differenceMinutes in 0..60 ->  {
                        append(differenceMinutes)
                        append(" ")
                        append(context.getString(R.string.relativeTime_s))
                    }
                    differenceHours <= MINUTES_IN_HOUR &&
                            differenceMinutes >= MINUTES_IN_HOUR -> {
                        append(differenceHours)
                        append(" ")
                        append(context.getString(R.string.relativeTime_m))
                    }
                }
            } else if (differenceDaysHours > 24 && differenceDays <= 7) {
                append(differenceDays)
                append(" ")
                append(context.getString(R.string.relativeTime_d))
            } else {
                append(SimpleDateFormat.getDateInstance().format(date))
            }
        }.toString()
    }

    /**
     * Null input gives null; otherwise the application's localized context supplies the strings.
     */
    @JvmStatic
    fun getRelativeTimeString(dateTime: OffsetDateTime?) = dateTime?.let {
        getRelativeTimeString(RngApplication.localizedContext, it)
    }

    /**
     * Branches run from finest to coarsest. Under a minute gives a seconds plural and under an
     * hour a minutes plural, so 45 minutes ago passes the quantity 45. Because Duration truncates
     * toward zero, times up to an hour ahead also land here, and coerceAtLeast(0) shows them as 0.
     * Older times use the localized pattern for today, yesterday, this year or another year.
     * context is dereferenced with !! in every branch, so null throws.
     */
    fun getRelativeTimeString(context: Context?, fromDateTime: OffsetDateTime): String {
        val now = OffsetDateTime.now()
        val today = now.toLocalDate()
        val date = fromDateTime.toLocalDate()
        val between = Duration.between(fromDateTime, now)

        return when {
            between.toMinutes() == 0L -> {
                val seconds = between.seconds.toInt().coerceAtLeast(0)
                context!!.resources.getQuantityString(R.plurals.date_format_seconds, seconds, seconds)
            }
            between.toHours() == 0L -> {
                val minutes = between.toMinutes().toInt().coerceAtLeast(0)
                context!!.resources.getQuantityString(R.plurals.date_format_minutes, minutes, minutes)
            }
            today.isEqual(date) -> DateTimeFormatter.ofPattern(context!!.getString(R.string.datetime_format_relative_today)).format(fromDateTime)
            // 23:00 on the previous day seen at 01:30 is 2.5 hours old and uses the yesterday
            // pattern, because the minute and hour tests have already failed.
            today.isEqual(date.plusDays(1)) -> DateTimeFormatter.ofPattern(context!!.getString(R.string.datetime_format_relative_yesterday)).format(fromDateTime)
            now.year == fromDateTime.year -> DateTimeFormatter.ofPattern(context!!.getString(R.string.datetime_format_relative_this_year)).format(fromDateTime)
            else -> DateTimeFormatter.ofPattern(context!!.getString(R.string.datetime_format_relative_other)).format(fromDateTime)
        }
    }

    /**
     * Divides the millisecond gap d2 minus d1 by 1,000, truncating toward zero; the result is
     * negative when d2 is earlier.
     */
    fun minuteBetween(d1: Date, d2: Date): Int = ((d2.time - d1.time) / 1000).toInt()

    /**
     * Divides the millisecond gap by 60,000, truncating toward zero.
     */
    fun hoursBetween(d1: Date, d2: Date): Int = ((d2.time - d1.time) / (60 * 1000)).toInt()

    /**
     * Divides the millisecond gap by 86,400,000, so 47 hours counts as 1 day.
     */
    fun daysBetween(d1: Date, d2: Date): Int = ((d2.time - d1.time) / (24 * 60 * 60 * 1000)).toInt()

    @JvmStatic
    fun isOnline(): Boolean {
        // False when there is no active network; otherwise reports whether that network is
        // connected.
        val cm = RngApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("")
            // Kotlin's toByteArray encodes the text as UTF-8 before hashing.
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (byte in messageDigest) {
                // Masking with 0xFF stops sign extension of negative bytes, so byte -1 becomes ff
                // rather than ffffffff; the loop then left-pads single digits, so 10 becomes 0a.
                var h = Integer.toHexString(0xFF and byte.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when the digest algorithm is unavailable, giving an empty string.
        return ""
    }

    /**
     * Does nothing when the activity is null or no view has focus; the focused view supplies the
     * window token the input method needs.
     */
    @JvmStatic
    fun hideKeyboard(context: Activity?) {
        if (context?.currentFocus != null) {
            val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (service is InputMethodManager) {
                service.hideSoftInputFromWindow(context.currentFocus!!.windowToken, 0)
            }
        }
    }

    /**
     * Uses the same null and focus guard as hideKeyboard and requests the keyboard for the focused
     * view.
     */
    @JvmStatic
    fun showKeyboard(context: Activity?) {
        if (context?.currentFocus != null) {
            val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            if (service is InputMethodManager) {
                service.showSoftInput(context.currentFocus, 0)
            }
        }
    }

    fun showKeyboard(v: View) {
        val service = v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (service is InputMethodManager) {
            service.showSoftInput(v, 0)
        }
    }

    /**
     * Any view in the window works, since only its window token is used.
     */
    fun hideKeyboard(v: View) {
        val service = v.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (service is InputMethodManager) {
            service.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Above 1000 only whole kilometres are kept by integer division, so 2500 gives 2 and 1999
     * gives 1; 1000 itself stays 1000.
     */
    fun getFormattedDistance(distance: Int): String {
        return StringBuilder().also {
            if (distance > 1000) {
                it.append(distance / 1000)
            } else {
                it.append("$distance")
            }
        }.append("").toString()
    }

    /**
     * Reformats text from one date pattern to another; on a parse failure the input is returned
     * unchanged.
     */
    fun getParsedDate(time: String): String {
        try {
            val fmtIn = SimpleDateFormat("", Locale.getDefault())
            val fmtOut = SimpleDateFormat("", Locale.getDefault())
            val date = fmtIn.parse(time)
            return fmtOut.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return time
        }
    }

    /**
     * Any failure, such as letters, an empty string or a value beyond the Int range, returns 0, so
     * a result of 0 cannot be told apart from bad input.
     */
    @Suppress("SwallowedException")
    @JvmStatic
    fun parseInt(integer: String): Int {
        try {
            return Integer.parseInt(integer)
        } catch (ignored: Exception) {
        }
        return 0
    }

    /**
     * Null or empty keys give null. MessageFormat puts the base into {0} and the key into {1}; a
     * null base appears as the text null.
     */
    @JvmStatic
    fun getImageUrl(key: String?): String? {
        if (key.isNullOrEmpty()) {
            return null
        }
        val backendUrlBase = RngApplication.backendUrlBase
        return MessageFormat.format(TEMPLATE_IMAGE_URI, backendUrlBase, key)
    }

    /**
     * Parsing failures are swallowed and give null, as do keys that getImageUrl rejects.
     */
    @JvmStatic
    fun getImageUri(key: String?): Uri? {
        return getImageUrl(key)?.let { url ->
            try {
                Uri.parse(url)
            } catch (ignore: Exception) {
                null
            }
        }
    }

    /** The same as [getImageUri], on the key. */
    @JvmName("imageUriOf")
    fun String?.getImageUri(): Uri? = getImageUri(this)

    /**
     * For an address built from TEMPLATE_IMAGE_URI the trailing slash leaves an empty segment,
     * which Uri skips, so the image key is returned.
     */
    fun getImageKey(uri: Uri?): String? {
        return uri?.lastPathSegment
    }

    /**
     * Null and the Uri.EMPTY instance, matched by reference, count as needing no upload, and any
     * address under the backend base counts as already on the server. When the base is null, every
     * other address counts as not uploaded.
     */
    fun isImageUploaded(uri: Uri?): Boolean {
        return uri == null || uri === Uri.EMPTY || RngApplication.backendUrlBase?.let {
            uri.toString().startsWith(it)
        } ?: false
    }

    /**
     * Fetches the user's avatar sizes on the io scheduler and delivers the ResizedImage or the
     * error to the consumers on the main thread.
     */
    @JvmStatic
    fun loadAvatarUrl(userId: Long, successAction: Consumer<ResizedImage>, errorAction: Consumer<Throwable>) {
        ImagesClient.getService()
            .requestUserAvatar(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(successAction, errorAction)
    }

    /**
     * Returns null when the context does not lead to an RngActivity or that activity is finishing
     * or destroyed, since Glide refuses loads for a destroyed activity. The gender placeholder is
     * requested as a thumbnail with the same transformation, so it appears in the same shape until
     * the real image arrives. RESOURCE caching stores the transformed result, and any exception
     * while building is sent to Crashlytics and gives null.
     */
    private fun loadAvatarRequestBuilder(context: Context, gender: String?, placeholder_inverse: Boolean, uri: Uri?): RequestBuilder<Drawable>? {
        val rngActivity = getRngActivity(context)
        return when {
            rngActivity == null -> null
            rngActivity.isFinishing -> null
            rngActivity.isDestroyed -> null
            else -> try {
                // The inverse variant first runs ColorFilterTransformation with a white SRC_OUT
                // filter and then the circle crop; MultiTransformation applies them in the listed
                // order.
                val transformation = if (!placeholder_inverse) {
                    CircleCrop()
                } else {
                    MultiTransformation<Bitmap>(
                        ColorFilterTransformation(
                            context,
                            PorterDuffColorFilter(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_OUT)
                        ),
                        CircleCrop()
                    )
                }
                GlideApp.with(context)
                    // values to be loaded
                    .load(uri)
                    // transformations to apply to main image ( could be used also for thumbnail )
                    .transform(transformation)
                    // request to load thumbnail
                    .thumbnail(getThumbnail(context, gender, transformation))
                    // cache policy
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } catch (e: Exception) {
                if ("ProductionNormalGoogle".contains("Stage")) {
                    Log.d("Utils", "Ошибка загрузки аватара", e)
                }
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    /**
     * Does nothing when no request builder can be made.
     */
    @JvmStatic
    fun loadAvatar(uri: Uri?, iv: ImageView, gender: String?, placeholder_inverse: Boolean) {
        loadAvatarRequestBuilder(iv.context, gender, placeholder_inverse, uri)?.into(iv)
    }

    /** As above for an avatar's URL, over the female or the male placeholder. */
    @JvmStatic
    fun loadAvatar(url: String?, iv: ImageView, female: Boolean, placeholder_inverse: Boolean) =
        loadAvatar(url?.let { Uri.parse(it) }, iv, if (female) "female" else "male", placeholder_inverse)

    /**
     * The avatar becomes the TextView's left compound drawable, sized 24 dp square through
     * setBounds, because setCompoundDrawables uses the bounds as given. Failure and clearing leave
     * the current drawable in place.
     */
    @JvmStatic
    fun loadAvatar(uri: Uri?, view: TextView, gender: String?, placeholder_inverse: Boolean) {
        val dpToPx = dpToPx(24)
        val ctx = view.context
        loadAvatarRequestBuilder(ctx, gender, placeholder_inverse, uri)?.into(object : CustomViewTarget<TextView, Drawable>(view) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, dpToPx, dpToPx)
                view.setCompoundDrawables(resource, null, null, null)
            }
        })
    }

    /**
     * Loads the gender placeholder from its android.resource address with the caller's
     * transformation; avatar requests use it as their thumbnail.
     */
    fun getThumbnail(ctx: Context, gender: String?, transformation: Transformation<Bitmap>): RequestBuilder<Drawable> {
        return GlideApp.with(ctx)
            .load(getAvatarPlaceholderUri(gender))
            .transform(transformation)
    }

    /**
     * Clears any earlier request on iv first, so a reused view cannot keep showing the previous
     * user. With a known avatarUrl the avatar loads directly. Otherwise the server is asked,
     * smallUrl is written back into the UserContext so later calls skip the request, and whatever
     * URL is then set, possibly null, is loaded. A failed request loads a null address; a null
     * UserContext leaves the view cleared.
     */
    @JvmOverloads
    @JvmStatic
    fun updateUserAvatar(uc: UserContext?, iv: ImageView, isInverted: Boolean = false) {
        GlideApp.with(iv).clear(iv)
        uc?.let {
            val gender = it.userProperties.gender
            if (it.avatarUrl == null) {
                Utils.loadAvatarUrl(
                    it.userId,
                    successAction = Consumer { image ->
                        if (image?.smallUrl != null) {
                            it.avatarUrl = image.smallUrl
                        }
                        loadAvatar(it.avatarUrl?.let { url -> Uri.parse(url) }, iv, gender, isInverted)
                    },
                    errorAction = Consumer {
                        loadAvatar(null, iv, gender, isInverted)
                    }
                )
            } else {
                Utils.loadAvatar(Uri.parse(it.avatarUrl), iv, gender, isInverted)
            }
        }
    }

    /**
     * Starts both animators at once. The first fades the background from startColor to endColor
     * over 400 ms; the second waits 1500 ms and fades back, so the highlight holds for about 1.1
     * s. The default start colour 0 is fully transparent.
     */
    fun playHighlightAnimation(view: View, startColor: Int = 0, endColor: Int = ContextCompat.getColor(view.context, R.color.xpalette_highlight)) {
        getAnimator(startColor, endColor, view).apply { start() }
        getAnimator(endColor, startColor, view, 1500).apply { start() }
    }

    /**
     * ArgbEvaluator blends each colour channel separately, and every frame writes the current
     * colour as the view's background.
     */
    private fun getAnimator(startColor: Int, endColor: Int, view: View, delay: Long = 0): ValueAnimator {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 400
        animator.startDelay = delay
        animator.addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        return animator
    }

    /**
     * Clears the old image first. A hidden view gets an empty Maybe, which completes without
     * calling either consumer, so nothing loads. Otherwise the first image key wins; without keys
     * a GTIN triggers a server lookup that takes the last photo of the list, and no usable source
     * becomes a NoSuchElementException. Success loads the address and any error loads null. The
     * returned Disposable lets the caller cancel when the view is rebound.
     */
    @JvmStatic
    fun loadProductPhoto(iv: ImageView, gtin: String?, imageKeys: Array<out String?>?): Disposable {
        GlideApp.with(iv.context).clear(iv)
        return if (iv.visibility == View.VISIBLE) {
            if (!imageKeys.isNullOrEmpty()) {
                // A null first key makes getImageUri return null, which is turned into an error
                // rather than an item, since RxJava's Maybe cannot carry null.
                getImageUri(imageKeys[0])?.let { Maybe.just(it) } ?: Maybe.error<Uri>(NoSuchElementException())
            } else if (gtin?.isNotEmpty() == true) {
                ImagesClient.getService()
                    .requestProductPhotosByGtin(gtin, 0)
                    .map { productPhotoModel ->
                        val photos = productPhotoModel.productPhotos
                        // An empty photo list throws inside map, and RxJava delivers that as the
                        // error signal.
                        if (photos.isEmpty()) {
                            throw NoSuchElementException()
                        }
                        photos[photos.size - 1].imageUri
                    }
                    .toMaybe()
            } else {
                Maybe.error<Uri>(NoSuchElementException())
            }
        } else {
            Maybe.empty<Uri>()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    loadPhoto(iv, it)
                },
                Consumer {
                    loadPhoto(iv, null)
                }
            )
    }

    /**
     * Skips loading when the view's context has no live RngActivity. The loading drawable shows
     * while the request runs, and the empty drawable on failure or a null address. CenterCrop runs
     * before corners rounded by R.dimen.dp4, and DATA caching stores the downloaded original. If
     * Glide throws, the empty drawable is set directly and the exception goes to Crashlytics.
     */
    private fun loadPhoto(iv: ImageView, uri: Uri?) {
        with(iv.context) {
            val corner = resources.getDimension(R.dimen.dp4).toInt()
            val rngActivity = getRngActivity(this)
            when {
                rngActivity == null -> Unit
                rngActivity.isFinishing -> Unit
                rngActivity.isDestroyed -> Unit
                else -> {
                    val emptyDrawable = AppCompatResources.getDrawable(this, R.drawable.product_placeholder_small_empty)
                    try {
                        GlideApp.with(iv.context)
                            .load(uri)
                            .placeholder(AppCompatResources.getDrawable(this, R.drawable.product_placeholder_small_loading))
                            .error(emptyDrawable)
                            .transforms(
                                CenterCrop(),
                                RoundedCornersTransformation(corner, 0) as Transformation<Bitmap>)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(iv)
                    } catch (e: Exception) {
                        iv.setImageDrawable(emptyDrawable)
                        if ("ProductionNormalGoogle".contains("Stage")) {
                            Log.d("Utils", "Ошибка загрузки картинки", e)
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun setUserRole(chips: ChipGroup?, role: Int, manufacturer: Boolean) {
        val roles = mutableListOf<String>()
        if (manufacturer) roles.add("@manufacturer_representative")
        if (role == 4) roles.add("@expert")
        if (role == 5) roles.add("@commentator")
        setUserRole(chips, roles)
    }

    /**
     * Rebuilds the group from scratch: existing chips are removed, and new ones are added in the
     * fixed order manufacturer, expert, commentator. Each label is accepted with or without the @
     * prefix, and duplicate labels still give one chip. The group is hidden when no chip was
     * added, which includes null labels.
     */
    @JvmStatic
    fun setUserRole(chips: ChipGroup?, labels: List<String>?) {
        if (chips == null) return

        with(chips) {
            removeAllViewsInLayout()

            // Проверяем, является ли юзер представителем производителей
            if (labels?.contains("manufacturer_representative") == true || labels?.contains("@manufacturer_representative") == true) { //@todo здесь и выше убрать проверку без @
                addView(buildTagChip(
                    this,
                    R.drawable.ic_tag_manufacturer_10,
                    -0x6fa745,
                    R.string.profile_manufacturer
                ))
            }

            // Проверяем, является ли экспертом
            if (labels?.contains("expert") == true || labels?.contains("@expert") == true) {
                with (context) {
                    addView(buildTagChip(
                            chips,
                            R.drawable.ic_tag_expert_10,
                            -0xcf8740,
                            R.string.profile_expert
                    ))
                }
            }

            // Проверяем, является ли комментатором
            if (labels?.contains("commentator") == true || labels?.contains("@commentator") == true) {
                val color = ContextCompat.getColor(context, R.color.color_accent)
                addView(buildTagChip(
                    this,
                    R.drawable.ic_tag_commentator_10,
                    color,
                    R.string.profile_commentator
                ))
            }
            if (childCount > 0) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same rules and order as setUserRole, but the chips carry only icons because no
     * text id is passed.
     */
    fun setUserRoleShort(chips: ChipGroup?, labels: List<String>?) {
        if (chips == null) return

        with(chips) {
            removeAllViewsInLayout()

            // Проверяем, является ли юзер представителем производителей
            if (labels?.contains("manufacturer_representative") == true || labels?.contains("@manufacturer_representative") == true) { //@todo здесь и выше убрать проверку без @
                addView(buildTagChip(
                    this,
                    R.drawable.ic_tag_manufacturer_10,
                    -0x6fa745,
                    null
                ))
            }

            // Проверяем, является ли экспертом
            if (labels?.contains("expert") == true || labels?.contains("@expert") == true) {
                with (context) {
                    addView(buildTagChip(
                            chips,
                            R.drawable.ic_tag_expert_10,
                            -0xcf8740,
                            null
                    ))
                }
            }

            // Проверяем, является ли комментатором
            if (labels?.contains("commentator") == true || labels?.contains("@commentator") == true) {
                val color = ContextCompat.getColor(context, R.color.color_accent)
                addView(buildTagChip(
                    this,
                    R.drawable.ic_tag_commentator_10,
                    color,
                    null
                ))
            }
            if (childCount > 0) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Builds a flat, non-interactive text chip: transparent, without icons, at least 24 dp tall,
     * one line ellipsized at the end, with zero chip and text padding so it lines up with plain
     * text.
     */
    private fun buildNameChip(context: Context, name: CharSequence): Chip = Chip(context).apply {

        this.chipStartPadding = 0f
        this.chipEndPadding = 0f

        // Убираем фон
        setChipBackgroundColorResource(android.R.color.transparent)

        // Убираем иконки/чекбоксы из шипа
        isCheckedIconVisible = false
        isChipIconVisible = false
        isCloseIconVisible = false

        this.chipMinHeight = dpToPx(24).toFloat()

        // Не считаем шип кликабельным
        isCheckable = false
        isClickable = false

        // Задаем стиль для текста
        setTextAppearance(R.style.TextAppearance_AppCompat_Regular_16_Primary)
        this.textStartPadding = 0f
        this.textEndPadding = 0f
        this.text = name
        this.isSingleLine = true
        this.ellipsize = TextUtils.TruncateAt.END

        // Создаем LayoutParams для ChipGroup, чтобы новые элементы добавлялись к концу
        val layoutParams = ChipGroup.LayoutParams(
            ChipGroup.LayoutParams.WRAP_CONTENT,
            ChipGroup.LayoutParams.WRAP_CONTENT
        )

        // Задаем LayoutParams шипу
        this.layoutParams = layoutParams
    }

    /**
     * Inflates the chip layout with the group as parent but unattached, so the layout's parameters
     * apply and the caller decides when to add it. A null textId leaves an icon-only chip with the
     * layout's own paddings. Otherwise the label is capitalized, with 3 dp before the text and 6
     * dp at both chip ends.
     */
    private fun buildTagChip(chipGroup: ChipGroup, iconId: Int, color: Int, textId: Int?): Chip {
        val chip = LayoutInflater.from(chipGroup.context)
            .inflate(R.layout.i_chip_tag, chipGroup, false) as Chip

        // Задаем цвет фона
        chip.chipBackgroundColor = ColorStateList.valueOf(color)

        // Задаем иконку
        chip.chipIcon = ContextCompat.getDrawable(chipGroup.context, iconId)

        // Не считаем шип кликабельным
        chip.isCheckable = false
        chip.isClickable = false

        textId?.let {
            chip.textStartPadding = dpToPx(3).toFloat()

            chip.text = chipGroup.resources.getString(textId).capitalize()

            chip.chipStartPadding = dpToPx(6).toFloat()
            chip.chipEndPadding = dpToPx(6).toFloat()
        }

        return chip
    }

    /**
     * Maps providers onto fixed positions of the social_networks_names array: VK to 0, Facebook to
     * 1 and any other provider to 2, so the array needs at least three entries.
     */
    @JvmStatic
    fun getSocialName(context: Context, provider: Int): String {
        val socialNames = context.resources.getStringArray(R.array.social_networks_names)
        return when (provider) {
            Consts.NET_FACEBOOK -> socialNames[1]
            Consts.NET_VK -> socialNames[0]
            else -> socialNames[2]
        }
    }

    /**
     * Fixed analytics names in the same index order as the resource array that getSocialName
     * reads.
     */
    private val SOCIAL_REGISTRATION_METHODS = arrayOf("VKontakte", "Facebook", "Gmail")

    /**
     * Returns fixed names, so the analytics values do not change with the app language.
     */
    @JvmStatic
    fun getSocialNameForAnalytics(context: Context?, provider: Int) : String {
        return when (provider) {
            Consts.NET_FACEBOOK -> SOCIAL_REGISTRATION_METHODS[1]
            Consts.NET_VK -> SOCIAL_REGISTRATION_METHODS[0]
            else -> SOCIAL_REGISTRATION_METHODS[2]
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an RngActivity appears. An Application
     * context ends in a base context that is not a wrapper and so yields null, as does a null
     * context.
     */
    @JvmStatic
    fun getRngActivity(context: Context?): RngActivity? {
        return when (context) {
            is RngActivity -> context
            is ContextWrapper -> getRngActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * A given location is used as it is. For null, a Location is built from the last saved
     * coordinates, stored as strings, with Consts.DEFAULT_LOCATION when none were saved. A stored
     * value that fails to parse is caught, leaving that coordinate and any not yet set at
     * Location's 0.0. With keepIt the result's coordinates are saved, so the next call without a
     * location starts from them. The result is never null although the type allows it.
     */
    @JvmStatic
    fun getLocationOrDefault(passedLocation: Location?, keepIt: Boolean): Location? {
        val sharedPrefs = RngApplication.application.getSharedPreferences("PREF_LOCATION", Context.MODE_PRIVATE)
        val defaultLocation = Consts.DEFAULT_LOCATION
        var result = passedLocation
        if (result == null) {
            result = Location("")
            try {
                result.run {
                    latitude = sharedPrefs.getString("PREF_LAST_LATITUDE", defaultLocation.latitude.toString())?.toDouble() ?: defaultLocation.latitude
                    longitude = sharedPrefs.getString("PREF_LAST_LONGITUDE", defaultLocation.longitude.toString())?.toDouble() ?: defaultLocation.longitude
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }

        if (keepIt) {
            sharedPrefs.edit()
                    .putString("PREF_LAST_LATITUDE", result.latitude.toString())
                    .putString("PREF_LAST_LONGITUDE", result.longitude.toString())
                    .apply()
        }

        return result
    }

    @JvmStatic
    fun getLocationOrDefault(passedLocation: Location?) = getLocationOrDefault(passedLocation, true)

    /**
     * Above 1000 metres the value divided by 1000 goes to the km string, so 1500 gives 1.5; 1000
     * or less uses the metre string with the raw value.
     */
    @JvmStatic
    fun getFormattedDistance(ctx: Context, distance: Float): String {
        return when {
            distance > 1000 -> ctx.getString(R.string.choose_shop_distance_km, distance / 1000)
            else -> ctx.getString(R.string.choose_shop_distance_m, distance)
        }
    }

    /**
     * Works on the raw score without roundRate, so 3.9 counts as medium here although it rounds to
     * 4 and green in getRateColor; null, zero and negatives give the no-rating colour.
     */
    fun getColorResForRating(rating: Double?): Int {
        return when {
            rating == null -> R.color.product_color_rate_none
            rating >= 4 -> R.color.product_color_rate_good
            rating >= 3 -> R.color.product_color_rate_medium
            rating > 0 -> R.color.product_color_rate_bad
            else -> R.color.product_color_rate_none
        }
    }

    /**
     * ofInt combined with ArgbEvaluator makes the ints animate as packed colours rather than as
     * numbers. The animator waits 300 ms and runs for the system's long animation time; the caller
     * must add an update listener and start it.
     */
    fun getColorAnimator(resources: Resources, colorFrom: Int, colorTo: Int): ValueAnimator {
        return ValueAnimator.ofInt(colorFrom, colorTo).apply {
            val evaluator = ArgbEvaluator()
            setEvaluator(evaluator)
            startDelay = 300
            interpolator = AccelerateDecelerateInterpolator()
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        }
    }

    /**
     * Hides the keyboard first when asked, then after 200 ms adds the fragment over R.id.root. tag
     * serves as both fragment tag and back-stack name, so popTopFragment or the back key removes
     * it, and focus then moves to the root view. Nothing happens when the view's context has no
     * RngActivity.
     */
    fun pushTopFragment(view: View, fragment: Fragment, tag: String, isHidingKeyboard: Boolean) {
        getRngActivity(view.context)?.let { activity ->
            if (isHidingKeyboard) {
                hideKeyboard(activity)
            }
            view.postDelayed({
                val fragmentManager = activity.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()

                fragmentTransaction.add(R.id.root, fragment, tag).addToBackStack(tag).commit()
                activity.findViewById<View>(R.id.root)?.requestFocus()
            }, 200)
        }
    }

    /**
     * SearchTabsActivity is routed through onBackPressed so its own back handling runs; other
     * activities pop the fragment back stack directly. Both paths hide the keyboard first when
     * asked.
     */
    fun popTopFragment(context: Context, isHidingKeyboard: Boolean) {
        getRngActivity(context)?.let { activity ->
            when (activity) {
                is SearchTabsActivity -> {
                    if (isHidingKeyboard) {
                        hideKeyboard(activity)
                    }
                    activity.onBackPressed()
                }
                else -> {
                    if (isHidingKeyboard) {
                        hideKeyboard(activity)
                    }
                    activity.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * Scans inward from both ends, treating every char up to the space as blank, and stops once a
     * non-blank char is found on each side. If anything non-blank remains, the original string is
     * returned untrimmed, so its padding is kept; blank, empty or null input gives null.
     */
    fun trimToNull(s: String?): String? {
        if (s != null) {
            var start = 0
            var end = s.length - 1
            var startFound = false
            while (start <= end) {
                val index = if (!startFound) start else end
                val match = s[index] <= ' '
                if (!startFound) {
                    if (!match) startFound = true else start += 1
                } else {
                    if (!match) break
                    end -= 1
                }
            }
            return if (s.subSequence(start, end + 1).toString().isNotEmpty()) s else null
        }
        return null
    }

    /**
     * Tints the drawable with the resolved colour before showing it; an unknown drawable id leaves
     * the view with no image.
     */
    @JvmStatic
    fun setTintedDrawable(context: Context, v: ImageView, drawableId: Int, colorId: Int) {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.let {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId))
        }
        v.setImageDrawable(drawable)
    }

    /**
     * Resolves the message id and passes the text to the CharSequence overload.
     */
    fun toast(context: Context, messageId: Int, duration: Int) {
        toast(context, context.getString(messageId), duration)
    }

    /**
     * A null message shows nothing, and any exception from makeText or show, such as a call from a
     * thread without a Looper, is swallowed.
     */
    @JvmStatic
    fun toast(context: Context, message: CharSequence?, duration: Int) {
        try {
            message?.let {
                Toast.makeText(context, it, duration).show()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Centres the toast at the bottom and raises it by 56 dp converted with the display density;
     * null messages and exceptions are handled as in toast.
     */
    @JvmStatic
    fun lowerNavigationToast(context: Context, message: CharSequence?, duration: Int) {
        try {
            message?.let {
                val offsetY = (56 * context.resources.displayMetrics.density).toInt()

                val toast = Toast.makeText(context, it, duration)
                toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, offsetY)
                toast.show()
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Play Services are checked once at call time, and their absence fails at once. The context is
     * held weakly so a Single subscribed late does not keep an activity alive; if the context is
     * gone by then, the Single fails. The blocking getAdvertisingIdInfo call runs on the
     * computation scheduler, because it must not run on the main thread.
     */
    @JvmStatic
    fun getAdvertisingInfo(context: Context): Single<AdvertisingIdClient.Info> {
        val contextRef = WeakReference(context)
        return if (PlayServiceManger.checkPlayServices(context)) {
            Single.create<AdvertisingIdClient.Info> { emitter ->
                val ctx = contextRef.get()
                if (ctx == null) {
                    emitter.onError(IllegalStateException("Can't call 'getAdvertisingInfo' on destroyed context"))
                } else {
                    try {
                        emitter.onSuccess(AdvertisingIdClient.getAdvertisingIdInfo(ctx))
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
            }
        } else {
            Single.error<AdvertisingIdClient.Info>(IllegalStateException("Google Play Services are unavailable"))
        }
            .subscribeOn(Schedulers.computation())
    }

    /**
     * Only logs; the error is not rethrown or reported anywhere else.
     */
    @JvmStatic
    fun networkError(e: Throwable?) {
        "ProductionNormalGoogle".apply {
            if (contains("Stage")) {
                Log.e("Utils", "Ошибка выполнения запроса", e)
            }
        }
    }

    /** An error of an action that has no screen of its own to report it: logged like a request's. */
    @JvmStatic
    fun logError(e: Throwable) = networkError(e)

    fun getAvatarPlaceholderUriString(gender: String?): String {
        val drawableResourceName = if (gender.isNullOrEmpty()) {
            "user_avatar_placeholder"
        } else when (gender) {
            "" -> "user_avatar_placeholder_female"
            "" -> "user_avatar_placeholder_male"
            "male", "female" -> {
                "user_avatar_placeholder_$gender"
            }
            else -> "user_avatar_placeholder"
        }
        return MessageFormat.format(TEMPLATE_AVATAR_PLACEHOLDER_URI, RngApplication.application.packageName, drawableResourceName)
    }

    fun getAvatarPlaceholderUri(gender: String?) = Uri.parse(getAvatarPlaceholderUriString(gender))

    /**
     * Fills the android.resource template with a fixed product placeholder drawable name.
     */
    private fun getProductPlaceholderString(): String {
        return MessageFormat.format(
            TEMPLATE_AVATAR_PLACEHOLDER_URI,
            RngApplication.application.packageName,
            "product_placeholder_medium_circle_empty"
        )
    }

    fun getProductPlaceholderUri() = Uri.parse(getProductPlaceholderString())

    val productPlaceholderUri: Uri @JvmName("productPlaceholderUri") get() = getProductPlaceholderUri()

    /**
     * Fills the android.resource template with a fixed manufacturer placeholder drawable name.
     */
    private fun getManufacturerPlaceholderString(): String {
        return MessageFormat.format(
            TEMPLATE_AVATAR_PLACEHOLDER_URI,
            RngApplication.application.packageName,
            "manufacturer_placeholder_circle_empty"
        )
    }

    fun getManufacturerPlaceholderUri() = Uri.parse(getManufacturerPlaceholderString())

    val manufacturerPlaceholderUri: Uri @JvmName("manufacturerPlaceholderUri") get() = getManufacturerPlaceholderUri()

    /**
     * Looks up the entry name of any drawable id and fills the android.resource template with it;
     * an unknown id makes getResourceEntryName throw Resources.NotFoundException.
     */
    fun getDrawableResourceString(@DrawableRes drawableResId: Int): String {
        val resources = RngApplication.application.resources
        val entryName = resources.getResourceEntryName(drawableResId)
        return MessageFormat.format(
            TEMPLATE_AVATAR_PLACEHOLDER_URI,
            RngApplication.application.packageName,
            entryName
        )
    }

    fun getDrawableResourceUri(@DrawableRes drawableResId: Int) = Uri.parse(getDrawableResourceString(drawableResId))

    /**
     * Only a 400 with a body reaches the user: the body is read once as text, parsed as JSON, and
     * its detail string is shown as a toast. A missing or empty body, including a length reported
     * as unknown (-1), does nothing. Other status codes go to networkError. The !! throws when
     * response() is null.
     */
    fun handleAuthError(context: Context, error: HttpException) {
        val response = error.response()!!
        when {
            response.code() == 400 -> when {
                response.errorBody() == null -> Unit // todo: handle null error body
                response.errorBody()!!.contentLength() <= 0 -> Unit
                else -> {
                    try {
                        (JsonParser().parse(response.errorBody()!!.string())
                                .asJsonObject.let { jsonObject ->
                                    Toast.makeText(context,
                                            jsonObject.get("detail").asString,
                                            Toast.LENGTH_SHORT).show()
                                })
                    } catch (e: IOException) {
                        networkError(e)
                    } catch (e: RuntimeException) {
                        // A body that is not a JSON object with a detail text
                        networkError(error)
                    }
                }
            }
            else -> networkError(error)
        }
    }

    /**
     * Returns whole minutes regardless of order, truncated: times 90 seconds apart give 1 either
     * way.
     */
    @JvmStatic
    fun getMinutesDiff(created: OffsetDateTime, updated: OffsetDateTime) =
        Math.abs(Duration.between(created, updated).toMinutes()).toInt()

    /**
     * Divides by radix while the value is strictly above it, rounding half-up to one decimal at
     * each step, and picks the prefix for the step count. With radix 1000, 1500 becomes 1.5 plus
     * prefixes[1], 1000 stays 1000 plus prefixes[0], and 999999 rounds to 1000.0, not above 1000,
     * so it shows 1000 plus prefixes[1]. radix must exceed 1 for the loop to end. The prefix array
     * needs an entry for every step reached, and without a localized context the prefix is empty.
     */
    @Suppress("MagicNumber")
    fun bigNumberToCharSequence(number: Int, radix: Int): CharSequence {
        var i = 0
        val baseInfimum = BigDecimal(radix)
        var bigLike = BigDecimal(number)
        while (bigLike > baseInfimum) {
            bigLike = bigLike.divide(baseInfimum, 1, BigDecimal.ROUND_HALF_UP)
            i++
        }
        val prefixes = RngApplication.localizedContext?.resources?.getStringArray(R.array.numeric_prefixes)
        val prefix = prefixes?.get(i) ?: ""
        return "${DEFAULT_NUMBER_FORMAT.format(bigLike)}$prefix"
    }

    /**
     * Null info or profile gives null. First and last names are joined with one space and trimmed,
     * so a missing first name leaves just the last name, and two missing names give an empty
     * string.
     */
    @JvmStatic
    fun getUserName(info: UserInfo?): String? =
        if (info?.profile == null) {
            null
        } else {
            StringBuilder().let { nameStringBuilder ->
                with(info.profile) {
                    firstName?.let {
                        nameStringBuilder.append(it)
                    }
                    lastName?.let {
                        nameStringBuilder.append(' ').append(it)
                    }
                }
                nameStringBuilder.toString().trim()
            }
        }

    /**
     * Keeps the first three and last two characters. Input longer than six characters gets a dot
     * after the first part, so ABCDEFGH becomes ABC. GH, while ABCDE becomes ABC DE. Inputs under
     * five characters overlap, so AB becomes AB AB, and null gives an empty string.
     */
    @JvmStatic
    fun dateToGraphFormatString(date: String?): String =
        if (date == null) {
            ""
        } else {
            if (date.length > 6) {
                date.take(3) + ". " + date.takeLast(2)
            } else {
                date.take(3) + " " + date.takeLast(2)
            }
        }

    /**
     * Only one pattern value is handled, and any other returns date unchanged. There, input of
     * digits and spaces is split, and its first piece is read as a month number counted from 1.
     * That number becomes a capitalized short month name from one of the two
     * NominativeShortMonthDateTimePrinter arrays, chosen by the default locale's language,
     * followed by the second piece. Other input keeps the first three letters of its first piece,
     * a dot and the second piece. On any failure, such as month 0 or a missing piece, runCatching
     * returns the original text.
     */
    fun formatBrokenDate(date: String, pattern: String): String {
        val isNoSpaceDate = TextUtils.isDigitsOnly(date.replace(" ", ""))
        return when (pattern) {
            "" -> runCatching {
                if (isNoSpaceDate) {
                    val lang = Locale.getDefault().language
                    val dateList = date.split(*charArrayOf())
                    val index = dateList[0].trim().toInt() - 1
                    val year = dateList[1].trim()
                    val month = when (lang) {
                        "" -> NominativeShortMonthDateTimePrinter.names_ru[index].capitalize()
                        else -> NominativeShortMonthDateTimePrinter.names_en[index].capitalize()
                    }
                    "$month $year"
                } else {
                    val dateList = date.split(*charArrayOf())
                    val month = dateList[0].trim()
                    month.take(3) + ". " + dateList[1].trim()
                }
            }.getOrDefault(date)
            else -> date
        }
    }

    /**
     * Selects which family of title strings getTitleForRate uses; only a score of 5 has titles for
     * REVIEWS, PRODUCT and LIST_PRODUCT.
     */
    enum class RateTitleType {
        SET_RATE, MY_RATE, REVIEWS, PRODUCT, LIST_PRODUCT
    }
}
