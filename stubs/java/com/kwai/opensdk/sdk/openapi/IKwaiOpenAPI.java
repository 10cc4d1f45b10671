// Stand-in for the Kwai share SDK's API.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;

/**
 * KwaiOpenAPI implements it, and its sendReq always answers with a failed response and returns
 * false.
 */
public interface IKwaiOpenAPI {
    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);

    void removeKwaiAPIEventListerer();

    void setOpenSdkConfig(OpenSdkConfig config);

    String getOpenAPISessionId();

    boolean sendReq(ShareMessage.Req req, Activity activity);
}
