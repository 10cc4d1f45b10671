/*
 * Renders chat-user search results. Each row shows a name, a circular avatar, the latest message
 * and a horizontal strip of tags. convert builds the tag strings from the bean's nullable fields
 * in a fixed order. The nested UserTagAdapter then styles each tag by matching its text, so the
 * label strings here and the text checks there must stay in step.
 */
package com.tortevex.mm.msg.clue.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.IMmsgListBean;
import com.tortevex.mm.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户  带标签
 */
public class IMSearchAdapter extends BaseQuickAdapter<IMmsgListBean, BaseViewHolder> {

    public IMSearchAdapter(int layoutResId, List<IMmsgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMmsgListBean imMsg) {
        // Falls back to the phone number when remark is null or empty.
        holder.setText(R.id.name, TextUtils.isEmpty(imMsg.remark) ? imMsg.phone : imMsg.remark);
        ImageLoadUtils.loadImgCircle(getContext(), (ImageView) holder.getView(R.id.avatar), imMsg.photoUri);
        holder.setText(R.id.message, imMsg.newMsg);
        RecyclerView rvTag = holder.getView(R.id.rv_tag);
        // A new list, layout manager and tag adapter are built on every bind, so a recycled row
        // never keeps the tags of the user shown before.
        List<String> dataList = new ArrayList<>();

        // vip 2 adds 会员 and vip 3 adds 会员过期; null or any other vip value adds no membership tag.
        if (imMsg.vip != null && imMsg.vip == 2) {
           dataList.add("会员");
        }
        if (imMsg.vip != null && imMsg.vip == 3) {
           dataList.add("会员过期");
        }
        if (imMsg.userState != null && imMsg.userState == 1) {
           dataList.add("未注册");
        }
        if (!TextUtils.isEmpty(imMsg.appVersion)) {
           dataList.add(imMsg.appVersion);
        }
        // A null contactState adds no tag; 0 adds 未电话 and any other value adds 已电话.
        if (imMsg.contactState != null) {
            String stateValue = "未电话";
            if (imMsg.contactState == 0) {
                stateValue = "未电话";
            } else {
                stateValue = "已电话";
            }
           dataList.add(stateValue);
        }

        String bookText = "未预约";
        // This tag is always added: null or a value below 1 reads as 未预约. Example: bookTimes 2
        // gives 已预约.
        if (imMsg.bookTimes == null || imMsg.bookTimes < 1) {
            bookText = "未预约";
        } else {
            bookText = "已预约";
        }
        dataList.add(bookText);

        if (!TextUtils.isEmpty(imMsg.doctorNames)) {
           dataList.add("意向：" + imMsg.doctorNames);
        }

        // Example: cancelTimes 3 adds the tag 已退号3次; null or 0 adds nothing.
        if (imMsg.cancelTimes != null && imMsg.cancelTimes > 0) {
            dataList.add("已退号" + imMsg.cancelTimes + "次");
        }

        //标签
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(layoutManager);
        rvTag.setVisibility(View.VISIBLE);
        UserTagAdapter tagAdapter = new UserTagAdapter(R.layout.item_msg_tag, dataList);
        rvTag.setAdapter(tagAdapter);
    }

    /**
     * Styles one tag string as a pill with a 50px corner radius, choosing the look from the tag's
     * text.
     */
    private static class UserTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public UserTagAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tvTag = helper.getView(R.id.tag_msg);
            tvTag.setText(item);
            GradientDrawable radiusDrawable = new GradientDrawable();
            radiusDrawable.setCornerRadius(50);

            int color = Color.TRANSPARENT;
            // Membership tags are filled: white text on a solid #BA7D39 background for 会员 and
            // #808080 for 会员过期.
            if (item.equals("会员")) {
                color = Color.WHITE;
                tvTag.setTextColor(color);
                radiusDrawable.setColor(Color.parseColor("#BA7D39"));
            } else if (item.equals("会员过期")) {
                color = Color.WHITE;
                tvTag.setTextColor(color);
                radiusDrawable.setColor(Color.parseColor("#808080"));
            } else {
                //已退号次数
                if (item.contains("已退号")) {
                    color = Color.parseColor("#13C2C2");
                } else if (item.contains("未") || item.contains("v")) {
                    color = Color.parseColor("#F5222D");
                } else {
                    color = Color.parseColor("#3667EF");
                }

                if (color == Color.TRANSPARENT) {
                    return;
                }

                tvTag.setTextColor(color);
                radiusDrawable.setStroke(DimensUtils.dp2px(getContext(), 1), color);
                radiusDrawable.setColor(Color.WHITE);
            }
            tvTag.setBackground(radiusDrawable);
        }
    }
}
