/*
 * Wraps one progress dialog built by DialogUtils. showLoading can change its tip text and shows it
 * if hidden; closeLoading hides it if shown.
 */
package com.quanevio.baseproject.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.utils.android.DialogUtils;

/**
 * 加载中对话框：showLoading 显示（可换提示文字），closeLoading 关闭
 */
public class CommonLoading {

    private final Dialog dialog;

    public CommonLoading(Context context, String message) {
        // The dialog is built once and reused by every show/close cycle.
        dialog = DialogUtils.createProgressDiaolg(context, message, true);
    }

    /**
     * A null message keeps the current tip text. If the dialog has no view with id tipTextView,
     * the text change is skipped.
     */
    public void showLoading(String message) {
        if (message != null) {
            TextView tip = dialog.findViewById(R.id.tipTextView);
            if (tip != null) {
                tip.setText(message);
            }
        }
        // The isShowing checks make repeated show or close calls no-ops.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
