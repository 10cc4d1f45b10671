package com.ralnevan.insight.util;

/**
 * Counter keys of CallThrottle.
 */
public class KeyUtil
{

    // Caller keys get their own prefix, so none can share a counter with "ensure_all".
    public static String toKey(String key)
    {
        return "key:" + key;
    }
}
