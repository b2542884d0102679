/*
 * Formats money amounts, dates and times for the joys screens, using a comma as the decimal
 * separator and a space for grouping. The formatAmount overloads all lead to one method that
 * formats with getDecimalFormat, colors the number by its sign and can append the plural currency
 * word from getFormattedCurrency. The date helpers turn a timestamp into a today label, a
 * yesterday label or a formatted day. The receipt-item helpers print two decimals only when the
 * value has a fractional part. The object keeps no state, and every formatter is created fresh on
 * each call.
 */
package com.dorretia.ratengoods.ui.joys.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.google.android.material.appbar.AppBarLayout
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.RngApplication
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

object Utils {
    /**
     * Builds a formatter with up to two fraction digits. For example, 1234567.891 prints as 1 234
     * 567,89, and with hasSign as + 1 234 567,89; zero with hasSign prints as + 0.
     */
    fun getDecimalFormat(hasSign: Boolean): DecimalFormat {
        val symbols = DecimalFormatSymbols()

        symbols.decimalSeparator = ','
        symbols.groupingSeparator = ' '

        return DecimalFormat("#,##0.##", symbols).also {
            it.isGroupingUsed = true
            it.groupingSize = 3

            if (hasSign) {
                it.positivePrefix = "+ "
                it.negativePrefix = "- "
            }


            it.minimumFractionDigits = 0
            // Affects parsing only: parse() then returns a BigDecimal instead of a Long or Double.
            it.isParseBigDecimal = true
        }
    }

    /**
     * Returns only the plural currency word, chosen by the absolute integer part, so -5.7 selects
     * the form for 5. RngApplication.localizedContext must be set before this runs.
     */
    fun getFormattedCurrency(amount: BigDecimal): CharSequence {
        return RngApplication.localizedContext!!.resources.let {
            SpannableString(
                it.getQuantityString(
                    R.plurals.transfer_confirmation_amount,
                    abs(amount.toInt())
                )
            )
        }
    }

    /**
     * Each of these getters returns a new SimpleDateFormat in the default locale and time zone, so
     * callers never share one non-thread-safe instance.
     */
    fun getDateFormat(): DateFormat = SimpleDateFormat("dd.MM.yyyy")

    fun getDateTimeFormat(): DateFormat = SimpleDateFormat("dd-MM-yyyy-HH-mm")

    fun getTimeFormat(): DateFormat = SimpleDateFormat("HH:mm")

