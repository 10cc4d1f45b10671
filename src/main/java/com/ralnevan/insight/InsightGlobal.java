package com.ralnevan.insight;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Process-wide state of the insight library.
 */
public class InsightGlobal
{

    // The running application, as the framework knows it; null before it is created.
    public static Context getContext()
    {
        return ActivityThread.currentApplication();
    }
}
