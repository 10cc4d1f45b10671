/*
 * Builds and creates the app's storage folders under the internal files directory and offers small
 * file helpers. Each folder getter appends a fixed subpath to getRootPath, makes sure the folder
 * exists and returns the path string, so callers can write into it straight away. createDir and
 * createFile walk up to the first existing ancestor and create the missing levels on the way back
 * down; exceptions are printed and swallowed rather than thrown.
 */
package com.tortevex.mm.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    /**
     * Every folder getter below builds on this internal storage path.
     */
    public static String getRootPath(Context context) {
        return context.getFilesDir().getPath();
    }

    /**
     * 获取下载音频存放路径
     */
    public static String getVoiceDownloadPath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/voice/download";
        FileUtil.createDir(dir);
        return dir;
    }


    /**
     * 获取自己发出音频存放路路径
     */
    public static String getVoiceMySelfPath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/voice/self";
        FileUtil.createDir(dir);
        return dir;
    }
    public static String getFilePath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/file";
        FileUtil.createDir(dir);
        return dir;
    }
    public static String getVideoPath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/video";
        // Same effect as createDir, done directly: mkdirs also creates any missing parent folders.
        File imagePath = new File(dir);
        if (!imagePath.exists()) {
                imagePath.mkdirs();
            }
        return dir;
    }
    public static String getVoiceCachePath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/voice/cache";
        FileUtil.createDir(dir);
        return dir;
    }

    public static String getFileFormat(File file) {
        return getFileFormat(file.getName());
    }

    /**
     * 获取文件格式
     */
    public static String getFileFormat(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Returns the text after the last dot, so "clip.tar.gz" gives "gz". With no dot,
        // lastIndexOf is -1, so the whole name comes back, e.g. "README".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    public static String getCacheFilePath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/cache_file";
        FileUtil.createDir(dir);
        return dir;
    }

    public static String getImagePath(Context context) {
        String rootPath =  getRootPath(context);
        String dir  = rootPath+"/image";
        FileUtil.createDir(dir);
        return dir;
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 创建文件
     */
    public static String createFile(File file) {
        try {
            // Only the parent chain is prepared here; createNewFile leaves an existing file and
            // its content untouched.
            if (file.getParentFile().exists()) {
                file.createNewFile();
                return file.getAbsolutePath();
            } else {
                //创建所有的文件夹
                createDir(file.getParentFile().getAbsolutePath());
                //创建文件
                file.createNewFile();
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string signals that creating the parent folders or the file threw.
        return "";
    }


    /**
     * 创建文件夹
     */
    public static String createDir(String pathsStr) {
        try {
            File paths = new File(pathsStr);
            // Recursion stops at the first ancestor that exists, and each return then creates one
            // level, so a/b/c under an existing a makes b, then c.
            if (paths.getParentFile().exists()) {
                paths.mkdir();
                return paths.getAbsolutePath();
            } else {
                //创建所有的文件夹
                createDir(paths.getParentFile().getAbsolutePath());
                //创建文件夹
                paths.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after the recursive branch or a caught exception; it returns the input as given,
        // not the absolute form.
        return pathsStr;
    }

    /**
     * 根据文件路径返回Uri
     */
    public static String getUriFromPath(String filePath) {
        if (filePath != null) {
            return Uri.decode(Uri.fromFile(new File(filePath)).toString());
        }
        return null;
    }
}
