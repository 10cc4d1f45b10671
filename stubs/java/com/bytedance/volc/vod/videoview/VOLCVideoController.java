// Stand-in for the video SDK demo's player controller: keeps the item and its source, tracks play,
// pause, completion and release and reports them to the view's listener. No media is decoded.
// Without the licence that Env was given it refuses to play and reports an error.
package com.bytedance.volc.vod.videoview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.volc.vod.data.VideoItem;
import com.pandora.common.env.Env;
import com.ss.ttvideoengine.utils.Error;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public class VOLCVideoController {
    /**
     * Nothing is decoded here, so every clip counts as this long; completion is reported when the
     * played time reaches it.
     */
    static final int CLIP_DURATION_MS = 15000;
    /** The error reported when the licence that Env was given is missing. */
    static final int LICENSE_MISSING = -1;

    private final Context context;
    private final VideoItem item;
    private final StrategySource source;
    private final VOLCVideoView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private boolean started;
    private boolean playing;
    private boolean paused;
    private long runStartedAt;
    private int playedMs;

    public VOLCVideoController(Context context, VideoItem item, StrategySource source, VOLCVideoView view) {
        this.context = context;
        this.item = item;
        this.source = source;
        this.view = view;
    }

    public int getCurrentPlaybackTime() {
        if (!playing) {
            return playedMs;
        }
        return (int) Math.min(CLIP_DURATION_MS, playedMs + SystemClock.uptimeMillis() - runStartedAt);
    }

    public boolean isPaused() {
        return paused;
    }

    void play() {
        VideoPlayListener listener = view.getVideoPlayListener();
        if (playing) {
            return;
        }
        if (!Env.hasLicense()) {
            // the SDK plays nothing without its licence and reports so
            if (listener != null) {
                listener.onError(item, new Error(LICENSE_MISSING, "license not found"));
            }
            return;
        }
        if (!started || playedMs >= CLIP_DURATION_MS) {
            started = true;
            playedMs = 0;
            if (listener != null) {
                listener.onCallPlay();
                listener.onPrepare();
                listener.onPrepared();
                listener.onRenderStart();
            }
        }
        playing = true;
        paused = false;
        runStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, CLIP_DURATION_MS - playedMs);
        if (listener != null) {
            listener.onVideoPlay();
        }
    }

    void pause() {
        if (!playing) {
            return;
        }
        playedMs = getCurrentPlaybackTime();
        playing = false;
        paused = true;
        handler.removeCallbacks(completion);
        VideoPlayListener listener = view.getVideoPlayListener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    void release() {
        if (!started) {
            return;
        }
        VideoPlayListener listener = view.getVideoPlayListener();
        if (listener != null) {
            listener.onVideoPreRelease();
        }
        playedMs = getCurrentPlaybackTime();
        handler.removeCallbacks(completion);
        playing = false;
        if (listener != null) {
            listener.onVideoReleased();
        }
        started = false;
        paused = false;
        playedMs = 0;
    }

    private void complete() {
        playedMs = CLIP_DURATION_MS;
        playing = false;
        VideoPlayListener listener = view.getVideoPlayListener();
        if (listener != null) {
            listener.onVideoCompleted();
        }
    }
}
