package com.tortevex.mm.msg.conversation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.quanevio.baseproject.view.CircleImageView;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one conversation row: avatar, optional priority tag, a horizontal strip of user tags,
 * display name, last message, time and unread badge.
 */
public class ServiceConversationListAdapter extends BaseQuickAdapter<IMmsgListBean, BaseViewHolder> {

    int defaultAvatar = R.drawable.icon_sevice_head;


    int type;

    /**
     * Only type 1 shows the priority tag; any other type hides it on every row.
     */
    public ServiceConversationListAdapter(int layoutResId, @Nullable List<IMmsgListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IMmsgListBean conversation) {
        setBasicInfo(getContext(), conversation, helper);
        int unreadCount = 0;
        // Both null and 0 become 0, which hides both unread badges.
        if (conversation.unReadCounts != null && conversation.unReadCounts != 0) {
            unreadCount = conversation.unReadCounts;
        }
        showUnreadNum(helper, unreadCount);
    }

    private void setBasicInfo(Context mContext, IMmsgListBean info, BaseViewHolder mRoot) {
        Log.e("消息","iMextInfo: "+info.toString());

        Glide.with(mContext)
                .load(info.photoUri)
                .placeholder(defaultAvatar)
                .error(defaultAvatar)
                .into((CircleImageView) mRoot.getView(R.id.avatar));
        // The tag shows only for type 1 with a non-zero priorityType. Values outside 1 to 6 leave
        // the tag visible with empty text.
        if (info.priorityType != null
                && info.priorityType != 0 && type == 1) {
            mRoot.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            mRoot.setText(R.id.tv_tag, info.priorityType == 1 ? "主动绑定" :
                    info.priorityType == 2 ? "新领取" :
                            info.priorityType == 3 ? "暗号" :
                                    info.priorityType == 4 ? "新裂变" :
                                            info.priorityType == 5 ? "待支付" :
                                                    info.priorityType == 6 ? "手动" : "");
        } else {
            // Hidden explicitly because rows are recycled and may still show a previous row's tag.
            mRoot.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
        // Tags are added in this order: membership, registration, phone contact, booking, intended
        // doctors, cancellations, app version. The booking tag is always added, so the list is
        // never empty.
        List<String> datas = new ArrayList<>();
        if (info.vip != null && info.vip == 2) {
            datas.add("会员");
        }
        if (info.vip != null && info.vip == 3) {
            datas.add("会员过期");
        }
        if (info.userState != null && info.userState == 1) {
            datas.add("未注册");
        }
        // Any non-zero contactState reads as already called.
        if (info.contactState != null) {
            datas.add(info.contactState == 0 ? "未电话" :
                    "已电话");
        }
        datas.add(info.bookTimes != null && info.bookTimes >= 1 ? "已预约" : "未预约");
        if (!TextUtils.isEmpty(info.doctorNames)) {
            datas.add("意向：" + info.doctorNames);
        }
        if (info.cancelTimes != null && info.cancelTimes > 0) {
            datas.add("已退号" + info.cancelTimes + "次");
        }
        if (!TextUtils.isEmpty(info.appVersion)) {
            datas.add(info.appVersion);
        }
        // Each bind gives the inner list a new layout manager and adapter, so tags from an earlier
        // row never carry over.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView rv_tag = mRoot.getView(R.id.rv_tag);
        rv_tag.setLayoutManager(layoutManager);
        rv_tag.setVisibility(View.VISIBLE);
        UserTagAdapter userTagAdapter = new UserTagAdapter(R.layout.item_msg_tag, datas);
        rv_tag.setAdapter(userTagAdapter);

        // A null topChat leaves the pin icon as the recycled row left it.
        if (info.topChat != null) {
            mRoot.setVisible(R.id.iv_im_top, info.topChat == 1);
        }

        // The name falls back from remark to userInfoDesc to phone.
        if (TextUtils.isEmpty(info.remark)) {
            if (!TextUtils.isEmpty(info.userInfoDesc)) {
                mRoot.setText(R.id.name, info.userInfoDesc);
            } else {
                mRoot.setText(R.id.name, info.phone);
            }
        } else {
            mRoot.setText(R.id.name, info.remark);
        }

        // An empty newMsg or msgInsertTime leaves the text the recycled row already had.
        if (!TextUtils.isEmpty(info.newMsg)) {
            mRoot.setText(R.id.message, info.newMsg);
        }

        if (!TextUtils.isEmpty(info.msgInsertTime)) {
            mRoot.setText(R.id.time, info.msgInsertTime);
        }

    }

    private void setConversationData(BaseViewHolder helper, V2TIMConversation conversation) {
        int unreadCount = (int) conversation.getUnreadCount();
        showUnreadNum(helper, unreadCount);

    }

    /**
     * 显示新消息提示
     *
     * @param unreadCount
     */
    public void showUnreadNum(BaseViewHolder helper, int unreadCount) {
        // Only positive counts show a badge. Zero or negative hides both badge views.
        if (unreadCount > 0) {
            // Both badges get the text. showUnreadRight then keeps exactly one visible, always the
            // left one here.
            helper.setText(R.id.unread_msg_number, handleBigNum(unreadCount));
            helper.setText(R.id.unread_msg_number_right, handleBigNum(unreadCount));
            showUnreadRight(helper, false);
        } else {
            helper.setGone(R.id.unread_msg_number, true);
            helper.setGone(R.id.unread_msg_number_right, true);
        }

    }

    /**
     * 处理大数量
     *
     * @param unreadCount
     */
    public String handleBigNum(int unreadCount) {
        // 5 gives "5", 99 gives "99", 100 gives "99+".
        if (unreadCount <= 99) {
            return String.valueOf(unreadCount);
        } else {
            return "99+";
        }
    }


    /**
     * 显示未读数据的位置
     */
    public void showUnreadRight(BaseViewHolder helper, boolean isRight) {
        // Exactly one of the two badge views ends up visible.
        if (isRight) {
            helper.setGone(R.id.unread_msg_number, true);
            helper.setVisible(R.id.unread_msg_number_right, true);
        } else {
            helper.setVisible(R.id.unread_msg_number, true);
            helper.setGone(R.id.unread_msg_number_right, true);
        }
    }

    /**
     * Colors each tag by its text, so tag wording and colors must change together.
     */
    private static class UserTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public UserTagAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String tagMsg) {
            TextView tv_tag_msg = helper.getView(R.id.tag_msg);
            tv_tag_msg.setText(tagMsg);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(50);
            int color = 0;
            // Only these exact strings get a filled background with white text.
            if (tagMsg.equals("会员")) {
                tv_tag_msg.setTextColor(Color.WHITE);
                drawable.setColor(Color.parseColor("#BA7D39"));
            } else if (tagMsg.equals("会员过期")) {
                tv_tag_msg.setTextColor(Color.WHITE);
                drawable.setColor(Color.parseColor("#808080"));
            } else {
                // This is checked before the "未" rule, so "已退号2次" is always teal.
                if (tagMsg.contains("已退号")) {
                    color = Color.parseColor("#13C2C2");
                } else {
                    // Any other tag containing "未" or a lowercase "v" is red, and the rest are
                    // blue.
                    color = tagMsg.contains("未") || tagMsg.contains("v") ? Color.parseColor("#F5222D") :
                            Color.parseColor("#3667EF");
                }
                if (color == 0)
                    return;
                tv_tag_msg.setTextColor(color);
                drawable.setStroke(DimensUtils.dp2px(getContext(), 1), color);
                drawable.setColor(Color.WHITE);
            }
            tv_tag_msg.setBackground(drawable);
        }
    }

}
