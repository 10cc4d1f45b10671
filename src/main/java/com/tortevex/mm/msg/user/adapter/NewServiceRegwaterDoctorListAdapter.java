/*
 * Shows string tags as rounded outlined chips and highlights at most one selected position in
 * blue, with the rest in gray.
 */
package com.tortevex.mm.msg.user.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanevio.baseproject.utils.android.DimensUtils;
import com.tortevex.mm.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NewServiceRegwaterDoctorListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selected adapter position, or -1 when nothing is selected.
     */
    public int pos = -1;


    public NewServiceRegwaterDoctorListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String tagMsg) {
        TextView tv_tag_msg = helper.getView(R.id.tag_msg);
        tv_tag_msg.setText(tagMsg);
        tv_tag_msg.setTextSize(16f);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(50);
        // The item's index is looked up by value, so with duplicate tags the lookup yields the
        // first matching index.
        int color = (pos == getItemPosition(tagMsg)) ? Color.parseColor("#3667EF") : Color.parseColor("#808080");
        tv_tag_msg.setTextColor(color);
        drawable.setStroke(DimensUtils.dp2px(getContext(), 1), color);
        drawable.setColor(Color.WHITE);
        tv_tag_msg.setBackground(drawable);
    }


    /**
     * Toggles selection: with pos 2, setSelect(2) clears it to -1 and setSelect(4) moves it to 4;
     * the full refresh rebinds every row so the old highlight clears.
     */
    public void setSelect(int position) {
        if(position==pos)
            pos = -1;
        else
            pos = position;
        notifyDataSetChanged();
    }

}
