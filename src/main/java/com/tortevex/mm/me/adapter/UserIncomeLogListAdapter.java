/*
 * Binds income log records to rows, where incomeType picks the label, its color, the channel text
 * and whether an amount is shown. Type 1 names the invited mobile, type 2 shows a fixed transfer
 * channel, and other types blank the three text fields.
 */
package com.tortevex.mm.me.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.IncomeLogDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class UserIncomeLogListAdapter extends BaseQuickAdapter<IncomeLogDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public UserIncomeLogListAdapter(FragmentActivity activity, int layoutResId, List<IncomeLogDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IncomeLogDTO o) {
        KKMLogUtils.logI("data:" + o.toString());
        holder.setText(R.id.tv_income_time, o.insertTime);
        // Types 1 and 2 set the same four views with different text and color; only the time is
        // set for every type.
        if (o.incomeType == 1) {
            holder.setText(R.id.tv_income_type, "分享奖励");
            holder.setTextColor(R.id.tv_income_type, getContext().getResources().getColor(R.color.coupon_used_grep));
            holder.setText(R.id.tv_income_channel, "推荐用户" + o.inviteeUserMobile + "成功就诊。");
            // income is divided by 100 and the currency character is appended; type 2 below
            // formats its amount the same way.
            holder.setText(R.id.tv_income_num, o.income / 100 + "元");
        } else if (o.incomeType == 2) {
            holder.setText(R.id.tv_income_type, "提取资金");
            holder.setTextColor(R.id.tv_income_type, getContext().getResources().getColor(R.color.red));
            holder.setText(R.id.tv_income_channel, "微信转账");
            holder.setText(R.id.tv_income_num, o.income / 100 + "元");
        } else {
            // tv_income_num is cleared here too, so a reused view does not keep its old amount.
            holder.setText(R.id.tv_income_type, "");
            holder.setText(R.id.tv_income_channel, "");
            holder.setText(R.id.tv_income_num, "");
        }
    }
}
