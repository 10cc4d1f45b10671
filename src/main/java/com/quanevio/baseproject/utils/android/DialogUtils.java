/*
 * Builds a borderless loading dialog from the dialog_loading layout, and shows a two-button alert.
 * BaseSupportFragment.loading updates the loading dialog's text through the same tipTextView id.
 */
package com.quanevio.baseproject.utils.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import android.app.AlertDialog;

import com.quanevio.baseproject.databinding.DialogLoadingBinding;

/**
 * 对话框工具
 */
public class DialogUtils {

    /**
     * 加载中对话框（dialog_loading 布局），cancelable 决定返回键能否关闭
     */
    public static Dialog createProgressDiaolg(Context context, String msg, boolean cancelable) {
        // Inflated without a parent; the dialog becomes the parent in setContentView.
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tipTextView.setText(msg);
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // Touching outside never closes the dialog; only the back key can, and only when
        // cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // The window background is made transparent, so only the layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * 两个按钮的提示框
     */
    public static AlertDialog showAlert(Context context, String title, String message,
                                        String positiveText, DialogInterface.OnClickListener positiveListener,
                                        String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .create();
        // Shown immediately. The returned dialog lets the caller dismiss it later.
        dialog.show();
        return dialog;
    }
}
