// Stand-in for the video SDK demo's load-failure overlay (draws nothing here).
package com.bytedance.volc.vod.videoview.layers;

public class LoadFailLayer extends VideoLayer {
}
