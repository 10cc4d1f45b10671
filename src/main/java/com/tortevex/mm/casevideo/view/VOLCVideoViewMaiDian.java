package com.tortevex.mm.casevideo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.volc.vod.videoview.VOLCVideoView;

/**
 * The feed item's video view (item_video's video_view). Play statistics are reported through the
 * VideoPlayListener the adapter sets on it.
 */
public class VOLCVideoViewMaiDian extends VOLCVideoView {

    public VOLCVideoViewMaiDian(Context context) {
        super(context);
    }

    public VOLCVideoViewMaiDian(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VOLCVideoViewMaiDian(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
