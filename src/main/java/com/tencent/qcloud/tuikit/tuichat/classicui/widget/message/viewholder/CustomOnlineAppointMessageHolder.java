/*
 * Shows an online-appointment doctor card from the same layout as the offline card. It differs
 * only in the button label and in delivering clicks with setValue. layoutViews strips the default
 * left and right bubbles before the base layout runs. layoutVariableViews then paints the card
 * background, fills the avatar, name, info and hospital from the bean, and makes the content frame
 * publish the bean's data on "custom_item_click".
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.view.view.EaseImageView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOnlineAppointMessageBean;

public class CustomOnlineAppointMessageHolder extends MessageContentHolder {

    public CustomOnlineAppointMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_doctor_card_message_layout;
    }

    /**
     * The bubbles are cleared before the super call so that the base layout sees no bubble
     * drawables.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        properties.setRightBubble(null);
        properties.setLeftBubble(null);
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Zero padding lets the card background fill the message area edge to edge.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(itemView.getContext().getDrawable(R.drawable.chat_bubble_custom_doctor));

        EaseImageView iv_card_userhead = itemView.findViewById(R.id.iv_card_userhead);
        TextView tv_doctor_name = itemView.findViewById(R.id.tv_doctor_name);
        TextView tv_doctor_info = itemView.findViewById(R.id.tv_doctor_info);
        TextView tv_doctor_hospital = itemView.findViewById(R.id.tv_doctor_hospital);
        TextView tv_btn = itemView.findViewById(R.id.tv_btn);
        // The label is set unconditionally, even for a message of another type.
        tv_btn.setText("视频看珍");

        if (msg instanceof CustomOnlineAppointMessageBean) {
            final CustomOnlineAppointMessageBean appointMessageBean = (CustomOnlineAppointMessageBean) msg;
            // The avatar source comes from the bean; Glide circle-crops it and loads it
            // asynchronously.
            Glide.with(iv_card_userhead.getContext()).load(appointMessageBean.getDoctor_avatar()).apply(new RequestOptions().circleCrop()).into(iv_card_userhead);
            tv_doctor_name.setText(appointMessageBean.getDoctor_name());
            tv_doctor_info.setText(appointMessageBean.getDoctor_info());
            tv_doctor_hospital.setText(appointMessageBean.getDoctor_hospital());

            // The listener is reset on each bind, so a recycled holder sends the data of its
            // current message rather than that of an earlier one.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.get().with("custom_item_click").setValue(appointMessageBean.getData());
                }
            });
        }
    }
}
