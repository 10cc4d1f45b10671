/*
 * Static helper that inflates a menu layout into a PopupWindow and drops it below a given anchor
 * view, shifted left by an amount derived from the anchor's position. Each of the four entries
 * opens MsgCommonActivity on a different page and then dismisses the popup. Only the notice entry
 * checks login first, and the popup closes whether or not that check passes.
 */
package com.tortevex.mm.me.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.ui.activity.MsgCommonActivity;
import com.tortevex.mm.utils.LoginUtils;

/**
 * 顶部功能菜单弹窗
 */
public class CuleTopPopDialog {

    public static void showPopWindow(final FragmentActivity activity, View view) {

        final View contentView = ((LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_top_pop, null);

        // The popup takes the size of its content rather than a fixed size.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置获得焦点，点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // The anchor's x position on screen sets how much room lies to its right, and the left
        // shift below is based on that.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int popupWidth = 134;
        int popupR = 20;
        // With d equal to screenWidth minus the anchor x, this is d/38*134 minus d/38*20, where
        // integer division truncates first. For example, on a 1080 px screen with the anchor at x
        // 1000, d is 80, 80/38 is 2, and 268 minus 40 gives 228.
        int finalWidth = (screenWidth - location[0]) / 38 * popupWidth - (screenWidth - location[0]) / 38 * popupR;


        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // A negative x offset moves the popup 228 px left in that example, and it sits 7 px below
        // the anchor.
        popupWindow.showAsDropDown(view, -finalWidth, 7);

        contentView.findViewById(R.id.ll_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service-notice page opens only when the login check passes, with an empty
                // Bundle.
                if (LoginUtils.checkLogin(activity, 0)) {
                    MsgCommonActivity.startActivity(activity, 2, "服务通知", new Bundle());
                }
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bind, share and unbind entries open their pages with a null bundle and no
                // login check.
                MsgCommonActivity.startActivity(activity, 7, "绑定患者", null);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCommonActivity.startActivity(activity, 14, "分享裂变", null);
                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.ll_jiebang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgCommonActivity.startActivity(activity, 17, "解绑就诊人", null);
                popupWindow.dismiss();
            }
        });

    }
}
