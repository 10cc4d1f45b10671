// Stands in for the chat kit's bubble message holder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder).
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A message shown in a bubble beside the sender's avatar: own messages on the right, others on
 * the left. A subclass fills the bubble in layoutVariableViews; its getVariableLayout is inflated
 * into msgContentFrame once.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    /** Bubbles of this row; a null bubble leaves the message area without background. */
    protected final Properties properties = new Properties();
    protected LinearLayout msgContentLinear;
    protected TextView usernameText;
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;
    protected TextView statusText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentLinear = itemView.findViewWithTag(TAG_CONTENT);
        usernameText = itemView.findViewWithTag(TAG_NAME);
        msgArea = itemView.findViewWithTag(TAG_AREA);
        msgContentFrame = itemView.findViewWithTag(TAG_FRAME);
        statusText = itemView.findViewWithTag(TAG_STATUS);
        int layout = getVariableLayout();
        if (layout != 0) {
            View.inflate(itemView.getContext(), layout, msgContentFrame);
        }
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        ImageView avatar = self ? rightUserIcon : leftUserIcon;
        // The other side's avatar keeps its room so bubbles don't run to the far edge.
        (self ? leftUserIcon : rightUserIcon).setVisibility(View.INVISIBLE);
        avatar.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(msg.getFaceUrl())) {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.LTGRAY);
            avatar.setImageDrawable(placeholder);
        } else {
            Glide.with(avatar.getContext()).load(msg.getFaceUrl()).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
        msgContentLinear.setGravity(self ? Gravity.END : Gravity.START);
        usernameText.setVisibility(msg.isGroup() && !self ? View.VISIBLE : View.GONE);
        usernameText.setText(msg.getUserDisplayName());
        msgArea.setBackground(self ? properties.getRightBubble() : properties.getLeftBubble());
        // Only a failed send is marked; a message still sending gets no spinner here, unlike the
        // chat kit, which shows a progress bar while sending.
        statusText.setVisibility(msg.getV2TIMMessage().getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        layoutVariableViews(msg, position);
    }

    public static class Properties {
        private Drawable leftBubble = bubble(Color.WHITE);
        private Drawable rightBubble = bubble(Color.parseColor("#D6E4FF"));

        private static Drawable bubble(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(24);
            return drawable;
        }

        public Drawable getLeftBubble() {
            return leftBubble;
        }

        public void setLeftBubble(Drawable leftBubble) {
            this.leftBubble = leftBubble;
        }

        public Drawable getRightBubble() {
            return rightBubble;
        }

        public void setRightBubble(Drawable rightBubble) {
            this.rightBubble = rightBubble;
        }
    }
}
