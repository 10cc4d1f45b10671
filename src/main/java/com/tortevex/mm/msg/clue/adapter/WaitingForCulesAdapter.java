/*
 * Lists clues still to be assigned, binding only each IMmsgListBean's phone and register date into
 * two text views. No other field is shown, and this adapter adds no click handling to the rows.
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;

import java.util.List;

/**
 * 待分配线索
 */
public class WaitingForCulesAdapter extends BaseQuickAdapter<IMmsgListBean, BaseViewHolder> {
    public WaitingForCulesAdapter(int layoutResId, @Nullable List<IMmsgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMmsgListBean item) {
            helper.setText(R.id.tv_tel,item.phone);
            helper.setText(R.id.tv_time,item.registerDate);
    }

}
