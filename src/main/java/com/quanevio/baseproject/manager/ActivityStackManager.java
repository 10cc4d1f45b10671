/*
 * Tracks open activities in a process-wide stack, so callers can check for or finish pages by
 * class, or finish all of them. An activity appears only after pushActivity and leaves on
 * popActivity or when this class finishes it.
 */
package com.quanevio.baseproject.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActivityStackManager getActivityStackManager() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        // Pushing the same activity twice stores it twice, and popActivity removes one occurrence.
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈中是否有该类的 Activity
     */
    public boolean isHaveActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Uses an exact class match, so subclasses of cls are not counted.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭该类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so removing from the stack inside the loop is allowed.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        // The stack is cleared before finishing, so the loop runs over a snapshot and the stack is
        // empty even if finish leads to further pops.
        activityStack.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }
}
