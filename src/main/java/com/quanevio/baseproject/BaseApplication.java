/*
 * Keeps the running Application instance and its application Context in static fields, so code
 * without a Context can reach them, and closes every tracked page through ActivityStackManager.
 */
package com.quanevio.baseproject;

import android.app.Application;
import android.content.Context;

import com.quanevio.baseproject.manager.ActivityStackManager;

/**
 * 基础 Application，保存全局 Context
 */
public class BaseApplication extends Application {

    /**
     * Both fields are set in onCreate, so both getters return null until the Application has been
     * created.
     */
    private static Context context;
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    /**
     * 关闭所有页面
     */
    public void exitApp() {
        // Only activities that were pushed into ActivityStackManager are finished.
        ActivityStackManager.getActivityStackManager().finishAllActivity();
    }
}
