// Stands in for the chat kit's title bar (com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The chat page's bar. The app's host activities draw the title themselves, so the bar stays
 * hidden until something gives it a right-hand button.
 */
public class TitleBarLayout extends LinearLayout {
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        rightIcon = new ImageView(context);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER);
        addView(rightIcon, new LayoutParams(size, size));
        setVisibility(GONE);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        setVisibility(VISIBLE);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }
}
