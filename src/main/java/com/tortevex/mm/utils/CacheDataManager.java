/*
 * Empties the internal cache directory and, when external storage is mounted, the external one,
 * deleting recursively while keeping both root directories.
 */
package com.tortevex.mm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's caches (internal and, when mounted, external).
 */
public class CacheDataManager {

    public static void clearAllCache(Context context) {
        if (context == null) {
            return;
        }
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, and then nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory's contents go first, because File.delete fails on a non-empty
                // directory.
                deleteDir(child);
            }
            // A failed delete is ignored, and the loop moves on to the next child.
            child.delete();
        }
    }
}
