// Stand-in for the video SDK demo's video view: a plain FrameLayout that draws no video and passes
// play, pause and release to its controller.
package com.bytedance.volc.vod.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.volc.vod.videoview.layers.VideoLayer;

import java.util.ArrayList;
import java.util.List;

public class VOLCVideoView extends FrameLayout {
    private final List<VideoLayer> layers = new ArrayList<>();
    private VOLCVideoController controller;
    private VideoPlayListener listener;
    private boolean muted;

    public VOLCVideoView(Context context) {
        super(context);
    }

    public VOLCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VOLCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoController(VOLCVideoController controller) {
        if (this.controller != null && this.controller != controller) {
            this.controller.release();
        }
        this.controller = controller;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    VideoPlayListener getVideoPlayListener() {
        return listener;
    }

    public void addLayer(VideoLayer layer) {
        layers.add(layer);
    }

    /** The layers draw nothing here, so a refresh only redraws the view. */
    public void refreshLayers() {
        invalidate();
    }

    public void play() {
        muted = false;
        if (controller != null) {
            controller.play();
        }
    }

    public void onPause() {
        if (controller != null) {
            controller.pause();
        }
    }

    public void onResume() {
        play();
    }

    public void release() {
        if (controller != null) {
            controller.release();
        }
    }

    public void mute() {
        muted = true;
    }
}
