// Stands in for the chat kit's file helper (com.tencent.qcloud.tuikit.timcommon.util.FileUtil).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtil {

    /** The display name of a content Uri, or the last path segment of any other Uri. */
    public static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
                // Falls back to the path below.
            }
        }
        return uri.getLastPathSegment();
    }

    /** The lower-case text after the last dot of a file name, or "" when it has none. */
    public static String getFileExtensionFromUrl(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * A file path for the Uri: the path itself for file Uris; content is copied into the cache
     * directory first. Null when it cannot be read.
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Context context = TUIConfig.getAppContext();
        if (context == null) {
            return null;
        }
        String name = getFileName(context, uri);
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + (name == null ? "file" : name));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Saves the bitmap as JPEG under the cache directory's dir folder; returns its path, or "" on failure. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        Context context = TUIConfig.getAppContext();
        if (context == null) {
            return "";
        }
        File folder = new File(context.getCacheDir(), dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
