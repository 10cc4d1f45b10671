// Stand-in for the Kwai share SDK's API: no Kwai app is installed here, so a request is not sent
// and its listeners are told so.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    /** Error code of a request that found no Kwai app to go to. */
    public static final int ERR_APP_NOT_INSTALLED = -1005;

    private final Context context;
    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
        this.context = context;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeKwaiAPIEventListerer() {
        listeners.clear();
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(ShareMessage.Req req, Activity activity) {
        BaseResp resp = new BaseResp(ShareMessage.COMMAND);
        resp.errorCode = ERR_APP_NOT_INSTALLED;
        resp.errorMsg = "Kwai app is not installed";
        resp.transaction = req.transaction;
        for (IKwaiAPIEventListener listener : new ArrayList<>(listeners)) {
            listener.onRespResult(resp);
        }
        return false;
    }
}
