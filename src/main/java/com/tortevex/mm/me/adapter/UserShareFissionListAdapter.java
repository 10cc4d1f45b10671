/*
 * Binds share records to rows, showing the invitee, the creation time, the doctor name and the
 * video id and name. A null video id or name is shown as empty text.
 */
package com.tortevex.mm.me.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.ZxInviteUserDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

/**
 * description:分享裂变记录
 */
public class UserShareFissionListAdapter extends BaseQuickAdapter<ZxInviteUserDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public UserShareFissionListAdapter(FragmentActivity activity, int layoutResId, List<ZxInviteUserDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ZxInviteUserDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        holder.setText(R.id.tv_mobile, data.invitee);
        holder.setText(R.id.tv_add_time, data.createTime);
        holder.setText(R.id.tv_doctor_name, data.doctorName);
        // videoId is boxed; null gives empty text, otherwise toString is shown.
        holder.setText(R.id.tv_video_number, data.videoId == null ? "" : data.videoId.toString());
        // A null videoName shows as empty text instead of the word null.
        holder.setText(R.id.tv_video_name, data.videoName != null ? data.videoName : "");
    }
}
