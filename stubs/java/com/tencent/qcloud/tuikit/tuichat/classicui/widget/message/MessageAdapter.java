// Stands in for the chat kit's message list adapter (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.ArrayList;
import java.util.List;

/** Shows a chat's messages; each bean type gets the holder TUIChatService names for it. */
public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holderTypes = new ArrayList<>();

    public void setMessages(List<TUIMessageBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // View types here are positions in holderTypes, handed out in the order that holder
        // classes first turn up, so one holder class can get a different number in another
        // adapter; the kit's adapter takes fixed view types that the chat service registers.
        Class<? extends MessageBaseHolder> type = TUIChatService.getHolderClass(messages.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code and the holder is made by reflection through a public
        // constructor that takes one View; the kit's adapter inflates the row from a layout
        // resource instead.
        View itemView = buildItemView(parent.getContext());
        try {
            return holderTypes.get(viewType).getConstructor(View.class).newInstance(itemView);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        holder.setMessageList(messages);
        holder.layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * A row: a time line, then avatars on both sides of the content column (name, bubble with the
     * message frame, failure note), and the quote area under it.
     */
    private static View buildItemView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        int avatarSize = (int) (40 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView time = new TextView(context);
        time.setTag(MessageBaseHolder.TAG_TIME);
        time.setTextSize(12);
        time.setTextColor(Color.GRAY);
        time.setGravity(Gravity.CENTER);
        root.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout row = new RelativeLayout(context);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView left = new ImageView(context);
        left.setId(View.generateViewId());
        left.setTag(MessageBaseHolder.TAG_LEFT_ICON);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        row.addView(left, leftParams);

        ImageView right = new ImageView(context);
        right.setId(View.generateViewId());
        right.setTag(MessageBaseHolder.TAG_RIGHT_ICON);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        row.addView(right, rightParams);

        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.msg_content_ll);
        content.setTag(MessageBaseHolder.TAG_CONTENT);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, 0, pad, 0);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.END_OF, left.getId());
        contentParams.addRule(RelativeLayout.START_OF, right.getId());
        contentParams.alignWithParent = true;
        row.addView(content, contentParams);

        TextView name = new TextView(context);
        name.setTag(MessageBaseHolder.TAG_NAME);
        name.setTextSize(12);
        name.setTextColor(Color.GRAY);
        content.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout area = new LinearLayout(context);
        area.setTag(MessageBaseHolder.TAG_AREA);
        area.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
        content.addView(area, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(context);
        frame.setTag(MessageBaseHolder.TAG_FRAME);
        area.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView status = new TextView(context);
        status.setTag(MessageBaseHolder.TAG_STATUS);
        status.setText("发送失败");
        status.setTextSize(12);
        status.setTextColor(Color.RED);
        content.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout quote = new FrameLayout(context);
        quote.setId(R.id.msg_reply_detail_fl);
        quote.setVisibility(View.GONE);
        RelativeLayout.LayoutParams quoteParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        quoteParams.addRule(RelativeLayout.BELOW, R.id.msg_content_ll);
        quoteParams.addRule(RelativeLayout.ALIGN_START, R.id.msg_content_ll);
        row.addView(quote, quoteParams);
        return root;
    }
}
