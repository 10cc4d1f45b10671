/*
 * Shows a plain text tip, such as a system notice, across the full row width instead of in a
 * normal message bubble. The constructor replaces the children of the base content container with
 * a single inflated tips layout and hides the quote area. layoutViews copies the bean's tip text
 * into that layout after the base layout runs.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSystemTipsMessageBean;

public class CustomSystemTipsMessageHolder extends MessageBaseHolder {
    LinearLayout ll_tips;
    TextView tv_tips;

    public CustomSystemTipsMessageHolder(final View itemView) {
        super(itemView);

        LinearLayout rootView = itemView.findViewById(R.id.msg_content_ll);
        rootView.removeAllViews();
        View quoteView = itemView.findViewById(R.id.msg_reply_detail_fl);
        quoteView.setVisibility(View.GONE);
        // Width is forced to MATCH_PARENT so the tip can span the row; the cast requires a
        // RelativeLayout parent.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);

        // The layout is inflated without a parent, which is why explicit LinearLayout params are
        // set below before it is added.
        ll_tips = (LinearLayout) View.inflate(itemView.getContext(), R.layout.custom_message_layout_system_tips, null);
        tv_tips = ll_tips.findViewById(R.id.tv_tips);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_tips.setLayoutParams(layoutParams);
        rootView.addView(ll_tips);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_message_layout_system_tips;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // For other bean types the text from the previous bind stays in place.
        if (msg instanceof CustomSystemTipsMessageBean) {
            CustomSystemTipsMessageBean messageBean = (CustomSystemTipsMessageBean) msg;
            tv_tips.setText(messageBean.getTips());
        }
    }
}
