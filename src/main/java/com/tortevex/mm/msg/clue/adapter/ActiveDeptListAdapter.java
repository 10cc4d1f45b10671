/*
 * Binds DoctorDeptDTO items into the shared five-line row layout, using three lines for department
 * id, department name and preference score.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.DoctorDeptDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveDeptListAdapter extends BaseQuickAdapter<DoctorDeptDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveDeptListAdapter(FragmentActivity activity, int layoutResId, List<DoctorDeptDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DoctorDeptDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        baseViewHolder.setText(R.id.tvRemark, "科室ID：" + data.hosdeptId);
        baseViewHolder.setText(R.id.tvAddVisitorName, "科室：" + data.hosdeptName);
        baseViewHolder.setText(R.id.tvAddVisitorMobile, "个人喜好度：" + data.lovescore);
        // The two unused lines are set to GONE so they take no space and the row shrinks to three
        // lines; those views exist only because the row layout is shared.
        baseViewHolder.getView(R.id.tvAddVisitorLogin).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.tvActiveTime).setVisibility(View.GONE);
    }
}
