// Stand-in for the video SDK demo's playback listener: the player's state callbacks.
package com.bytedance.volc.vod.videoview;

import com.bytedance.volc.vod.data.VideoItem;
import com.ss.ttvideoengine.utils.Error;

public interface VideoPlayListener {
    void onVideoSizeChanged(int width, int height);

    void onCallPlay();

    void onPrepare();

    void onPrepared();

    void onRenderStart();

    void onVideoPlay();

    void onVideoPause();

    void onBufferStart();

    void onBufferingUpdate(int percent);

    void onBufferEnd();

    void onStreamChanged(int type);

    void onVideoCompleted();

    void onVideoPreRelease();

    void onVideoReleased();

    void onError(VideoItem videoItem, Error error);

    void onFetchVideoModel(int width, int height);

    void onVideoSeekComplete(boolean success);

    void onVideoSeekStart(int fromPosition);

    void onNeedCover();
}
