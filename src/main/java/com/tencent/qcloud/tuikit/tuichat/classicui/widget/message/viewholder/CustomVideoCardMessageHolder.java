/*
 * Renders a video card message: a background picture, a circular doctor avatar and the doctor's
 * name, all inside a custom bubble background. Unlike the appointment cards, it keeps the default
 * bubble properties and overrides only layoutVariableViews. There the views are looked up and
 * filled from the bean, and the content frame gets a click that sets the bean's data on the
 * "custom_item_click" LiveDataBus channel.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.view.view.ChangeGasStationImageView;
import com.quanevio.baseproject.view.view.EaseImageView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomVideoCardMessageBean;

public class CustomVideoCardMessageHolder extends MessageContentHolder {
    public CustomVideoCardMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_video_card_message_layout;
    }


    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Padding is removed so the content reaches the edges of the custom background.
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(itemView.getContext().getDrawable(R.drawable.chat_bubble_custom_video));

        ChangeGasStationImageView iv_video_bg = itemView.findViewById(R.id.iv_video_bg);
        EaseImageView iv_video_userhead = itemView.findViewById(R.id.iv_video_userhead);
        TextView tv_video_doctor_name = itemView.findViewById(R.id.tv_video_doctor_name);

        if (msg instanceof CustomVideoCardMessageBean) {
            final CustomVideoCardMessageBean videoCardMessageBean = (CustomVideoCardMessageBean) msg;
            // These are two independent Glide loads: the picture is shown uncropped and the avatar
            // is circle-cropped. Each request targets its own view, so a later bind of the same
            // holder replaces any request still pending.
            Glide.with(iv_video_bg.getContext()).load(videoCardMessageBean.getVideoPiclink()).into(iv_video_bg);
            Glide.with(iv_video_userhead.getContext()).load(videoCardMessageBean.getPhotoUri()).apply(new RequestOptions().circleCrop()).into(iv_video_userhead);
            tv_video_doctor_name.setText(videoCardMessageBean.getDoctorName());
            // The listener is bound only for a CustomVideoCardMessageBean; for other types the
            // frame keeps any listener from an earlier bind.
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.get().with("custom_item_click").setValue(videoCardMessageBean.getData());
                }
            });
        }
    }
}
