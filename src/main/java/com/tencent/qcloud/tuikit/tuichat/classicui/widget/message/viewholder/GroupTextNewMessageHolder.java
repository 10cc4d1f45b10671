/*
 * Shows a fixed group-join notice: a grey sentence with a blue agreement title in the middle,
 * spanning the full row in place of a bubble. The constructor sets up the row the same way the
 * system-tips holder does and reuses its tips layout. layoutViews rebuilds the same styled text on
 * every bind, whatever the message content. Tapping the text sends an empty string on the
 * "custom_group_notice_click" LiveDataBus channel.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanevio.baseproject.livedatas.LiveDataBus;
import com.quanevio.baseproject.utils.android.SpannableStringUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class GroupTextNewMessageHolder extends MessageBaseHolder {
    LinearLayout ll_tips;
    TextView tv_tips;

    public GroupTextNewMessageHolder(final View itemView) {
        super(itemView);

        LinearLayout rootView = itemView.findViewById(R.id.msg_content_ll);
        rootView.removeAllViews();
        View quoteView = itemView.findViewById(R.id.msg_reply_detail_fl);
        quoteView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);

        ll_tips = (LinearLayout) View.inflate(itemView.getContext(), R.layout.custom_message_layout_system_tips, null);
        tv_tips = ll_tips.findViewById(R.id.tv_tips);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_tips.setLayoutParams(layoutParams);
        rootView.addView(ll_tips);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_group_new_message_layout;
    }

    /**
     * msg is passed only to the base layout; the notice text never depends on it.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Each setForegroundColor or setClickSpan call follows the segment it styles. The opening
        // text is #565656 and the bracketed title is #3667EF with the clickable span. The closing
        // text has no color call of its own.
        CharSequence builder = SpannableStringUtils.getBuilder("你已加入群聊，请遵守")
                .setForegroundColor(Color.parseColor("#565656"))
                .append("《看名医群聊服务协议》")
                .setForegroundColor(Color.parseColor("#3667EF"))
                .setClickSpan(new ClickableSpan() {
                    // This override replaces the default link look: the title keeps the blue color
                    // and loses its underline and any shadow.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#3667EF"));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                })
                .append("，并注意隐私安全")
                .create();

        tv_tips.setText(builder);

        // The click is taken on the whole TextView, so tapping anywhere in the notice, not only on
        // the title, sends the event. The empty-string payload carries no data.
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveDataBus.get().with("custom_group_notice_click").setValue("");
            }
        });
    }
}
