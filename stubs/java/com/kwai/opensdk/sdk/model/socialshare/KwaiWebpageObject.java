// Stand-in for the Kwai share SDK's web page media.
package com.kwai.opensdk.sdk.model.socialshare;

public class KwaiWebpageObject implements KwaiMediaMessage.MediaObject {
    public String webpageUrl;
}
