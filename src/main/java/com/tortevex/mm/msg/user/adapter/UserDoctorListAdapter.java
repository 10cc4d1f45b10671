/*
 * Binds UserDoctorBean rows into a doctor list: an avatar loaded with Glide into a circular image
 * view, the doctor and member names, and the latest doctor message with its time.
 */
package com.tortevex.mm.msg.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.quanevio.baseproject.view.CircleImageView;
import com.tortevex.mm.R;
import com.tortevex.mm.msg.user.model.bean.UserDoctorBean;

import java.util.List;

public class UserDoctorListAdapter extends
                  BaseQuickAdapter<UserDoctorBean, BaseViewHolder> {
    /**
     * Used both as the placeholder while the photo loads and as the fallback when loading photoUrl
     * fails.
     */
    int defaultAvatar = R.drawable.icon_sevice_head;
    public UserDoctorListAdapter(int layoutResId,
                                 List<UserDoctorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserDoctorBean item) {
        // Logs the whole bean through toString on every bind.
        LogUtils.i("data:" + item.toString());
        Glide.with(getContext()).load(item.photoUrl)
                .placeholder(defaultAvatar)
                .error(defaultAvatar)
                .into((CircleImageView)holder.getView(R.id.avatar));
        // The tag label is hidden on every row of this list.
        holder.getView(R.id.tv_tag).setVisibility(View.GONE);
        holder.setText(R.id.name, item.doctorName);
        holder.setText(R.id.tv_member_name, item.memberName);
        //设置最后一条消息
        if(!TextUtils.isEmpty(item.doctorMsg)){
            holder.setText(R.id.message, item.doctorMsg);
        } else {
            // A null or empty message or time is set to an empty string explicitly, so a recycled
            // view never keeps the previous row's text.
            holder.setText(R.id.message, "");
        }
        //设置时间
        if(!TextUtils.isEmpty(item.doctorMsgTime)){
            holder.setText(R.id.time, item.doctorMsgTime);
        } else {
            holder.setText(R.id.time, "");
        }
    }

}
