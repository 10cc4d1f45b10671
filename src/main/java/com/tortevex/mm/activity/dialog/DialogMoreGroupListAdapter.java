/*
 * Binds one ImTencentGroupBean to each row of the group list. The row shows the group name and an
 * action label whose text, background and text color are chosen by joinState. States 1, 2 and 3
 * each have their own look. Any other value leaves the label's text, background and color
 * untouched.
 */
package com.tortevex.mm.activity.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

/**
 * 更多医生群列表的 adapter
 *
 */
public class DialogMoreGroupListAdapter extends BaseQuickAdapter<ImTencentGroupBean, BaseViewHolder> {
    /**
     * Used only to look up the drawables and colors for the action label.
     */
    private FragmentActivity activity;

    public DialogMoreGroupListAdapter(FragmentActivity context, int layoutResId, List<ImTencentGroupBean> data) {
        super(layoutResId, data);

        this.activity = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImTencentGroupBean item) {

        // Logs every bound item at info level through its toString.
        KKMLogUtils.logI("data:"+item.toString());

        // The name always gets an asterisk, so a group named A shows as A*.
        helper.setText(R.id.tv_doctor_group_name ,item.groupName +"*");


        // State 1 gets the blue background with white text. State 2 gets the gray background with
        // black text. State 3 gets the gray background with grey_1 text.
        TextView joinState = (TextView) helper.getView(R.id.tv_doctor_group_add);

        //1可入群，2自己已在此群  3群已满

        if(item.joinState == 1){
            joinState.setText("加入");
            joinState.setBackground(activity.getResources().getDrawable(R.drawable.bg_blue_btn5));
            joinState.setTextColor(activity.getResources().getColor(R.color.white));

        }else if(item.joinState==2){
            joinState.setText("发消息");
            joinState.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_round5));
            joinState.setTextColor(activity.getResources().getColor(R.color.black));

        }else if(item.joinState==3){
            joinState.setText("群已满");
            joinState.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_round5));
            joinState.setTextColor(activity.getResources().getColor(R.color.grey_1));


        }

    }
}
