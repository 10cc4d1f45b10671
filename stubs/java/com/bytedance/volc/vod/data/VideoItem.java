// Stand-in for the video SDK's feed item: the video id (here its play URL) and its cover.
package com.bytedance.volc.vod.data;

public class VideoItem {
    private String vid;
    private String cover;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
