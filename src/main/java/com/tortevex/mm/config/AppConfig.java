package com.tortevex.mm.config;

import android.text.TextUtils;

import com.tortevex.mm.me.login.dao.UserInfoBean;
import com.tortevex.mm.me.login.dao.UserInfoDaoManager;

import java.util.List;

/**
 * Holds the signed-in user for the whole app. The user is read once from the local user_info
 * table when the instance is first built; sign-in screens set userInfo and store it, sign-out
 * clears both.
 */
public class AppConfig {

    private static volatile AppConfig instance;

    /**
     * Key of the carrier one-key sign-in SDK. It is a release setting and is not kept in the
     * source tree; while it is empty the SDK reports itself unavailable and the code login is used.
     */
    public final String AUTH_SECRET = "";

    /**
     * App id registered with the WeChat open platform. Like AUTH_SECRET it is a release setting;
     * while it is empty the WeChat SDK refuses every request.
     */
    public static final String WX_APP_ID = "";

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserInfoBean userInfo;

    /**
     * Set when a screen must reload its data after a sign-in or sign-out.
     */
    public boolean isRefresh = false;

    /**
     * Set when the backend answered 401, so the token has to be renewed or the user has to sign
     * in again.
     */
    public boolean refreshToken = false;

    private AppConfig() {
        List<UserInfoBean> users = UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo();
        if (users != null && !users.isEmpty()) {
            userInfo = users.get(0);
        }
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Signed in means a user with a token is held.
     */
    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.token);
    }

    /**
     * Forgets the signed-in user in memory and removes every stored user row.
     */
    public void clearUser() {
        userInfo = null;
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().delete(
                        UserInfoDaoManager.getInstance().getUserInfoDatabase().userInfoDao().getUserInfo());
            }
        });
    }
}
