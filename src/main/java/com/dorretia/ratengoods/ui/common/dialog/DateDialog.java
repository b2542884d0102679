/*
 * A date picker that opens on the given Calendar's day and blocks every date after the current
 * moment, so only today or earlier can be picked.
 */
package com.dorretia.ratengoods.ui.common.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Calendar;

public class DateDialog extends DatePickerDialog {

    public DateDialog(Context context, @Nullable OnDateSetListener listener, Calendar c) {
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so it is
        // passed unchanged.
        super(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        getDatePicker().setMaxDate(System.currentTimeMillis());
    }

}
