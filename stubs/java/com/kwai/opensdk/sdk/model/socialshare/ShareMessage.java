// Stand-in for the Kwai share SDK's share-message request.
package com.kwai.opensdk.sdk.model.socialshare;

public class ShareMessage {
    public static final String COMMAND = "share_message";

    public static class Req {
        public String sessionId;
        public String transaction;
        public KwaiMediaMessage message;
        private String[] platformArray;

        public void setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
        }

        public String[] getPlatformArray() {
            return platformArray;
        }
    }
}
