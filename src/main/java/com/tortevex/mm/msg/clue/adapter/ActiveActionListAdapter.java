/*
 * Binds ActionScoreDTO items into a shared five-line row layout whose generic view ids are reused
 * across the activity list adapters, so the id names do not describe the data put in them.
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.ActionScoreDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveActionListAdapter extends BaseQuickAdapter<ActionScoreDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveActionListAdapter(FragmentActivity activity, int layoutResId, List<ActionScoreDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActionScoreDTO data) {
        // Logs the whole item through toString on every bind, including when a recycled row is
        // rebound.
        KKMLogUtils.logI("data:" + data.toString());
        baseViewHolder.setText(R.id.tvRemark, "活动时间：" + data.insertTime);//插入时间
        baseViewHolder.setText(R.id.tvAddVisitorName, "事件：" + data.actionName);//事件
        // Null page, doctor and department names show as "-"; insertTime and actionName have no
        // fallback, so a null there prints as the text null.
        baseViewHolder.setText(R.id.tvAddVisitorMobile, "页面名称：" + (data.pageName == null ? "-" : data.pageName));//页面名称
        baseViewHolder.setText(R.id.tvAddVisitorLogin, "医生：" + (data.doctorName == null ? "-" : data.doctorName));//医生
        baseViewHolder.setText(R.id.tvActiveTime, "科室：" + (data.hosdeptName == null ? "-" : data.hosdeptName));//科室
    }
}
