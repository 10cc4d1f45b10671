/*
 * Base dialog with no title and a transparent window background whose width is the screen width
 * times ratio. Subclasses add content after super.onCreate and can report results through the
 * protected callback.
 */
package com.quanevio.baseproject.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.quanevio.baseproject.interfaces.CustomCallback;
import com.quanevio.baseproject.utils.android.ScreenUtils;

/**
 * 对话框基类：无标题、透明背景，宽度为屏幕宽度乘以 ratio（默认 0.8），居中显示。
 * 子类可在 show() 之后自行改窗口大小和位置；结果通过 callback 回传。
 */
public class BaseDialog extends Dialog {

    protected Context mContext;
    protected CustomCallback callback;
    /**
     * Fraction of the screen width used for the dialog; 0.8 on a 1080 px screen gives 864 px.
     */
    private double ratio = 0.8;

    public BaseDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setCustomCallback(CustomCallback callback) {
        this.callback = callback;
    }

    /**
     * Read in onStart, so a change takes effect the next time the dialog starts, not while it is
     * already showing.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before any subclass sets content, because a window feature cannot be requested
        // after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        // onStart runs on each show, so background and width are applied again every time. The
        // transparent background lets the content layout draw its own shape.
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth() * ratio);
            window.setAttributes(params);
        }
    }
}
