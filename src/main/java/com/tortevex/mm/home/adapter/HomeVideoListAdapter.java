/*
 * Binds PluginVideoBean items to video cards whose content depends on the type given to the
 * constructor. With type 1, a card shows the uploader's name and an avatar loaded through
 * loadImgCircle, along with lczcName, insertTime and videoName. Its cover is loaded with a
 * GlideRoundTransform built with 10. With any other type, including the default 0 from the
 * two-argument constructor, only the cover in iv_bg is loaded.
 */
package com.tortevex.mm.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.view.GlideRoundTransform;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.utils.ImageLoadUtils;

import java.util.List;

public class HomeVideoListAdapter extends BaseQuickAdapter<PluginVideoBean, BaseViewHolder> {
    int type;
    public HomeVideoListAdapter(int layoutResId, List<PluginVideoBean> data) {
        super(layoutResId, data);

    }
    public HomeVideoListAdapter(int layoutResId, List<PluginVideoBean> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, PluginVideoBean item) {
        if(type==1){
            // With type 1, userInfo must be non-null because its fields are read without a check.
            // A null lczcName shows an empty title.
            helper.setText(R.id.tv_item_name, item.userInfo.userName);
            ImageLoadUtils.loadImgCircle(helper.getView(R.id.iv_item_logo).getContext(), helper.getView(R.id.iv_item_logo),item.userInfo.avatar);
            helper.setText(R.id.tv_item_title, item.lczcName!=null?item.lczcName.toString():"");
            helper.setText(R.id.tv_item_time, item.insertTime);
            helper.setText(R.id.tv_item_info, item.videoName);
        }
        ImageView bg=helper.getView(R.id.iv_bg);
        if(type==1){
            ImageLoadUtils.loadImgCircle(bg.getContext(), bg, item.url,new GlideRoundTransform(bg.getContext(),10));

        }else{
            ImageLoadUtils.loadImg(bg.getContext(), bg, item.url);
        }
    }
}
