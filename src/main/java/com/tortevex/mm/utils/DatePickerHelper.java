/*
 * Opens platform date and time picker dialogs seeded from a Calendar and forwards the user's
 * choice to a small callback interface. Each show method reads its starting values from the
 * Calendar without changing it. It builds the dialog with the given theme and shows it at once.
 * The block is called only when the user confirms a value.
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

public class DatePickerHelper {
    public static void showDatePickerDialog(
            Activity activity,
            int themeResId,
            Calendar calendar,
            DatePickerHelper.OnDateSelectedBlock block
    ) {
        // Month is zero-based both in Calendar.MONTH and in the dialog, so the value handed to the
        // block is zero-based too: March arrives as 2.
        DatePickerDialog datePicker = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                block.onDateSelected(year, month, dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    public static void showTimePickerDialog(
            Activity activity,
            int themeResId,
             Calendar calendar,
            DatePickerHelper.OnTimeSelectedBlock block
    ) {
        // The final true selects a 24-hour clock, so hourOfDay runs from 0 to 23.
        TimePickerDialog timePicker = new TimePickerDialog(activity, themeResId, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                block.onTimeSelected(hourOfDay, minute);
            }
        },calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePicker.show();
    }

    public interface OnDateSelectedBlock {
        public void onDateSelected(int year, int month, int dayOfMonth);
    }

    public interface OnTimeSelectedBlock {
        public void onTimeSelected(int hour, int minute);
    }
}
