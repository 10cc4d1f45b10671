// Stand-in for the video SDK demo's overlay layer base type (the overlays draw nothing here).
package com.bytedance.volc.vod.videoview.layers;

public abstract class VideoLayer {
}
