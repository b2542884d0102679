/*
 * Keeps a from and a to date, lets the user pick each in a DatePickerDialog, and shows them in the
 * two fields as dd.MM.yyyy. Every pick and clear goes through update, which refreshes both fields
 * and the isSet LiveData, so observers learn whenever either end becomes chosen or both are
 * cleared.
 */
package com.dorretia.ratengoods.ui.common.views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorretia.ratengoods.databinding.VDatePickerBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Two date fields, "from" and "to", each picked in a date dialog. isSet() tells whether at least
 * one of them is chosen; "from" can't be later than "to".
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = VDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private var from: LocalDate? = null
    private var to: LocalDate? = null
    private val set = MutableLiveData(false)
    private val format = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    init {
        listOf(binding.from, binding.to).forEach {
            // The fields accept no typing or pasting; a tap only opens the dialog.
            it.isFocusable = false
            it.isLongClickable = false
        }
        // The dialog opens at the chosen from date, else at to, else today; a from later than to
        // pushes to along with it.
        binding.from.setOnClickListener { pick(from ?: to) { date -> from = date; if (to?.isBefore(date) == true) to = date; update() } }
        // Likewise a to earlier than from pulls from back: with from 10.05, picking to 01.05 sets
        // both ends to 01.05.
        binding.to.setOnClickListener { pick(to ?: from) { date -> to = date; if (from?.isAfter(date) == true) from = date; update() } }
    }

    fun isSet(): LiveData<Boolean> = set

    /** The chosen dates, from and to; an end not chosen is null. */
    fun getDates(): Pair<LocalDate?, LocalDate?> = from to to

    fun clear() {
        from = null
        to = null
        update()
    }

    private fun pick(initial: LocalDate?, onPicked: (LocalDate) -> Unit) {
        val date = initial ?: LocalDate.now()
        // DatePicker months count from 0 and LocalDate months from 1, hence the shift in both
        // directions.
        DatePickerDialog(context, { _, year, month, day -> onPicked(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth).apply {
            // No date after the current moment can be picked.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    private fun update() {
        show(binding.from, from)
        show(binding.to, to)
        set.value = from != null || to != null
    }

    private fun show(field: EditText, date: LocalDate?) = field.setText(date?.let { format.format(it) })
}
