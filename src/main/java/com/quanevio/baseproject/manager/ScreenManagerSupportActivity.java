/*
 * Applies status bar, navigation bar, fullscreen and orientation settings to a given activity's
 * window, through one shared instance. The methods with a boolean switch do nothing when that
 * switch is false.
 */
package com.quanevio.baseproject.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏、全屏、屏幕方向管理
 */
public class ScreenManagerSupportActivity {

    private static ScreenManagerSupportActivity instance;

    public static synchronized ScreenManagerSupportActivity getInstance() {
        if (instance == null) {
            instance = new ScreenManagerSupportActivity();
        }
        return instance;
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，状态栏透明
     */
    public void setStatusBar(boolean isChange, Activity activity) {
        if (!isChange) {
            return;
        }
        Window window = activity.getWindow();
        // Window.setStatusBarColor takes effect only while the translucent status flag is off and
        // system bar backgrounds are drawn, which is why both flag changes come before the color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Replaces all system UI flags instead of adding to them, so a light-status-bar flag set
        // earlier is cleared. LAYOUT_FULLSCREEN lets content draw under the status bar, and
        // LAYOUT_STABLE keeps the insets steady.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置状态栏颜色；color 为 -1 时不改颜色。dark 为 true 时状态栏文字用深色。
     */
    public void lightStatusBar(Activity activity, int color, boolean dark, int navigationColor) {
        Window window = activity.getWindow();
        // -1 means leave the color unchanged. Opaque white is also -1 as an int, so white cannot
        // be set through this method.
        if (color != -1) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (navigationColor != -1) {
            window.setNavigationBarColor(navigationColor);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. Passing false does not clear a flag that
        // is already set.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The flag is ORed in, so existing system UI flags stay.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 透明状态栏，内容在状态栏后面
     */
    public void transparentAndBehindStatusBar(Activity activity, boolean isTransparent) {
        if (!isTransparent) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Unlike setStatusBar, this keeps existing flags and leaves the translucent status flag as
        // it is.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 竖屏或横屏
     */
    public void setScreenRoate(boolean isPortrait, Activity activity) {
        activity.setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 全屏
     */
    public void setFullScreen(boolean isFullScreen, Activity activity) {
        if (isFullScreen) {
            // Only sets the flag; passing false leaves an existing fullscreen flag in place.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
