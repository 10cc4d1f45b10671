package com.tortevex.mm.me.login.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.quanevio.baseproject.utils.android.DimensUtils;

/**
 * Base of the one-key login auth page styles. Subclasses configure the page on mAuthHelper in
 * configAuthPage.
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * The app uses the full-screen portrait style; uid goes on to LoginActivity when the user
     * switches login method.
     */
    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper, int uid) {
        return new FullPortConfig(activity, authHelper, uid);
    }

    public abstract void configAuthPage();

    public void onResume() {
    }

    /**
     * The "switch to another login method" text, centred horizontally marginTop dp from the top.
     */
    protected View initSwitchView(int marginTop) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DimensUtils.dp2px(mContext, 50));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, DimensUtils.dp2px(mContext, marginTop), 0, 0);
        switchTV.setText("切换到其他方式");
        switchTV.setTextColor(Color.parseColor("#818181"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(params);
        return switchTV;
    }
}
