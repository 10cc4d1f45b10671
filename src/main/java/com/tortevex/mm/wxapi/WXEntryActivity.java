/*
 * Receives WeChat's answers to sign-in and share requests. onCreate hands the launching intent to
 * the SDK, which calls back onReq or onResp. An auth code is broadcast within the app's own
 * package, and a successful share is counted. The activity then finishes, so it never shows a
 * screen of its own.
 */
package com.tortevex.mm.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quanevio.baseproject.utils.StringUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.utils.CommUtil;

/**
 * @des 微信授权、分享回调
 **/
public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, true).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // no-op
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an auth answer that carries a non-empty code is broadcast; a denied or cancelled
        // auth goes on to finish with nothing sent.
        if (resp instanceof SendAuth.Resp && !StringUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            // The withdrawal of the income page waits for this code.
            sendBroadcast(new Intent("com.example.helloandroid.Broadcast")
                    .putExtra("CODE", ((SendAuth.Resp) resp).code).setPackage(getPackageName()));
        } else if (resp instanceof SendMessageToWX.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The shared video's id is read back from preferences, so it has to be stored there
            // before the share is sent.
            CommUtil.shareAddOne(this, PreferenceManager.getInstance().getUserShareVideoId(), 1);
        }
        // Every answer, handled or not, ends here, so nothing of this activity stays on the back
        // stack.
        finish();
    }
}
