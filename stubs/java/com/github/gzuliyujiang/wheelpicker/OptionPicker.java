// Stand-in for the wheel picker library's option picker: a dialog listing the options; a tap
// reports the picked index and item to its listener and closes the dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.List;

public class OptionPicker extends AlertDialog {
    private final ArrayAdapter<Object> options;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        options = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        ListView list = new ListView(activity);
        list.setAdapter(options);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOptionPickedListener != null) {
                onOptionPickedListener.onOptionPicked(position, options.getItem(position));
            }
            dismiss();
        });
        setView(list);
    }

    public void setData(List<?> data) {
        options.clear();
        options.addAll(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }
}