    @JvmStatic
    fun formatAmount(
        amount: BigDecimal,
        hasSign: Boolean,
        hasCurrency: Boolean,
        @ColorInt negativeColor: Int,
        @ColorInt positiveColor: Int,
        @ColorInt zeroColor: Int
    ): CharSequence {
        val decimalFormat = getDecimalFormat(hasSign)
        // compareTo ignores scale, so 0.00 counts as zero and gets zeroColor, which an equals()
        // test against BigDecimal.ZERO would miss.
        val sign = amount.compareTo(BigDecimal.ZERO)
        val str = SpannableString(decimalFormat.format(amount))

        // The span covers the whole number. Its inclusive end lets the appends below extend the
        // color over the space and the currency word.
        str.setSpan(
            ForegroundColorSpan(
                when {
                    sign > 0 -> {
                        positiveColor
                    }
                    sign < 0 -> {
                        negativeColor
                    }
                    else -> {
                        zeroColor
                    }
                }
            ),
            0,
            str.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return if (hasCurrency) {
            SpannableStringBuilder().let {
                it.append(str).append(' ').append(getFormattedCurrency(amount))
                it
            }
        } else {
            str
        }
    }

    /**
     * Gives a signed amount with currency, and zero is painted with the positive color.
     */
    fun formatAmount(
        amount: BigDecimal,
        @ColorInt negativeColor: Int,
        @ColorInt positiveColor: Int
    ): CharSequence = formatAmount(
        amount,
        true,
        true,
        negativeColor, positiveColor, positiveColor
    )

    /**
     * Gives an unsigned amount without currency, in a single color.
     */
    fun formatAmount(amount: BigDecimal, @ColorInt color: Int): CharSequence =
        formatAmount(amount, false, false, color, color, color)



    /**
     * Gives a plain unsigned number with no spans and no currency.
     */
    fun formatAmount(amount: BigDecimal?): CharSequence = getDecimalFormat(false).format(amount)


    /**
     * Returns midnight at the start of the current day in the default time zone.
     */
    fun getToday(): Date {
        return Calendar.getInstance().let {
            truncateToDay(it)
            it.time
        }
    }

    fun getYesterday(): Date {
        return Calendar.getInstance().let {
            // Steps back one day before truncating, which gives the start of yesterday.
            it.add(Calendar.DATE, -1)
            truncateToDay(it)
            it.time
        }
    }

    fun formatTime(date: Date?): CharSequence? {
        if (date == null)
            return null

        return getTimeFormat().format(date)
    }

    /**
     * Uses the date in the value's own offset and compares it with the device's current date.
     * Today or any later day gives labelToday, the day before gives labelYesterday, and two or
     * more days back gives an ISO yyyy-MM-dd string.
     */
    fun formatDate(
        time: OffsetDateTime?,
        labelToday: CharSequence?,
        labelYesterday: CharSequence?
    ): CharSequence? {
        if (time == null)
            return null

        val dateItem = time.toLocalDate()
        val today = LocalDate.now()

        if (dateItem.isBefore(today)) {
            if (dateItem.isBefore(today.minusDays(1)))
                return dateItem.format(DateTimeFormatter.ISO_LOCAL_DATE)

            return labelYesterday
        }

        return labelToday
    }

    /**
     * Follows the same rules as the OffsetDateTime version, except that days two or more back use
     * the dd.MM.yyyy format. If conversion to Date or formatting fails, it falls back to the ISO
     * date from toString().
     */
    fun formatDate(
        time: ZonedDateTime?,
        labelToday: CharSequence?,
        labelYesterday: CharSequence?
    ): CharSequence? {
        if (time == null)
            return null

        val dateItem = time.toLocalDate()
        val today = LocalDate.now()

        if (dateItem.isBefore(today)) {
            if (dateItem.isBefore(today.minusDays(1)))
                return runCatching {
                    getDateFormat().format(Date.from(time.toInstant()))
                }.getOrDefault(dateItem.toString())

            return labelYesterday
        }

        return labelToday
    }

    /**
     * Mutates the calendar in place and keeps its date and zone. HOUR_OF_DAY is used so the result
     * is midnight rather than noon.
     */
    fun truncateToDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /**
     * top runs from 0 down to -totalScrollRange while the bar collapses, so this yields 0 to 1;
     * top -150 with a range of 300 gives 0.5. A zero range divides as a Float and gives NaN or
     * infinity rather than throwing.
     */
    fun getAppBarLayoutCollapseFrame(appBarLayout: AppBarLayout): Float =
        (-appBarLayout.top).toFloat() / appBarLayout.totalScrollRange

    /**
     * hasFraction decides whether two decimals are shown, so 1234.5 prints as 1 234,50 and 1234.00
     * prints as 1 234.
     */
    fun getDecimalFormatForReceiptItem(amount: BigDecimal): DecimalFormat {
        val hasFraction = hasFraction(amount)
        val symbols = DecimalFormatSymbols()

        symbols.decimalSeparator = ','
        symbols.groupingSeparator = ' '

        return DecimalFormat(
            if (hasFraction)
                "#,##0.00"
            else
                "#,##0", symbols
        ).also {
            it.maximumFractionDigits = if (hasFraction) 2 else 0
            it.isGroupingUsed = true
            it.groupingSize = 3
            it.isParseBigDecimal = true
        }
    }

    fun hasFraction(number: BigDecimal): Boolean {
        // toBigInteger truncates toward zero and compareTo ignores scale. So 3.00 counts as having
        // no fraction, while -2.5 has one.
        return BigDecimal(number.toBigInteger()).compareTo(number) != 0;
    }

    @JvmOverloads
    fun formatReceiptItemAmount(amount: BigDecimal?, defaultValue: String? = null): String? {
        return amount?.let {
            getDecimalFormatForReceiptItem(amount).format(amount)
        } ?: defaultValue
    }


}
