/*
 * Renders two kinds of custom chat message, a condition-information card and a medication-plan
 * card, in one shared card layout that is built once per holder. The constructor empties the base
 * holder's content container, hides the quote area, widens the container to full width and adds
 * the inflated card, keeping references to its icon, title, description and status views.
 * layoutViews then fills those views from whichever of the two bean types it receives. It also
 * wires a click that publishes the bean's data on the "custom_item_click" LiveDataBus channel.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.SharedPreferencesUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDiseaseInformationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMedicationRegimenMessageBean;

public class CustomDiseaseInformationMessageHolder extends MessageBaseHolder {
    /**
     * These are the card root and its child views. They are looked up once in the constructor and
     * rewritten on every layoutViews call, so each bind must set every view it relies on.
     */
    ConstraintLayout ll_item;
    ImageView iv_icon;
    TextView tv_title;
    TextView tv_desc;
    TextView tv_status;

    public CustomDiseaseInformationMessageHolder(final View itemView) {
        super(itemView);

        LinearLayout rootView = itemView.findViewById(R.id.msg_content_ll);
        // Clearing the container drops whatever the base layout put there, so the card added at
        // the end of the constructor is its only child.
        rootView.removeAllViews();
        View quoteView = itemView.findViewById(R.id.msg_reply_detail_fl);
        quoteView.setVisibility(View.GONE);
        // The cast assumes the container's parent is a RelativeLayout; any other parent type would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);

        // The card is inflated with a null parent, so it carries no layout params of its own. The
        // next two lines give it LinearLayout params that match the container it is added to: full
        // width, height wrapping the content.
        ll_item = (ConstraintLayout) View.inflate(itemView.getContext(), R.layout.custom_message_layout_disease_information, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_item.setLayoutParams(layoutParams);

        iv_icon = ll_item.findViewById(R.id.iv_icon);
        tv_title = ll_item.findViewById(R.id.tv_title);
        tv_desc = ll_item.findViewById(R.id.tv_desc);
        tv_status = ll_item.findViewById(R.id.tv_status);

        rootView.addView(ll_item);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_layout_disease_information;
    }

    /**
     * The base layout runs first and the card is filled afterwards. A bean of neither handled type
     * leaves the views as the previous bind of this holder set them.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg instanceof CustomDiseaseInformationMessageBean) {
            CustomDiseaseInformationMessageBean messageBean = (CustomDiseaseInformationMessageBean) msg;
            tv_title.setText("病情信息");
            // Status 0 and 1 show the user name and the registration date joined by a space; a
            // null part prints as "null". Any other value, for example 2 or -1, falls to the last
            // branch, which shows a fixed prompt and the grey background.
            if (messageBean.getStatus() == 0) {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_sick_info_no_red);
                tv_desc.setText(messageBean.getUserName() + " " + messageBean.getRegisterDate());
                tv_status.setText("未填写");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_a1));
            } else if (messageBean.getStatus() == 1) {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_sick_info_yes);
                tv_desc.setText(messageBean.getUserName() + " " + messageBean.getRegisterDate());
                tv_status.setText("查看详情");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_3667ef));
            } else {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_sick_info_no);
                tv_desc.setText("请认真填写，让医生了解您的病情");
                tv_status.setText("已失效");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_a1));
            }
            // Each bind installs a new listener that replaces the old one, so a click always sends
            // the data of the bean bound last.
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.get().with("custom_item_click").setValue(messageBean.getData());
                }
            });
        }


        if (msg instanceof CustomMedicationRegimenMessageBean) {
            CustomMedicationRegimenMessageBean messageBean = (CustomMedicationRegimenMessageBean) msg;
            tv_title.setText("用药方案");
            tv_desc.setText(messageBean.getUserName() + " " + messageBean.getRegisterDate());
            // The medication status maps as follows: 0 is the unpaid state with the blue button, 1
            // is paid, 3 is refunded, and every other value, including 2, is shown as timed out on
            // the grey background.
            if (messageBean.getStatus() == 0) {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_pay_no_red);
                // For status 0 the label depends on the locally stored "user_rule" preference,
                // read with "" as its default. When StringUtils.isEmpty reports it empty, the
                // purchase label is shown; otherwise the view-details label is shown.
                if (StringUtils.isEmpty((String) SharedPreferencesUtils.getInstance().get("user_rule", ""))) {
                    tv_status.setText("立即购药");
                } else {
                    tv_status.setText("查看详情");
                }
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_3667ef));
            } else if (messageBean.getStatus() == 1) {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_pay_yes);
                tv_status.setText("查看详情");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_3667ef));
            } else if (messageBean.getStatus() == 3) {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_pay_no);
                tv_status.setText("已退款");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_a1));
            } else {
                iv_icon.setImageResource(R.drawable.icon_im_doctor_pay_no);
                tv_status.setText("已超时");
                tv_status.setBackground(itemView.getContext().getDrawable(R.drawable.bg_radius_8_color_a1));
            }
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveDataBus.get().with("custom_item_click").setValue(messageBean.getData());
                }
            });
        }
    }
}
