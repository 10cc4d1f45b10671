// Stand-in for the Douyin open SDK's factory: no Douyin app is installed here, so the API it makes
// supports no sharing; an incoming intent is read as Douyin's share answer only when it carries the
// answer's error code (as a Douyin app would send it back), else as one Douyin did not send.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    /** Extra of a share answer intent: the answer's error code. */
    public static final String EXTRA_ERROR_CODE = "douyin_share_error_code";

    public static DouYinOpenApi create(Activity activity) {
        return new DouYinOpenApi() {
            @Override
            public boolean isAppSupportShareToContacts() {
                return false;
            }

            @Override
            public boolean shareToContacts(ShareToContact.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                if (intent != null && intent.hasExtra(EXTRA_ERROR_CODE)) {
                    ShareToContact.Response response = new ShareToContact.Response();
                    response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                    handler.onResp(response);
                    return true;
                }
                handler.onErrorIntent(intent);
                return false;
            }
        };
    }
}
