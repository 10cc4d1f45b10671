/*
 * Builds the phone-number auth page for BaseUIConfig with the inherited mAuthHelper, mActivity and
 * mContext. configAuthPage installs a click listener for the SDK's own controls and replaces the
 * registered custom views with one "switch_msg" view that opens LoginActivity for the stored uid.
 * It then applies a fixed style whose orientation depends on the Android version. Each call
 * removes earlier custom views before adding its own, so repeated calls do not stack them.
 */
package com.tortevex.mm.me.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tortevex.mm.R;
import com.tortevex.mm.me.login.activity.LoginActivity;
import com.tortevex.mm.utils.KKMLogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final String TAG = "全屏竖屏样式";

    /**
     * Passed in by the caller and forwarded unchanged to LoginActivity by the switch view;
     * defaults to 0.
     */
    private int uid = 0;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper,int uid) {
        super(activity, phoneNumberAuthHelper);
        this.uid =uid;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // Stays empty when the SDK passes no payload. Malformed JSON also becomes an empty
                // object, so the opt calls below return false or "".
                JSONObject jsonObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                // The codes match the labels in the comments; only the back button does anything
                // beyond logging.
                switch (code) {
                    // 切换其他登录方式
                    case "700001":
                        KKMLogUtils.logI(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    // 返回按钮
                    case "700000":
                        KKMLogUtils.logI(TAG, "点击了授权页默认返回按钮");
                        // Closes the SDK page first, then finishes the host activity, so neither
                        // stays on screen.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    // 登录按钮
                    case "700002":
                        // The login button has no action here; its checkbox check follows after
                        // the switch.
                        break;
                    // 协议勾选框
                    case "700003":
                        KKMLogUtils.logI(TAG, "checkbox状态变为" + (jsonObject.optBoolean("isChecked")));
                        break;
                    // 协议链接
                    case "700004":
                        KKMLogUtils.logI(TAG, "点击协议，name: " + (jsonObject.optString("name")) + ", url: " + jsonObject.optString("url"));
                        break;
                    default:
                        break;
                }

                // 未勾选协议时点击登录按钮给出提示
                if ("700002".equals(code)) {
                    if (!jsonObject.optBoolean("isChecked")) {
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });



        // Clears views from an earlier call so the switch view is registered exactly once.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(300))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        // Uses the same "uid" key that OneKeyLoginActivity.UID holds, so
                        // LoginActivity reads it in both paths.
                        loginIntent.putExtra("uid",uid);
                        // Request code 1002 matches the one OneKeyLoginActivity.onActivityResult
                        // handles; the SDK page is then closed.
                        mActivity.startActivityForResult(loginIntent, 1002);
                        mAuthHelper.quitLoginPage();
                    }
                }).build());

        int orientation;

        // Android 8.0 上不固定方向，跟随下层activity
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // All texts, colors, image names, sizes and offsets are fixed here; only the orientation
        // chosen above varies between devices.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://api.app.example/yy-user/userTerms.html")
                .setAppPrivacyTwo("《隐私协议》", "https://api.app.example/yy-user/privacyTerms.html")
                .setAppPrivacyColor(Color.parseColor("#565656"), Color.parseColor("#3667EF"))
                .setCheckedImgPath("icon_cb_checked")
                .setUncheckedImgPath("icon_cb_no_checked")
                .setPrivacyOffsetY(350)//协议文字距离顶部距离
                .setProtocolGravity(Gravity.LEFT)
                .setSwitchAccHidden(true)
                .setSwitchAccTextSizeDp(16)
                .setLogBtnToastHidden(true)
                .setNavColor(Color.WHITE)
                .setWebNavColor(Color.WHITE)
                .setStatusBarColor(Color.WHITE)
                .setWebViewStatusBarColor(Color.WHITE)
                // 设置返回图标
                .setNavReturnImgPath("icon_delete")
                .setWebNavTextColor(Color.parseColor("#2b2b2b"))
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                // 设置授权页activity进场和退场动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                // 设置logo
                .setLogoImgPath("icon_logo")
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoOffsetY(20)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                // 设置登录按钮样式
                .setLogBtnBackgroundPath("bg_blue_round")
                .setLogBtnOffsetY(230)
                .setNumberSizeDp(34)
                // 设置slogan
                .setSloganTextColor(Color.parseColor("#818181"))
                .setSloganOffsetY(180)
                .setSloganTextSizeDp(12)
                .setNumFieldOffsetY(90)
                // 设置屏幕旋转方向
                .setScreenOrientation(orientation)
                .setDialogBottom(true)
                .setDialogHeight(500)
                .create());
    }

}
