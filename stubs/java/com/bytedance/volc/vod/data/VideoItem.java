// Stand-in for the video SDK's feed item: the video id (here its play URL).
package com.bytedance.volc.vod.data;

public class VideoItem {
    private String vid;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /** The feed draws no cover here (the player stand-in renders nothing). */
    public void setCover(String cover) {
    }
}
