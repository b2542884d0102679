/*
 * Represents a date range search filter whose two ends the user picks in date picker dialogs, and
 * keeps the picked days in the fromDate and toDate LiveData. getFilterView inflates the bound row,
 * seeds the hint dates from the optional range, and registers observers that change each field's
 * hint when its date is set or cleared. toString turns the chosen days into gte and lte key-value
 * fragments. extractPreset and applyPreset move both days out and back as a Pair in to-then-from
 * order, and copy duplicates the current state without the observers.
 */
package com.dorretia.ratengoods.search

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.dorretia.ratengoods.R
import com.dorretia.ratengoods.databinding.VDatetimeRangeSearchFilterParameterBinding
import com.dorretia.ratengoods.network.models.prices.DateTimeRange
import com.dorretia.ratengoods.tools.utils.BindingUtils
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class DateTimeRangeSearchFilterParameter(
    val name: String,
    val label: String,
    val range: DateTimeRange? = null
) : BaseSearchFilterParameter {
    /**
     * Returns a single view. The parent's context must be a LifecycleOwner, because the observers
     * are attached with it as owner and the cast throws otherwise.
     */
    override fun getFilterView(parent: ViewGroup, navController: NavController): Array<View> {
        return VDatetimeRangeSearchFilterParameterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            this.vm = this@DateTimeRangeSearchFilterParameter
            val context = parent.context

            // Range bounds are parsed as offset date-time strings and only their local date part
            // is kept. A malformed string makes parse throw.
            range?.min?.let { OffsetDateTime.parse(it).toLocalDate() }?.let { fromDateHint.value = it }
            range?.max?.let { OffsetDateTime.parse(it).toLocalDate() }?.let { toDateHint.value = it }
            // Observers from a previous call are removed first, so inflating the view again leaves
            // this instance with one observer per date.
            fromObserver?.let { fromDate.removeObserver(it) }
            toObserver?.let { toDate.removeObserver(it) }
            val fromObs = Observer<LocalDate?> {
                if (it == null) {
                    dateFrom.hint = ""
                } else {
                    dateFrom.hint = context.getString(R.string.filter_by_price_from)
                }
            }
            val toObs = Observer<LocalDate?> {
                if (it == null) {
                    dateTo.hint = ""
                } else {
                    dateTo.hint = context.getString(R.string.filter_by_price_to)
                }
            }
            fromObserver = fromObs
            toObserver = toObs
            fromDate.observe(context as LifecycleOwner, fromObs)
            toDate.observe(context, toObs)

            // DatePickerDialog uses zero-based months, hence month + 1 when reading the choice and
            // monthValue - 1 when seeding it. Picking the third month arrives as 2 and is stored
            // as month 3. The dialog opens on the current to day, or on today when none is set.
            to.setOnClickListener {
                var dateTime = this@DateTimeRangeSearchFilterParameter.toDate.value
                val date = dateTime ?: LocalDate.now()
                val dialog = DatePickerDialog(
                    parent.context,
                    { _, year, month, dayOfMonth ->
                        dateTime = (dateTime ?: LocalDate.now())
                            .withYear(year)
                            .withMonth(month + 1)
                            .withDayOfMonth(dayOfMonth)
                        this@DateTimeRangeSearchFilterParameter.toDate.value = dateTime
                        BindingUtils.setBaseDate(to, dateTime)
                    },
                    date.year,
                    date.monthValue - 1,
                    date.dayOfMonth
                )
                // Days after the current moment cannot be picked.
                dialog.datePicker.maxDate = System.currentTimeMillis()

                dialog.show()
            }

            // Mirrors the to listener for the lower bound, writing fromDate and the from field.
            from.setOnClickListener {
                var dateTime = this@DateTimeRangeSearchFilterParameter.fromDate.value
                val date = dateTime ?: LocalDate.now()
                val dialog = DatePickerDialog(
                    parent.context,
                    { _, year, month, dayOfMonth ->
                        dateTime = (dateTime ?: LocalDate.now())
                            .withYear(year)
                            .withMonth(month + 1)
                            .withDayOfMonth(dayOfMonth)
                        this@DateTimeRangeSearchFilterParameter.fromDate.value = dateTime
                        BindingUtils.setBaseDate(from, dateTime)
                    },
                    date.year,
                    date.monthValue - 1,
                    date.dayOfMonth
                )
                dialog.datePicker.maxDate = System.currentTimeMillis()

                dialog.show()
            }
        }.root.let { arrayOf(it) }
    }

    override val filterPair: Pair<String, DateTimeRangeSearchFilterParameter> get() {
        return Pair(name, this)
    }

    override fun toString(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        // The separator only goes between the two fragments when both ends are set. With one end
        // set, the result is that fragment alone.
        val needsSeparator = (fromDate.value != null && toDate.value != null)
        val separator = if (needsSeparator) ", " else ""
        // Lower bound is just after the start of the first day, upper bound just before the end of the last day
        val from = fromDate.value?.let { (it.atStartOfDay().plusNanos(1)) }?.let { formatter.format(it) } ?: ""
        // The pattern drops fractions of a second, so a from day prints as T00:00:00 of that day
        // and a to day prints as T23:59:59 of that day.
        val to = toDate.value?.let { (it.atStartOfDay().plusDays(1).minusNanos(1)) }?.let { formatter.format(it) } ?: ""
        val fromStr = if (from.isNotEmpty()) "\"${name}__gte\": \"$from\"" else ""
        val toStr = if (to.isNotEmpty()) "\"${name}__lte\": \"$to\"" else ""
        // With neither end set, both fragments are already empty, so this returns an empty string
        // either way.
        return if (isSet()) {
            "$fromStr$separator$toStr"
        } else {
            ""
        }
    }

    override fun reset() {
        toDate.value = null
        fromDate.value = null
    }

    /**
     * The copy shares name, label and range and takes the current values, but has no observers
     * registered until its own getFilterView runs.
     */
    override fun copy(): DateTimeRangeSearchFilterParameter {
        val newInstance = DateTimeRangeSearchFilterParameter(name, label, range)
        newInstance.fromDate.value = fromDate.value
        newInstance.toDate.value = toDate.value
        newInstance.fromDateHint.value = fromDateHint.value
        newInstance.toDateHint.value = toDateHint.value
        return newInstance
    }

    val fromDate = MutableLiveData<LocalDate>()
    val toDate = MutableLiveData<LocalDate>()
    val fromDateHint = MutableLiveData<LocalDate>()
    val toDateHint = MutableLiveData<LocalDate>()
    /**
     * Kept so that getFilterView can detach the previous observers before adding new ones.
     */
    private var fromObserver: Observer<LocalDate?>? = null
    private var toObserver: Observer<LocalDate?>? = null
    override fun isSet(): Boolean {
        return toDate.value != null || fromDate.value != null
    }

    /**
     * The pair holds the to day first and the from day second, and applyPreset reads it in the
     * same order.
     */
    override fun extractPreset(): Any? {
        return toDate.value to fromDate.value
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyPreset(preset: Any?) {
        runCatching {
            if (preset is Pair<*, *>) {
                (toDate as MutableLiveData<Any?>).value = preset.first
                (fromDate as MutableLiveData<Any?>).value = preset.second
            }
        }.onFailure { it.printStackTrace() }
    }
}
