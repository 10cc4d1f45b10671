// Stands in for the chat kit's message row holder base (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder).
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A message row. The row view is built by the chat's adapter; the parts the kit itself uses are
 * found by these tags (the content column and the quote area also carry R.id.msg_content_ll and
 * R.id.msg_reply_detail_fl for the app's holders).
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public static final String TAG_TIME = "chat_time";
    public static final String TAG_LEFT_ICON = "left_user_icon";
    public static final String TAG_RIGHT_ICON = "right_user_icon";
    public static final String TAG_CONTENT = "msg_content";
    public static final String TAG_NAME = "user_name";
    public static final String TAG_AREA = "msg_area";
    public static final String TAG_FRAME = "msg_content_frame";
    public static final String TAG_STATUS = "msg_status";

    /** A time line is shown above a message that comes this long (seconds) after the one before. */
    private static final long TIME_GAP = 5 * 60;

    protected TextView chatTimeText;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    private List<TUIMessageBean> messageList;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewWithTag(TAG_TIME);
        leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
        rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
    }

    /** The layout shown inside the message area, or 0 for a holder that builds its own views. */
    public abstract int getVariableLayout();

    /** The adapter's messages, to compare a message's time with the one before it. */
    public void setMessageList(List<TUIMessageBean> messageList) {
        this.messageList = messageList;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        long time = msg.getMessageTime();
        boolean showTime = position <= 0 || messageList == null || position > messageList.size()
                || time - messageList.get(position - 1).getMessageTime() >= TIME_GAP;
        chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        chatTimeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time * 1000)));
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
    }
}
