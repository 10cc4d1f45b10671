/*
 * Binds VideoScoreDTO entries into the shared five-line row layout: video id, doctor, department,
 * video name and preference ranking.
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.VideoScoreDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveVideoListAdapter extends BaseQuickAdapter<VideoScoreDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveVideoListAdapter(FragmentActivity activity, int layoutResId, List<VideoScoreDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoScoreDTO data) {
        // Every field is joined to its label without a null fallback, so a missing value prints as
        // the text null.
        KKMLogUtils.logI("data:" + data.toString());
        baseViewHolder.setText(R.id.tvRemark, "视频ID：" + data.vid);
        baseViewHolder.setText(R.id.tvAddVisitorName, "医生：" + data.doctorName);
        baseViewHolder.setText(R.id.tvAddVisitorMobile, "科室：" + data.hosdeptName);
        baseViewHolder.setText(R.id.tvAddVisitorLogin, "视频名称：" + data.videoName);
        baseViewHolder.setText(R.id.tvActiveTime, "个人喜好度排名：" + data.lovescore);
    }
}
