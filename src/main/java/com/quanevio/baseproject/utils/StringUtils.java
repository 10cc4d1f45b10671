/*
 * Provides null-or-empty checks for strings, arrays and collections, and joins list items with a
 * separator. It also has an EditText helper that caps the length, shows a live counter and toasts
 * a hint at the limit.
 */
package com.quanevio.baseproject.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.quanevio.baseproject.utils.android.ToastUtils;

import java.util.Collection;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 用分隔符连接列表各项
     */
    public static String concatSpiltWith(String split, List<?> list) {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string, and null items are appended as "null".
        if (list == null) {
            return sb.toString();
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(split);
            }
            // Example: split "," with items a, b, c gives "a,b,c".
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 限制输入长度，tvSum 显示 "已输入/最大"，到达上限时提示 hint
     */
    public static void lengthFilter(Context context, final EditText editText, final int maxLength,
                                    final String hint, final TextView tvSum) {
        // Replaces any filters already on the EditText.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (tvSum != null) {
            // The counter is shown at once for any text already present. Example: 3 characters
            // with a max of 50 shows "3/50".
            tvSum.setText(editText.length() + "/" + maxLength);
        }
        // Each call adds another watcher, so calling twice on one field updates the counter twice
        // and may toast twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvSum != null) {
                    tvSum.setText(s.length() + "/" + maxLength);
                }
                // Fires on every change that leaves the text at the limit, including text set from
                // code. The length filter keeps the text from going past the limit.
                if (s.length() >= maxLength && !isEmpty(hint)) {
                    ToastUtils.showToast(hint);
                }
            }
        });
    }
}
