/*
 * Decides whether a call may go ahead by counting calls per string key in a static map shared by
 * all callers. allowAll counts under the single key "ensure_all", and allowKey counts under
 * KeyUtil.toKey(key). Both take their limit from RuntimeConfig and hand it to tryPass.
 */
package com.ralnevan.insight.throttle;

import android.text.TextUtils;

import com.ralnevan.insight.InsightGlobal;
import com.ralnevan.insight.runtime.RuntimeConfig;
import com.ralnevan.insight.util.KeyUtil;

import java.util.concurrent.ConcurrentHashMap;

public class CallThrottle
{

    private static final ConcurrentHashMap<String, Long> counters =
            new ConcurrentHashMap<>();

    public static boolean allowAll(Object key)
    {
        if (key == null) {
            // With no key, the global context is used only to look up the limit; the counter key
            // stays "ensure_all".
            key = InsightGlobal.getContext();
        }

        return tryPass(key, "ensure_all", RuntimeConfig.getEnsureAllLimit(key));
    }
    public static boolean allowKey(Object parent, String key)
    {
        if (TextUtils.isEmpty(key)) {
            // An empty or null key always passes and is never counted.
            return true;
        }

        return tryPass(parent, KeyUtil.toKey(key), RuntimeConfig.getEnsureKeyLimit(parent));
    }

    // Counts calls per key; passes once the count before this call reaches the limit.
    public static synchronized boolean tryPass(Object parent, String key, long counterLimit)
    {
        if (key == null) {
            return false;
        }

        // The count is read before it is incremented, so with a limit of 2 the first two calls
        // return false and the third returns true; parent is not part of the key.
        Long counter = counters.get(key);
        if (counter == null) {
            counter = 0L;
        }

        counters.put(key, counter+1);
        return counter >= counterLimit;
    }


}
