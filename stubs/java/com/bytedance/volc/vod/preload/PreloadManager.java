// Stand-in for the video SDK's preloader: remembers the items queued for preloading (nothing is
// downloaded here).
package com.bytedance.volc.vod.preload;

import com.bytedance.volc.vod.data.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    private final List<VideoItem> queued = new ArrayList<>();

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void videoListUpdate(List<VideoItem> list) {
        queued.addAll(list);
    }
}
