// Stand-in for the video SDK demo's small toolbar overlay (draws nothing here).
package com.bytedance.volc.vod.videoview.layers;

public class SmallToolbarLayer extends VideoLayer {
}
