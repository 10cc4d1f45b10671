/*
 * Resolves an image Uri to a file path.
 */
package com.quanevio.baseproject.utils.android;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相机/相册工具
 */
public class CameraUtils {

    /**
     * 由 Uri 取图片文件路径：file:// 直接取 path，content:// 查媒体库的 _data 列
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        if (uri == null) {
            return null;
        }
        // A file URI carries the path directly, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // selection is passed as the WHERE clause with no arguments, and only the DATA column is
        // requested.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                selection, null, null);
        if (cursor != null) {
            // Only the first row is read. An empty result, a missing column or a null cursor
            // leaves path null.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }
}
