/*
 * Fills each VIP row with phone, membership type, expiry, remark and the counts for four services,
 * each after a fixed label. For example, a regwaterNum of 3 is shown as "预约视频免费：3次".
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.clue.bean.VipListBean;

import java.util.List;

public class VipListAdapter extends BaseQuickAdapter<VipListBean, BaseViewHolder> {
    public VipListAdapter(int layoutResId, @Nullable List<VipListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListBean item) {
        helper.setText(R.id.tv_phone,item.phone);
        helper.setText(R.id.tv_type,"会员类型："+item.title);
        helper.setText(R.id.tv_time,"有效期至："+item.expireTime);
        helper.setText(R.id.tv_video_free,"预约视频免费："+item.regwaterNum+"次");
        helper.setText(R.id.tv_beijing,"安排北京专家："+item.expertNum+"次");
        helper.setText(R.id.tv_pz,"北京陪诊服务："+item.accompanyNum+"次");
        helper.setText(R.id.tv_dwz,"代问诊服务："+item.agentNum+"次");
        // Every field is joined to its label as given, so expireTime appears in whatever form the
        // bean holds.
        helper.setText(R.id.tv_remak,"备注："+item.remark);

    }
}
