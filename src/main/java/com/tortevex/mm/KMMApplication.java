/*
 * Sets up process-wide services once, in order: preferences, the signed-in user read from the
 * local database, the HTTP token source, the IM SDK, video player config, and the statistics SDK
 * pre-init.
 */
package com.tortevex.mm;

import com.bytedance.volc.vod.VodConfig;
import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.request.retrofit.http.HttpManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口：初始化偏好设置、本地用户、IM、视频播放器配置与统计
 */
public class KMMApplication extends BaseApplication {

    /**
     * IM 应用 id，与 AppConfig 的密钥一样属于发布配置，源码中为 0
     */
    public static final int IM_SDK_APP_ID = 0;
    /**
     * 友盟 appkey，发布配置
     */
    public static final String UMENG_APP_KEY = "";
    public static final String CHANNEL = "kmmAndroid";

    private static KMMApplication instance;

    public static KMMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance is non-null for the rest of this setup.
        instance = this;
        PreferenceManager.init(this);
        // 从本地数据库读取已登录用户
        AppConfig.getInstance();
        // The lambda reads AppConfig each time it is called, so the token follows later sign-ins,
        // refreshes and sign-outs, and is null when signed out.
        HttpManager.setTokenSource(() -> AppConfig.getInstance().isLogin() ? AppConfig.getInstance().userInfo.token : null);
        V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, new V2TIMSDKConfig());
        VodConfig.getInstance().init(this);
        // 隐私授权前只做预初始化，不采集、不联网
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL);
    }
}
