/*
 * Shows an offline-appointment doctor card with the avatar, name, info and hospital taken from the
 * bean, plus a fixed button label. layoutViews removes both default bubble drawables before the
 * base layout runs. layoutVariableViews gives the message area the card background with zero
 * padding and fills the views. Tapping the content frame posts the bean's data to the
 * "custom_item_click" LiveDataBus channel.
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomOfflineAppointMessageBean;

public class CustomOfflineAppointMessageHolder extends MessageContentHolder {

    public CustomOfflineAppointMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_doctor_card_message_layout;
    }

    /**
     * Both bubbles are nulled before super.layoutViews, so the base holder has no bubble drawable
     * to apply; the card background is set in layoutVariableViews instead.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        properties.setRightBubble(null);
        properties.setLeftBubble(null);
        super.layoutViews(msg, position);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(itemView.getContext().getDrawable(R.drawable.chat_bubble_custom_doctor));

        // The views are looked up again on every bind rather than cached in fields.
        EaseImageView iv_card_userhead = itemView.findViewById(R.id.iv_card_userhead);
        TextView tv_doctor_name = itemView.findViewById(R.id.tv_doctor_name);
        TextView tv_doctor_info = itemView.findViewById(R.id.tv_doctor_info);
        TextView tv_doctor_hospital = itemView.findViewById(R.id.tv_doctor_hospital);
        TextView tv_btn = itemView.findViewById(R.id.tv_btn);

        // The label is set before the type check, so it appears even when msg is not a
        // CustomOfflineAppointMessageBean.
        tv_btn.setText("门诊挂号");

        if (msg instanceof CustomOfflineAppointMessageBean) {
            final CustomOfflineAppointMessageBean appointMessageBean = (CustomOfflineAppointMessageBean) msg;
            // Glide loads the avatar asynchronously and crops it to a circle.
            Glide.with(iv_card_userhead.getContext()).load(appointMessageBean.getDoctor_avatar()).apply(new RequestOptions().circleCrop()).into(iv_card_userhead);
            tv_doctor_name.setText(appointMessageBean.getDoctor_name());
            tv_doctor_info.setText(appointMessageBean.getDoctor_info());
            tv_doctor_hospital.setText(appointMessageBean.getDoctor_hospital());

            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This holder uses postValue where the other holders use setValue, so on a
                    // LiveData-backed bus the delivery is deferred to the main thread instead of
                    // happening inside the click.
                    LiveDataBus.get().with("custom_item_click").postValue(appointMessageBean.getData());
                }
            });
        }
    }
}
