/*
 * Binds invited-user records to rows, showing the phone and, when present, the insert time.
 */
package com.tortevex.mm.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.DoctorInviteUserDTO;

import java.util.List;

/**
 * description：医生邀请用户列表适配器
 */
public class DoctorInviteListAdapter extends BaseQuickAdapter<DoctorInviteUserDTO, BaseViewHolder>{

    public DoctorInviteListAdapter(int layoutResId, List<DoctorInviteUserDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DoctorInviteUserDTO o) {
        DoctorInviteUserDTO data = o;
        LogUtils.i("data:" + data.toString());
        holder.setText(R.id.tv_phone, data.phone);
        // TextUtils.isEmpty is true for both null and empty strings; in that case this call leaves
        // tv_time untouched.
        if (!TextUtils.isEmpty(data.insertTime)) {
            holder.setText(R.id.tv_time, data.insertTime);
        }

    }
}
