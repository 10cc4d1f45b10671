/*
 * Binds each AreaGbBean to a one-line list row that shows its areaName and picks the text colour
 * from whether it has an areaGbcode.
 */
package com.tortevex.mm.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.AreaGbBean;

import java.util.List;

public class AreaListAdapter extends BaseQuickAdapter<AreaGbBean, BaseViewHolder> {
    public AreaListAdapter(int layoutResId, List<AreaGbBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, AreaGbBean item) {
        helper.setText(R.id.tv_item_info, item.areaName);

        // Both branches set a colour because a recycled row would otherwise keep the previous
        // item's colour. An empty areaGbcode gets color_1a and any other value gets color_2b.
        if(StringUtils.isEmpty(item.areaGbcode)){
            helper.setTextColor(R.id.tv_item_info,getContext().getResources().getColor(R.color.color_1a));
        }else{
            helper.setTextColor(R.id.tv_item_info,getContext().getResources().getColor(R.color.color_2b));
        }
    }
}
