/*
 * Shows each MsgSignLabelBean's name with a selection image whose visibility follows isSelect. The
 * adapter keeps no selection state of its own, so callers change isSelect and refresh the list.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.MsgSignLabelBean;

import java.util.List;

public class SignDeptListAdapter extends BaseQuickAdapter<MsgSignLabelBean, BaseViewHolder> {

    public SignDeptListAdapter(int layoutResId, @Nullable List<MsgSignLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSignLabelBean itemEntity) {
        helper.setText(R.id.tv_item_info,itemEntity.name);
        ImageView imageView =helper.getView(R.id.iv_selected);
        // Both branches set visibility, so a recycled row never keeps the previous item's mark.
        if (itemEntity.isSelect){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }

}
