/*
 * Keeps a single static ProgressDialog: each show first cancels the previous one, and cancelling
 * always clears the reference.
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time, shown over the given activity.
 */
public class CProgressDialogUtils {

    private static ProgressDialog sProgressDialog;

    public static void showProgressDialog(Activity activity, String msg) {
        // A finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        cancelProgressDialog(activity);
        sProgressDialog = new ProgressDialog(activity);
        sProgressDialog.setMessage(msg);
        // Back cannot close it; only cancelProgressDialog does.
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void cancelProgressDialog(Activity activity) {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            // Dismiss is skipped for a destroyed activity, but the reference is cleared
            // regardless.
            if (activity == null || !activity.isDestroyed()) {
                sProgressDialog.dismiss();
            }
        }
        sProgressDialog = null;
    }
}
