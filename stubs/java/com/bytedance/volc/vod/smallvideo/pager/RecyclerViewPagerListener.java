// Stand-in for the video SDK demo's page listener of the one-item-per-page feed.
package com.bytedance.volc.vod.smallvideo.pager;

import android.view.View;

public interface RecyclerViewPagerListener {
    void onInitComplete();

    void onPageRelease(int position, View itemView);

    void onPageSelected(int position, View itemView);
}
