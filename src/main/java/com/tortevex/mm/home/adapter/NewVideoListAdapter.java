/*
 * Binds each PluginVideoBean to a video card in a BaseQuickAdapter list. Each bind hides the play
 * icon, loads the thumbnail, rounds the card corners, shows the collection count and a title, and
 * then reports a "doctor_case_show" event through CommUtil.maidian. The title falls back to
 * doctorName when item.title is null or empty.
 */
package com.tortevex.mm.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.config.AppConfig;
import com.tortevex.mm.home.model.bean.PluginVideoBean;
import com.tortevex.mm.utils.CommUtil;
import com.tortevex.mm.utils.ImageLoadUtils;

import java.util.List;

public class NewVideoListAdapter extends BaseQuickAdapter<PluginVideoBean, BaseViewHolder> {


    public NewVideoListAdapter(int layoutResId, List<PluginVideoBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PluginVideoBean item) {

        //二级容器
        RelativeLayout llVideosinglelineItem = helper.getView(R.id.rl_parent);
        CardView cvAll = helper.getView(R.id.all_item);

        helper.getView(R.id.iv_play).setVisibility(View.GONE);

        ImageLoadUtils.loadImg(getContext(), helper.getView(R.id.iv_bg),item.thumb);
        helper.getView(R.id.tv_tag_top);
        // The 10dp radius goes through DimensUtils.dp2px, so the corner looks the same size on
        // screens of any density.
        cvAll.setRadius(DimensUtils.dp2px(getContext(),10f));
      if (item!=null){
          TextView price = helper.getView(R.id.tv_funs_num);
          price.setText(item.userInfo.collectionNum.toString());
          //标题及其他
          TextView title = helper.getView(R.id.tv_title);
          // Both null and "" count as missing; a title of only spaces still counts as present and
          // is shown.
          if (item.title!=null&&!item.title.equals("")){
              title.setText(item.title);
          }else {
              title.setText(item.doctorName);
          }

          // A null doctorUid becomes an empty string, so the event call below still runs.
          String xianluid = item.doctorUid!=null?item.doctorUid.toString():"";
          // Runs on every bind, so a row that scrolls out and back reports the event again. The
          // payload string is built from item's and userInfo's toString output.
          CommUtil.maidian(getContext(),"doctor_case_show",item.vid.toString(),xianluid,"{doctor_data:'"+item +"',user_data:[{'"+ AppConfig.getInstance().userInfo+"'}]}");
      }

    }


}
