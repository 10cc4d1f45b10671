/*
 * Draws chat menu entries, with each String used as the row title. A rounded GradientDrawable
 * becomes the row background, and an exact title match picks its fill color and icon. A title that
 * matches none of the cases leaves the icon as it was and the background with no color set. Two of
 * the titles share the same fill color.
 */
package com.tortevex.mm.msg.work.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;

import java.util.List;

public class ChatMenuListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChatMenuListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        View view = helper.getView(R.id.all_item);
        helper.setText(R.id.tv_item_title, item);
        ImageView icon = helper.getView(R.id.iv_item_icon);
        GradientDrawable gd = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so 100 rounds the corners of the row.
        gd.setCornerRadius(100);
        // The view holds this same drawable instance, so the color set below still takes effect
        // after it is attached.
        view.setBackground(gd);
        // The title is compared with equals called on the item, so a null item throws a
        // NullPointerException.
        if (item.equals("视频通话")) {
            gd.setColor(Color.parseColor("#F0F4FF"));
            icon.setImageResource(R.mipmap.icon_im_chat_video);
        } else if (item.equals("开处方")) {
            gd.setColor(Color.parseColor("#FFF7F0"));
            icon.setImageResource(R.mipmap.icon_chat_get_monery);
        } else if (item.equals("发送照片")) {
            gd.setColor(Color.parseColor("#F6F0FF"));
            icon.setImageResource(R.mipmap.icon_chat_send_photo);
        } else if (item.equals("查看病例")) {
            gd.setColor(Color.parseColor("#F0FFFE"));
            icon.setImageResource(R.mipmap.icon_chat_look_bl);
        } else if (item.equals("提醒填写信息")) {
            gd.setColor(Color.parseColor("#FFF2F0"));
            icon.setImageResource(R.mipmap.icon_chat_input);
        } else if (item.equals("提醒即将看诊")) {
            gd.setColor(Color.parseColor("#F0FFFE"));
            icon.setImageResource(R.mipmap.icon_chat_look_ready);

        } else if (item.equals("提醒及时购药")) {
            gd.setColor(Color.parseColor("#FFF0F6"));
            icon.setImageResource(R.mipmap.icon_chat_buy_gury);

        }
    }
}
