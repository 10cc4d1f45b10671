/*
 * Shows each PluginVideoBean as a text row: videoName as the title, and doctorName and
 * phospitalName joined by two spaces below it.
 */
package com.tortevex.mm.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.PluginVideoBean;

import java.util.List;

public class SendVideoAdapter extends BaseQuickAdapter<PluginVideoBean, BaseViewHolder> {


    public SendVideoAdapter(int layoutResId, List<PluginVideoBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PluginVideoBean item) {
        helper.setText(R.id.tv_title,item.videoName);
        // String concatenation turns a null field into the text "null", so a missing hospital
        // shows up that way.
        helper.setText(R.id.tv_name,item.doctorName+"  "+item.phospitalName);
    }


}
