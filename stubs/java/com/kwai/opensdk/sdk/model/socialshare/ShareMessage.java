// Stand-in for the Kwai share SDK's share-message request.
package com.kwai.opensdk.sdk.model.socialshare;

public class ShareMessage {
    public static final String COMMAND = "share_message";

    public static class Req {
        public String sessionId;
        public String transaction;
        public KwaiMediaMessage message;

        /** No Kwai app is installed here, so no platform ever receives the request. */
        public void setPlatformArray(String[] platformArray) {
        }
    }
}
