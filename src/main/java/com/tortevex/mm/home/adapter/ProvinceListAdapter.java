/*
 * Lists provinces by name. Each row's text colour depends on whether the province has a
 * provinceGbcode: color_1a when it is empty, color_2b otherwise.
 */
package com.tortevex.mm.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.ProvinceBean;

import java.util.List;

public class ProvinceListAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {


    public ProvinceListAdapter( int layoutResId, List<ProvinceBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_item_info,item.provinceName);

        // Both branches set a colour because rows are recycled. Without the else, a reused row
        // would keep the colour of the province it showed before.
        if (StringUtils.isEmpty(item.provinceGbcode)){

            helper.setTextColor(R.id.tv_item_info,getContext().getResources().getColor(R.color.color_1a));
        }else {

            helper.setTextColor(R.id.tv_item_info,getContext().getResources().getColor(R.color.color_2b));
        }


    }




}
