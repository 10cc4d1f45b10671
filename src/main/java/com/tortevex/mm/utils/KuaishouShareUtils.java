/*
 * Shares a web page to Kuaishou through the Kwai open SDK. Each call first installs a fresh SDK
 * config on the passed API object. It then builds a ShareMessage request whose webpage object
 * points at picUrl and adds the title, the description and a thumbnail made from the bundled logo.
 * The request goes to the API together with the activity.
 */
package com.tortevex.mm.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.socialshare.KwaiMediaMessage;
import com.kwai.opensdk.sdk.model.socialshare.KwaiWebpageObject;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.tortevex.mm.R;

import java.io.ByteArrayOutputStream;

public class KuaishouShareUtils {
    public static void shareMessage(IKwaiOpenAPI iKwaiOpenAPI, Activity activity, String picUrl,String titls,String context) {
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true) //被共享方的app没有安装的情况下，是否跳转到应用宝或者appstore下载
                .setGoToMargetAppVersionNotSupport(true) //被共享方的app版本版本太低不支持当前版本的SDK，是否跳转到应用宝或者appstore下载最新版本
                .setSetNewTaskFlag(true)// 多应用同时启动时使用
                .setSetClearTaskFlag(true)// 多应用同时启动时使用
                .setShowDefaultLoading(false)// 打开应用时是否显示loading框
                .build();
        iKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
        // 构建网页类型的分享消息
        ShareMessage.Req req = new ShareMessage.Req();
        // The session id is read from the same API object that later sends the request.
        req.sessionId = iKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "sharemessage";
        //快手or瞬间（必选,可多个）
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.message = new KwaiMediaMessage();
        req.message.mediaObject = new KwaiWebpageObject();
        ((KwaiWebpageObject) req.message.mediaObject).webpageUrl = picUrl;
        req.message.title = titls;
        req.message.description = context;
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_kuaishou);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the whole logo becomes the
        // thumbnail bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // 设置缩略图
        req.message.thumbData = baos.toByteArray();
// 发送分享消息到客户端
        iKwaiOpenAPI.sendReq(req, activity);
    }

}
