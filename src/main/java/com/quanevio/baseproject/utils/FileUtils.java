/*
 * Derives a file name from a URL string.
 */
package com.quanevio.baseproject.utils;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 取 url 最后一段作为文件名（去掉 ? 之后的参数）
     */
    public static String getFileName2(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Example: "a/b/c.pdf?x=1" gives "c.pdf". With no slash, the whole string is returned;
        // with a trailing slash, the result is "".
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
