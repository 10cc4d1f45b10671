package com.tortevex.mm.utils;

import android.app.Activity;

import com.quanevio.baseproject.utils.android.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.model.bean.BookServiceBean;

import java.util.UUID;

/**
 * Hands an order to WeChat Pay through the WeChat open SDK. It only starts the payment: whether
 * the order is paid is decided by the backend, never here.
 */
public class WxPayUtils {

    /**
     * Builds the pay request of the order and sends it to WeChat.
     *
     * @return true when WeChat accepted the request (the payment has started, not finished);
     * false when WeChat is missing or refused it.
     */
    public static boolean pay(Activity activity, BookServiceBean bean) {
        if (activity == null || bean == null) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, AppConfig.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return false;
        }
        api.registerApp(AppConfig.WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = AppConfig.WX_APP_ID;
        req.prepayId = bean.regOrderId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The order id comes back in the pay result, so the screens know which order it was.
        req.extData = bean.regOrderId;
        boolean sent = api.sendReq(req);
        if (!sent) {
            ToastUtils.showToast("微信支付调起失败");
        }
        return sent;
    }
}
