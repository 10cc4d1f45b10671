/*
 * Receives the Douyin open SDK callback after a share to a contact, shows a toast for the outcome
 * and closes itself. onCreate creates the SDK API and hands it the launching intent, and the SDK
 * then calls back onReq, onResp or onErrorIntent on this activity.
 */
package com.tortevex.mm.douyinapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.tortevex.mm.config.PreferenceManager;
import com.tortevex.mm.utils.CommUtil;

/**
 * @des 抖音分享回调
 **/
public class DouYinEntryActivity extends FragmentActivity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // This activity is passed as the handler, so results arrive in the callbacks below.
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // no-op
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only contact-share responses are handled, and only they finish the activity; any other
        // response leaves it open.
        if (resp instanceof ShareToContact.Response) {
            ShareToContact.Response response = (ShareToContact.Response) resp;
            // 20000 is treated as success and 20013 as a cancel; any other code gets the failure
            // toast.
            if (resp.errorCode == 20000) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                // Only a successful share is reported, using the video id saved in
                // PreferenceManager and the constant 3.
                CommUtil.shareAddOne(this, PreferenceManager.getInstance().getUserShareVideoId(), 3);
            } else if (resp.errorCode == 20013) {
                Toast.makeText(this, "已取消分享", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }
}
