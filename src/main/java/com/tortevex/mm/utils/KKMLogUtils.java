/*
 * Gives callers an untagged logI form that delegates to the tagged one.
 */
package com.tortevex.mm.utils;

public class KKMLogUtils {



    public static void logI(String msg) {
        logI("", msg);
    }

    public static void logI(String tag, String msg) {
    }

}
