/*
 * Adapter for a spinner of doctor groups: each row shows the group name, or the doctor's name when
 * the group name is empty, and item ids are the list positions.
 */
package com.tortevex.mm.activity.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tortevex.mm.databinding.ItemSpinnerBinding;
import com.tortevex.mm.home.model.bean.ImTencentGroupBean;

import java.util.List;

/**
 * 医生群下拉列表，每行显示群名称
 */
public class SpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<ImTencentGroupBean> datas;

    public SpinnerAdapter(Context context, List<ImTencentGroupBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView read the list directly, so they rely on
        // positions being below this count.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public ImTencentGroupBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated; bind expects convertView to be a root of
        // the same item layout.
        ItemSpinnerBinding itemBinding = convertView == null
                ? ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemSpinnerBinding.bind(convertView);
        ImTencentGroupBean bean = datas.get(position);
        itemBinding.tvName.setText(TextUtils.isEmpty(bean.groupName) ? bean.doctorName : bean.groupName);
        return itemBinding.getRoot();
    }
}
