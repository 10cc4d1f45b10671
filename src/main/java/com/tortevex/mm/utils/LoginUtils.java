/*
 * Gates features on login: callers go on only when checkLogin returns true. On false it has
 * already set AppConfig's isRefresh flag and opened OneKeyLoginActivity, passing the from code
 * under the key "uid".
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.me.login.activity.OneKeyLoginActivity;

public class LoginUtils {
    //检查登陆
    public static boolean checkLogin(Activity activity, int from) {
        if (AppConfig.getInstance().isLogin()) {
            // 登陆用户
            return true;
        }
        AppConfig.getInstance().isRefresh = true;
        // 未登录用户
        Bundle bundle = new Bundle();
        bundle.putInt("uid", from);
        OneKeyLoginActivity.skipAnotherActivity(activity, OneKeyLoginActivity.class, bundle, false);
        return false;
    }


}
