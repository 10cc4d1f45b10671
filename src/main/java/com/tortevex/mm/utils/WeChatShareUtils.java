package com.tortevex.mm.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortevex.mm.config.AppConfig;

/**
 * Shares links to WeChat and asks WeChat for an authorization code, through the WeChat open SDK.
 */
public class WeChatShareUtils {

    /** Scene of shareUrl: a chat. */
    private static final int SCENE_SESSION = 0;
    /** Scene of shareUrl: the moments. */
    private static final int SCENE_TIMELINE = 1;
    private static final int THUMB_SIZE = 150;

    private static WeChatShareUtils instance;
    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppConfig.WX_APP_ID, true);
        api.registerApp(AppConfig.WX_APP_ID);
    }

    public static synchronized WeChatShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtils(context);
        }
        return instance;
    }

    private boolean checkInstalled() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return false;
        }
        return true;
    }

    /**
     * Shares a web page.
     *
     * @param scene SCENE_SESSION (0) for a chat, SCENE_TIMELINE (1) for the moments
     * @return whether WeChat accepted the request
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        if (!checkInstalled()) {
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null && !thumb.isRecycled()) {
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == SCENE_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    /**
     * Asks WeChat for an authorization code; WeChat answers to the app's WeChat entry screen.
     */
    public boolean auth2() {
        if (!checkInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "withdrawal";
        return api.sendReq(req);
    }
}
