/*
 * Adapter over String items whose convert binds nothing, so each row shows only what its layout
 * defines.
 */
package com.tortevex.mm.msg.work.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DateSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DateSelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {

    }
}
