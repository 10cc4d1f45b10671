/*
 * Binds referred-patient records to rows, showing the name, the mobile, the insert time when
 * present, and the visit date after a fixed label.
 */
package com.tortevex.mm.me.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.LogUtils;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.DoctorRegwaterDTO;

import java.util.List;

/**
 * description：医生导流新就用户列表适配器
 */
public class DoctorRegwaterListAdapter extends BaseQuickAdapter<DoctorRegwaterDTO, BaseViewHolder> {

    public DoctorRegwaterListAdapter(int layoutResId, List<DoctorRegwaterDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DoctorRegwaterDTO o) {
        DoctorRegwaterDTO data = o;
        LogUtils.i("data:" + data.toString());
        holder.setText(R.id.tv_name, data.name);
        holder.setText(R.id.tv_phone, data.mobile);
        // TextUtils.isEmpty covers both null and empty strings; in either case this call leaves
        // tv_time untouched.
        if (!TextUtils.isEmpty(data.insertTime)){
            holder.setText(R.id.tv_time, data.insertTime);
        }
        // String concatenation prints a null registerDate as the text null after the label.
        holder.setText(R.id.tv_message, "就诊日期：" + data.registerDate);
    }
}
