/*
 * Binds each DeptListBean to a row with its name and an icon. The icon is a local drawable for the
 * synthetic "全部" entry that HomePageAdapter appends, and for every other department it is an image
 * loaded from hosdeptUrl.
 */
package com.tortevex.mm.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.DeptListBean;
import com.tortevex.mm.utils.ImageLoadUtils;

import java.util.List;

public class DeptListAdapter extends BaseQuickAdapter<DeptListBean, BaseViewHolder> {
    public DeptListAdapter(int layoutResId, List<DeptListBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, DeptListBean item) {
        helper.setText(R.id.tv_item_info,item.hosdeptName);
        ImageView imageView=helper.getView(R.id.iv_item);

        // the "全部" entry carries a drawable resource id in hosdeptId
        if(item.hosdeptName.equals("全部")){
            imageView.setImageResource(item.hosdeptId);
        }else{
            ImageLoadUtils.loadImg(imageView.getContext(),imageView,item.hosdeptUrl);
        }
    }
}
