// Stands in for the chat kit's permission helper (com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUIConfig;

public class PermissionHelper {
    public static final int PERMISSION_CAMERA = 2;
    public static final int PERMISSION_STORAGE = 3;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Reports whether the app already holds the permission; this kit shows no request screen of its own. */
    public static void requestPermission(int type, PermissionCallback callback) {
        String permission;
        if (type == PERMISSION_CAMERA) {
            permission = Manifest.permission.CAMERA;
        } else {
            permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        Context context = TUIConfig.getAppContext();
        if (context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
