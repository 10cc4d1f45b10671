/*
 * Times viewing for one adapter row and sends play, complete and quit analytics for that row's
 * item; most other player callbacks are only logged. onVideoPlay records the first play time and
 * closes any open pause, and onVideoPause opens a new one. onVideoReleased closes a pause that is
 * still open, then reports the stay time since the first play and progress_bar, which is stay time
 * minus total paused time.
 */
package com.tortevex.mm.casevideo.ui.fragment;

import android.util.Log;

import com.bytedance.volc.vod.data.VideoItem;
import com.bytedance.volc.vod.videoview.VOLCVideoController;
import com.bytedance.volc.vod.videoview.VideoPlayListener;
import com.quanevio.baseproject.utils.DateUtils;
import com.tortevex.mm.KMMApplication;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.utils.CommUtil;

class PlayStatsListener implements VideoPlayListener {
    final CaseVideoAdapter adapter;
    final int position;
    final VOLCVideoController controller;

    PlayStatsListener(CaseVideoAdapter caseVideoAdapter, int position, VOLCVideoController volcVideoController) {
        this.adapter = caseVideoAdapter;
        this.position = position;
        controller = volcVideoController;
        timePlay = 0;
        timePause = 0;
        tmpPause = 0;
        isPause = false;
    }

    long timePlay;//开始播放时间
    long timePause;//暂停状态累计时长,从暂停到播放
    long tmpPause;//暂停时的时间
    boolean isPause;//是否暂停状态


    @Override
    public void onVideoSizeChanged(int i, int i1) {
        Log.e("video_stats", "onVideoSizeChanged");
    }

    @Override
    public void onCallPlay() {
        Log.e("video_stats", "onCallPlay");
    }

    @Override
    public void onPrepare() {
        Log.e("video_stats", "onPrepare");
    }

    @Override
    public void onPrepared() {
        Log.e("video_stats", "onPrepared");
    }

    @Override
    public void onRenderStart() {
        Log.e("video_stats", "onRenderStart");
    }

    @Override
    public void onVideoPlay() {
        isPause = false;
        // Only the first play sets timePlay, so the stay time spans the whole session, pauses
        // included.
        if (timePlay == 0) {
            timePlay = DateUtils.getCurrentTimeInLong();
        }
        Log.e("video_stats", "onVideoPlay time=" + timePlay);
        // Resuming after a pause adds its length; a pause at 10000 ms followed by play at 13000 ms
        // adds 3000 to timePause.
        if (tmpPause > 0) {
            timePause += DateUtils.getCurrentTimeInLong() - tmpPause;
            tmpPause = 0;
        }
        Log.e("video_stats", "onVideoPlay timePause=" + timePause);
        // Events are sent only while the position is still within datas and the item has a vid and
        // uid.
        if (adapter.fragment.datas != null && adapter.fragment.datas.size() > position && adapter.fragment.datas.get(position).vid != null && adapter.fragment.datas.get(position).userInfo.uid != null) {
            // item_play is sent on every play, including resumes after a pause.
            CommUtil.maidian(KMMApplication.getInstance(), "item_play", adapter.fragment.datas.get(position).vid.toString(), adapter.fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(adapter.fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        }
    }

    @Override
    public void onVideoPause() {
        isPause = true;
        tmpPause = DateUtils.getCurrentTimeInLong();
        Log.e("video_stats", "onVideoPause tmpPause=" + tmpPause);
    }

    @Override
    public void onBufferStart() {
        Log.e("video_stats", "onBufferStart");
    }

    @Override
    public void onBufferingUpdate(int i) {
        Log.e("video_stats", "onBufferingUpdate");
    }

    @Override
    public void onBufferEnd() {
        Log.e("video_stats", "onBufferEnd");
    }

    @Override
    public void onStreamChanged(int i) {
        Log.e("video_stats", "onStreamChanged");
    }

    @Override
    public void onVideoCompleted() {
        Log.e("video_stats", "onVideoCompleted");
        if (adapter.fragment.datas != null && adapter.fragment.datas.size() > position && adapter.fragment.datas.get(position).vid != null && adapter.fragment.datas.get(position).userInfo.uid != null) {
            CommUtil.maidian(KMMApplication.getInstance(), "item_complete", adapter.fragment.datas.get(position).vid.toString(), adapter.fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(adapter.fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo + "'}]}");
        }
    }

    @Override
    public void onVideoPreRelease() {
        Log.e("video_stats", "onVideoPreRelease：" + controller.getCurrentPlaybackTime());
    }

    @Override
    public void onVideoReleased() {
        Log.e("video_stats", "onVideoReleased：" + controller.isPaused());
        long currentTimeLong = 0;
        //如果在暂停中
        if (isPause) {
            // A video released while paused has its last pause counted up to the moment of
            // release.
            if (tmpPause > 0) {
                currentTimeLong = DateUtils.getCurrentTimeInLong();
                timePause += currentTimeLong - tmpPause;
            }
        }
        // For example, a first play at 0 ms, a pause from 4000 to 6000 ms and release at 10000 ms
        // give stay 10000 and progress_bar 8000; a video that never played reports 0 for both.
        long current = timePlay > 0 ? DateUtils.getCurrentTimeInLong() - timePlay : 0;
        //进度条
        long progress_bar = current - timePause;
        Log.e("video_stats", "progress_bar:" + progress_bar + ",stay:" + current);

        if (adapter.fragment.datas != null && adapter.fragment.datas.size() > position && adapter.fragment.datas.get(position).vid != null && adapter.fragment.datas.get(position).userInfo.uid != null) {
            // The item_quit payload adds progress_bar and stay after the usual item and user data.
            CommUtil.maidian(KMMApplication.getInstance(), "item_quit", adapter.fragment.datas.get(position).vid.toString(), adapter.fragment.datas.get(position).userInfo.uid.toString(),
                    "{page:'case_video',item_data:{'" + String.valueOf(adapter.fragment.datas.get(position)) +
                            "'},user_data:[{'" + AppConfig.getInstance().userInfo +
                            "'}],progress_bar:" + progress_bar + ",stay:" + current + "}");
        }
    }

    @Override
    public void onError(VideoItem videoItem, com.ss.ttvideoengine.utils.Error error) {
        Log.e("video_stats", "onError");
    }

    @Override
    public void onFetchVideoModel(int i, int i1) {
        Log.e("video_stats", "onFetchVideoModel");
    }

    @Override
    public void onVideoSeekComplete(boolean b) {
        Log.e("video_stats", "onVideoSeekComplete");
    }

    @Override
    public void onVideoSeekStart(int fromPosition) {
        Log.e("video_stats", "onVideoSeekStart");
    }

    @Override
    public void onNeedCover() {
        Log.e("video_stats", "onNeedCover");
    }
}
