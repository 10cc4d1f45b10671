package com.tortevex.mm.msg.clue.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.StringUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class UserConversationListAdapter extends BaseQuickAdapter<IMmsgListBean, BaseViewHolder> {
    private String serviceUserId;

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    public UserConversationListAdapter(
            @LayoutRes int layoutResId,
            @Nullable List<IMmsgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMmsgListBean item) {
        int msgType =item.msgType;
        // Types 1 to 3 use fixed icons. Types 4, 5 and 9 load doctorPhotoUrl, falling back to the
        // service head on load or error.
        if (msgType == 1) {
            helper.setImageResource(R.id.avatar, R.mipmap.icon_msg_zx);
        } else if (msgType == 2) {
            helper.setImageResource(R.id.avatar, R.mipmap.icon_msg_kp);
        } else if (msgType == 3) {
            helper.setImageResource(R.id.avatar, R.mipmap.icon_msg_tz);
        }
        if ((msgType == 4 || msgType == 5||msgType==9) && item.doctorPhotoUrl != null) {
                Glide.with(getContext())
                        .load(item.doctorPhotoUrl)
                        .placeholder(R.drawable.icon_sevice_head)
                        .error(R.drawable.icon_sevice_head)
                        .into((ImageView) helper.getView(R.id.avatar));
        }
        helper.setText(R.id.name, item.msgTypeName);
        helper.setText(R.id.time, item.showTimeDesc);
        helper.setText(R.id.message, item.msgContent);
        // rv_tag is hidden on every row.
        helper.setGone(R.id.rv_tag, true);
        // Type 9 always shows the 医生群 tag.
        if (item.msgType==9){
            helper.setVisible(R.id.tv_doctor_tag,true);
            helper.setText(R.id.tv_doctor_tag,"医生群");
        }else {
            helper.setVisible(R.id.tv_doctor_tag,!StringUtils.isEmpty(item.lczcName));
            helper.setText(R.id.tv_doctor_tag,item.lczcName);
            helper.setVisible(R.id.tv_doctor_tag,false);
        }
        // Types 1, 4, 5 and 9 take their unread count from the IM conversation. With no
        // conversation, no badge shows. Other types use item.count, where null
        // counts as 0.
        if (item.msgType==1||item.msgType==4||item.msgType==5||item.msgType==9){
            if (item.conversation!=null){
                setConversationData(helper,item.conversation);
            }else showUnreadNum(helper,0);
        }else {
            showUnreadNum(helper,item.count!=null?item.count:0);
        }
    }

    private void setConversationData(BaseViewHolder helper, V2TIMConversation conversation) {
           showUnreadNum(helper,(int) conversation.getUnreadCount());
    }

    //显示未读数量
    public void showUnreadNum(BaseViewHolder helper, int count) {
        // A count of zero or less hides both badges. A positive count fills both and shows only
        // the left one.
        if (count > 0) {
            String number = handleBigNum(count);
            helper.setText(R.id.unread_msg_number,number);
            helper.setText(R.id.unread_msg_number_right,number);
            showUnreadRight(helper, false);
        } else {
            helper.setGone(R.id.unread_msg_number, true);
            helper.setGone(R.id.unread_msg_number_right, true);
        }
    }


    //处理数量为三位数的情况
    public String handleBigNum(int count) {
        // Caps the badge text, for example 99 gives "99" and 100 gives "99+".
        return count <= 99 ? String.valueOf(count) : "99+";
    }
    /**
     * true shows only the right badge and false only the left, so at most one badge is visible.
     */
    public void showUnreadRight(BaseViewHolder helper, boolean visible) {
        if (visible) {
            helper.setGone(R.id.unread_msg_number, true);
            helper.setVisible(R.id.unread_msg_number_right, true);
        } else {
            helper.setVisible(R.id.unread_msg_number, true);
            helper.setGone(R.id.unread_msg_number_right, true);
        }
    }
}
