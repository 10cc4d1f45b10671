// Stand-in for the video SDK demo's cover image overlay (draws nothing here).
package com.bytedance.volc.vod.videoview.layers;

public class CoverLayer extends VideoLayer {
}
