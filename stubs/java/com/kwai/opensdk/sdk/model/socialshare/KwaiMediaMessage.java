// Stand-in for the Kwai share SDK's shared message: title, description, thumbnail and the media.
package com.kwai.opensdk.sdk.model.socialshare;

public class KwaiMediaMessage {
    public MediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    /** The kinds of media a message can carry. */
    public interface MediaObject {
    }
}
