/*
 * Binds each share-log entry to a list row, showing its insert time, a channel label picked from
 * the numeric shareFrom code, and its title.
 */
package com.tortevex.mm.me.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.ShareLogDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class UserShareLogListAdapter extends BaseQuickAdapter<ShareLogDTO, BaseViewHolder > {

    private FragmentActivity activity;

    public UserShareLogListAdapter( FragmentActivity activity,int layoutResId, List<ShareLogDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, ShareLogDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        holder.setText(R.id.tv_share_time, data.insertTime);

        // Only codes 1, 3 and 4 have labels; 2 and any other value fall to the last branch, which
        // sets blank text so a recycled row never keeps the label of the item it showed before.
        if(data.shareFrom ==1){
            holder.setText(R.id.tv_share_channel, "微信");
        }else if(data.shareFrom==3){
            holder.setText(R.id.tv_share_channel, "抖音");
        }else if(data.shareFrom==4){
            holder.setText(R.id.tv_share_channel, "快手");
        }else{
            holder.setText(R.id.tv_share_channel, "");
        }


        // A null title shows as empty text rather than being passed on as null.
        holder.setText(R.id.tv_share_title, data.shareTitle !=null ? data.shareTitle :"");

    }
}
