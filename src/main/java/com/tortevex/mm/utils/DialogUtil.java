/*
 * Shows two kinds of confirmation dialogs: a platform AlertDialog built from string resources, and
 * the app's DialogAlert whose labels and message are filled in after it is shown. In both, only
 * the confirming button runs the caller's listener.
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.tortevex.mm.R;
import com.tortevex.mm.me.ui.dialog.DialogAlert;

public class DialogUtil {
    public static void showDialog(Activity activity, int title, int msg,
                                  DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Cancel needs no caller code; it only closes the dialog.
        builder.setNegativeButton(R.string.btnCancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(R.string.btnOk,
                onClickListener);
        builder.show();
    }

    public static void showCustomDialogAert(Activity activity,int righ, int left, int msg,
                                            View.OnClickListener onClickListener) {
        DialogAlert alert = new DialogAlert(activity);
        alert.show();
        alert.getTvOk().setText(righ);
        alert.getTvCancel().setText(left);
        alert.getTvDlertMessage().setText(msg);
        // The caller's listener runs first and the dialog closes afterwards; the cancel view only
        // gets its label here.
        alert.getTvOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                alert.dismiss();
            }
        });
    }
}
