// Stand-in for the update library's default checker: decides from the parsed record whether there
// is a new version, and offers it in a dialog whose button opens the download address.
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class DefaultUpdateChecker {
    private static final String TAG = "UpdateChecker";

    public void onBeforeCheck() {
        Log.i(TAG, "checking for a new version");
    }

    public void onAfterCheck() {
        Log.i(TAG, "version check finished");
    }

    public void onCheckError(Throwable error) {
        Log.e(TAG, "version check failed", error);
    }

    public void noNewVersion(Throwable throwable) {
        Log.i(TAG, "no new version");
    }

    public void findNewVersion(UpdateEntity entity, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (entity.getVersionName() == null ? "" : entity.getVersionName()))
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("更新", (dialog, which) -> {
                    if (!TextUtils.isEmpty(entity.getDownloadUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
        if (!entity.isForce()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    /** A record that says hasUpdate is a new version; anything else, or no record, is none. */
    public void processCheckResult(UpdateEntity entity, Context context) {
        if (entity != null && entity.isHasUpdate()) {
            findNewVersion(entity, context);
        } else {
            noNewVersion(null);
        }
    }
}
