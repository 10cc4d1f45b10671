/*
 * Binds PluginVideoBean items to video cards in one of two styles, chosen once by the type passed
 * to the constructor. Type 1 makes cards full width with square corners and shows the top tag on
 * the first three items only. Any other type keeps 10dp rounded corners. Each bind also shows the
 * collection count and reports a "doctor_case_show" event through CommUtil.maidian.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;

import java.util.List;

/**
 * @Description 视频列表adapter
 */
public class VideoListAdapter extends BaseQuickAdapter<PluginVideoBean, BaseViewHolder> {
    // 1: 满宽无圆角，前三项显示顶部标签
    int type;


    public VideoListAdapter(int layoutResId, List<PluginVideoBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PluginVideoBean item) {

        //二级容器
        CardView cvAll = helper.getView(R.id.all_item);

        helper.getView(R.id.iv_play).setVisibility(View.GONE);
        ImageLoadUtils.loadImg(getContext(), helper.getView(R.id.iv_bg),item.thumb);
        View vTag =  helper.getView(R.id.tv_tag_top);

        if (type == 1) {
            // The cast requires the RecyclerView to use a GridLayoutManager; with any other layout
            // manager it throws ClassCastException.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) cvAll.getLayoutParams();
            lp.width = GridLayoutManager.LayoutParams.MATCH_PARENT;
            lp.rightMargin = 0;
            // indexOf searches the data list, so indexes 0, 1 and 2 show the tag and index 3
            // onward hides it. Both branches set visibility so a recycled card never keeps the tag
            // from an earlier row.
            if (getData().indexOf(item)<3){
                vTag.setVisibility(View.VISIBLE);
            }else {
                vTag.setVisibility(View.GONE);
            }
            // Square corners pair with the full width and zero right margin above.
            cvAll.setRadius(0);
        } else {
            cvAll.setRadius(DimensUtils.dp2px(getContext(),10f));
        }
      if (item!=null){
          TextView price = helper.getView(R.id.tv_funs_num);
          price.setText(item.userInfo.collectionNum.toString());

          // A null doctorUid is sent as an empty string.
          String xianluid = item.doctorUid!=null?item.doctorUid.toString():"";
          // Fires on every bind, so the same item is reported again whenever its card is rebound.
          CommUtil.maidian(getContext(),"doctor_case_show",item.vid.toString(),xianluid,"{doctor_data:'"+item +"',user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
      }

    }


}
