/*
 * Binds DoctorScoreDTO items into the shared five-line row layout, filling three lines with
 * doctor, department and preference score.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.DoctorScoreDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveDoctorListAdapter extends BaseQuickAdapter<DoctorScoreDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveDoctorListAdapter(FragmentActivity activity, int layoutResId, List<DoctorScoreDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorScoreDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        baseViewHolder.setText(R.id.tvRemark, "医生：" + data.doctorName);
        // Only the department name has a "-" fallback; a null doctorName or lovescore prints as
        // the text null.
        baseViewHolder.setText(R.id.tvAddVisitorName, "科室：" + (data.hosdeptName == null ? "-" : data.hosdeptName));
        baseViewHolder.setText(R.id.tvAddVisitorMobile, "个人喜好度：" + data.lovescore);
        // Hides the two unused lines with GONE so the row collapses to three lines.
        baseViewHolder.getView(R.id.tvAddVisitorLogin).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.tvActiveTime).setVisibility(View.GONE);
    }
}
