/*
 * Renders the visitor list with two row kinds, chosen by each VisitorDTO's item type: type 2 uses
 * the add-visitor layout and binds nothing, while type 1 fills in a visitor's name, phone, sex and
 * age. The constructor registers both layouts so the multi-item adapter can look up a layout by
 * type before any row is bound. On a content row, the edit text and the edit icon both launch
 * MeCommonActivity with that visitor parcelled into a Bundle, using the activity kept from the
 * constructor.
 */
package com.tortevex.mm.me.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.VisitorDTO;
import com.tortevex.mm.me.ui.activity.MeCommonActivity;
import com.tortevex.mm.me.ui.fragment.VisitorFragment;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class VisitorListAdapter extends BaseMultiItemQuickAdapter<VisitorDTO, BaseViewHolder> {
    public static final int NODATA = 2;
    public static final int CONTENT = 1;
    private FragmentActivity activity;

    public VisitorListAdapter( FragmentActivity activity,List<VisitorDTO> data) {
        super( data);

        addItemType(NODATA, R.layout.item_common_visitor_add);
        addItemType(CONTENT, R.layout.item_common_visitor_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorDTO itemEntity) {

        KKMLogUtils.logI("type: "+ itemEntity.getItemType());
        switch (itemEntity.getItemType()) {
            // The add row's layout is static, so it needs no data.
            case NODATA:
                break;
            case CONTENT:
                KKMLogUtils.logI("data:" + itemEntity.toString());
                holder.setText(R.id.tvAddVisitorName, itemEntity.memberName);
                holder.setText(R.id.tvAddVisitorMobile, itemEntity.phone);
                holder.setText(R.id.tvAddVisitorSex, itemEntity.zwSex);
                // Concatenating with an empty string hands the age to setText as text.
                holder.setText(R.id.tvAddVisitorAge, itemEntity.age + "");

                TextView tvAddVisitorEdit = holder.getView(R.id.tvAddVisitorEdit);

                ImageView tvAddVisitorEditIcon = holder.getView(R.id.tvAddVisitorEditIcon);

                //修改就诊人信息
                tvAddVisitorEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改
                        Bundle bundle = new Bundle();
                        // setOnClickListener replaces any earlier listener, so a recycled holder
                        // always opens the item it was bound to last.
                        bundle.putParcelable(VisitorFragment.VISITOROBJ, itemEntity);
                        MeCommonActivity.startActivityMineCommonActivity(activity,7,activity.getString(R.string.modify_visitor),0,bundle);
                    }
                });

                // The icon repeats the text's handler exactly, so both targets open the same edit
                // screen.
                tvAddVisitorEditIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(VisitorFragment.VISITOROBJ, itemEntity);
                        MeCommonActivity.startActivityMineCommonActivity(activity,7,activity.getString(R.string.modify_visitor),0,bundle);
                    }
                });

                break;
            default:
                break;
        }




    }
}
