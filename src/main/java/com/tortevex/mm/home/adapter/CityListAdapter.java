/*
 * Binds each CityBean to a one-line row that shows cityName and picks the text colour from whether
 * the city has a cityGbcode, the same way the area list does.
 */
package com.tortevex.mm.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.CityBean;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityListAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_item_info, item.cityName);

        // Both branches set a colour so that recycled rows do not keep the last one. An empty
        // cityGbcode gives color_1a and any other value gives color_2b.
        if (StringUtils.isEmpty(item.cityGbcode)) {
            helper.setTextColor(R.id.tv_item_info, getContext().getResources().getColor(R.color.color_1a));
        } else {
            helper.setTextColor(R.id.tv_item_info, getContext().getResources().getColor(R.color.color_2b));
        }
    }
}
