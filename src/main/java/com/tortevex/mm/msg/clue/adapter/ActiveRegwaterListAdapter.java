/*
 * Binds AppointListDTO appointment records into the shared five-line row layout. It turns the
 * numeric timeId and state codes into Chinese labels for the visit time slot and the visit status.
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.AppointListDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveRegwaterListAdapter extends BaseQuickAdapter<AppointListDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveRegwaterListAdapter(FragmentActivity activity, int layoutResId, List<AppointListDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppointListDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        baseViewHolder.setText(R.id.tvRemark, "医院：" + data.hospitalName);
        baseViewHolder.setText(R.id.tvAddVisitorName, data.doctorName + " " + data.hosdeptName);
        baseViewHolder.setText(R.id.tvAddVisitorMobile, data.name + " " + data.mobile + " " + data.fee);
        String time = "";
        String state = "";
        // timeId 1 maps to 上午 and 2 to 下午; every other value, including 0, falls through to 晚上.
        if (data.timeId == 1) {
            time = "上午";
        } else if (data.timeId == 2) {
            time = "下午";
        } else {
            time = "晚上";
        }
        // State codes: 1 or 2 待支付, 3 待就诊, 4 退款中, 5 or 9 已退款, 6 停诊, 7 已完成, 8 已取消, anything else
        // "-". Example: state 9 shows 就诊状态：已退款.
        if (data.state == 1 || data.state == 2) {
            state = "待支付";
        } else if (data.state == 3) {
            state = "待就诊";
        } else if (data.state == 4) {
            state = "退款中";
        } else if (data.state == 5 || data.state == 9) {
            state = "已退款";
        } else if (data.state == 6) {
            state = "停诊";
        } else if (data.state == 7) {
            state = "已完成";
        } else if (data.state == 8) {
            state = "已取消";
        } else {
            state = "-";
        }
        // Date and slot share one line; example: registerDate, a space, then 下午 when timeId is 2.
        baseViewHolder.setText(R.id.tvAddVisitorLogin, "就诊日期：" + data.registerDate + " " + time);
        baseViewHolder.setText(R.id.tvActiveTime, "就诊状态：" + state);
    }
}
