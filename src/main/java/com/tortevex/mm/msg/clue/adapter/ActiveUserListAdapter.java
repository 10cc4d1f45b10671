/*
 * Binds ActiveUserDTO entries into the shared five-line row layout: remark, mobile with login
 * state, device details, app version and active time. It also registers the arrow view for child
 * clicks.
 */
package com.tortevex.mm.msg.clue.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortevex.mm.R;
import com.tortevex.mm.me.model.bean.ActiveUserDTO;
import com.tortevex.mm.utils.KKMLogUtils;

import java.util.List;

public class ActiveUserListAdapter extends BaseQuickAdapter<ActiveUserDTO, BaseViewHolder> {

    private FragmentActivity activity;

    public ActiveUserListAdapter(FragmentActivity activity, int layoutResId, List<ActiveUserDTO> data) {
        super(layoutResId, data);
        this.activity = activity;
        // Registering iv_go_gt routes taps on that view to the adapter's child-click listener,
        // which the adapter's owner must set.
        addChildClickViewIds(R.id.iv_go_gt);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActiveUserDTO data) {
        KKMLogUtils.logI("data:" + data.toString());
        // A null remark shows as an empty value after the label rather than the text null.
        baseViewHolder.setText(R.id.tvRemark, "备注：" + (data.remark == null ? "" : data.remark));
        // mobile and loginstate are joined with no separator between them.
        baseViewHolder.setText(R.id.tvAddVisitorName, "手机：" + data.mobile + data.loginstate);
        baseViewHolder.setText(R.id.tvAddVisitorMobile, data.phoneos + " " + data.phoneversion + " " + data.brand);
        baseViewHolder.setText(R.id.tvAddVisitorLogin, "APP版本：" + data.appversion);
        baseViewHolder.setText(R.id.tvActiveTime, data.active_time);
    }
}
