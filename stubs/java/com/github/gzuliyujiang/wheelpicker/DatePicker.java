// Stand-in for the wheel picker library's date picker: a dialog with the platform date picker that
// reports the confirmed date (month 1-based) to its listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;

public class DatePicker extends AlertDialog {
    private final android.widget.DatePicker wheel;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        wheel = new android.widget.DatePicker(activity);
        setView(wheel);
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(wheel.getYear(), wheel.getMonth() + 1, wheel.getDayOfMonth());
            }
        });
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }
}
