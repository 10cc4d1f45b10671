package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Call limits of CallThrottle. A Context parent selects its application's limits, given as
 * manifest meta-data; any other parent, or none, gets the default.
 */
public class RuntimeConfig
{

    public static final long DEFAULT_LIMIT = 2;

    public static long getEnsureAllLimit(Object parent)
    {
        return limit(parent, "insight.ensure_all_limit");
    }

    public static long getEnsureKeyLimit(Object parent)
    {
        return limit(parent, "insight.ensure_key_limit");
    }

    private static long limit(Object parent, String name)
    {
        if (parent instanceof Context) {
            Context context = (Context) parent;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null && info.metaData.containsKey(name)) {
                    return info.metaData.getInt(name);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // falls back to the default
            }
        }
        return DEFAULT_LIMIT;
    }
}
